/*
 * Holds typed references to the item_product_v_strength layout, a ConstraintLayout root with two
 * TextViews. The inflate overloads build the view and pass it to bind. bind looks up both children
 * and either returns the holder or throws with the name of the ID that is missing.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemProductVStrengthBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvOrigin;

  public final TextView tvOriginDetail;

  private ItemProductVStrengthBinding(ConstraintLayout rootView, TextView tvOrigin,
      TextView tvOriginDetail) {
    this.rootView = rootView;
    this.tvOrigin = tvOrigin;
    this.tvOriginDetail = tvOriginDetail;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemProductVStrengthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProductVStrengthBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so root is the layout's own
    // ConstraintLayout; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_product_v_strength, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No field aliases the root here, and the cast to ConstraintLayout happens only in the return
   * after both lookups succeed, so a missing ID is reported before a wrong root type.
   */
  public static ItemProductVStrengthBinding bind(View rootView) {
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

      return new ItemProductVStrengthBinding((ConstraintLayout) rootView, tvOrigin,
          tvOriginDetail);
    }
    // For example, a layout lacking tv_origin_detail passes the first lookup, breaks at the second
    // and reports tv_origin_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
