/*
 * Holds typed references to the root and two children of the more_list_view_item layout so callers
 * skip their own lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds every child once and is the only path to the private constructor.
 */
package com.dalvotix.freshstore.infotool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.infotool.R;

public final class MoreListViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listLl;

  @NonNull
  public final TextView titleTv;

  private MoreListViewItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout listLl,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.listLl = listLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreListViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreListViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind needs; parent, when given, still supplies layout params, and attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.more_list_view_item, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreListViewItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.list_ll;
      LinearLayout listLl = rootView.findViewById(R.id.list_ll);
      if (listLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the unchecked cast requires the layout root to be
      // a LinearLayout.
      return new MoreListViewItemBinding((LinearLayout) rootView, listLl, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
