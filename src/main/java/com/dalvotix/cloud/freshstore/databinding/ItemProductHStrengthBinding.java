/*
 * Gives typed access to the item_product_h_strength layout, a ConstraintLayout root holding two
 * text views. The inflate overloads build the view tree and pass its root to bind. bind finds both
 * text views and stops at the first one that is absent; otherwise it returns a holder whose fields
 * never change.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemProductHStrengthBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvOrigin;

  public final TextView tvOriginDetail;

  private ItemProductHStrengthBinding(ConstraintLayout rootView, TextView tvOrigin,
      TextView tvOriginDetail) {
    this.rootView = rootView;
    this.tvOrigin = tvOrigin;
    this.tvOriginDetail = tvOriginDetail;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductHStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself rather than the parent, which is what bind
    // must receive; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_product_h_strength, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductHStrengthBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.tv_origin;
      TextView tvOrigin = rootView.findViewById(id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_origin_detail;
      TextView tvOriginDetail = rootView.findViewById(id);
      if (tvOriginDetail == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ItemProductHStrengthBinding((ConstraintLayout) rootView, tvOrigin,
          tvOriginDetail);
    }
    // For example, with tv_origin present and tv_origin_detail absent, id holds the second id and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
