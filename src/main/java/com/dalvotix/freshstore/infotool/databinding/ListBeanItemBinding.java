/*
 * Binds the list_bean_item layout: a LinearLayout root holding two TextViews, descTv and titleTv.
 * Both inflate overloads create the view tree and pass its root to bind, the only route to the
 * private constructor. bind checks each child in turn, so any returned binding has both fields
 * non-null.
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

public final class ListBeanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView titleTv;

  private ListBeanItemBinding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBeanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the parent null and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBeanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes how the root's layout attributes are read; addView below attaches it
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.list_bean_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBeanItemBinding bind(@NonNull View rootView) {
    int id;
    // desc_tv is checked before title_tv. When both are missing, only desc_tv is reported, because
    // the first break skips the second lookup.
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reaching here means both children exist; the root must be a LinearLayout for the cast.
      return new ListBeanItemBinding((LinearLayout) rootView, descTv, titleTv);
    }
    // Only a break leads here, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
