/*
 * Holds typed references to the item_recy_date layout, a LinearLayout root with two TextViews.
 * Both inflate overloads lead to bind. bind looks up the tv_date and tv_week views and returns the
 * holder only if both exist; otherwise it throws with the missing ID's name.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemRecyDateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvDate;

  public final TextView tvWeek;

  private ItemRecyDateBinding(LinearLayout rootView, TextView tvDate, TextView tvWeek) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvWeek = tvWeek;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRecyDateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyDateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added by hand, so root is the layout's own view;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recy_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyDateBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a missing ID is
      // reported ahead of a wrong root type.
      return new ItemRecyDateBinding((LinearLayout) rootView, tvDate, tvWeek);
    }
    // tv_date is tried first, so when both views are absent the message names tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
