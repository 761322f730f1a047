/*
 * Binds the list_bean_new_item row, a LinearLayout holding the two TextViews descTv and titleTv.
 * Both inflate overloads inflate the layout and call bind, which checks both children and throws a
 * NullPointerException naming the first missing one.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ListBeanNewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Stores the root and both text views; nulls are already excluded by bind, the only caller.
   */
  private ListBeanNewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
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
  public static ListBeanNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached and its root gets no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBeanNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // In list adapters, passing the parent with attachToParent false gives the row correct
    // LayoutParams and leaves attaching to the list.
    View root = inflater.inflate(R.layout.list_bean_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBeanNewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id set to the lookup that failed, and the code after the block reports it.
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = (TextView) rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      // Example: if descTv is found but this lookup returns null, id is R.id.title_tv and the
      // exception names it.
      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new ListBeanNewItemBinding((LinearLayout) rootView, descTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
