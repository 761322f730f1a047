/*
 * Collects the six children of the item_my_purchase_order layout (an ImageView, a LinearLayout and
 * four TextViews) under a FrameLayout root. Inflation always goes through bind, which checks the
 * six IDs one after another and builds the holder only after the last check passes. The first
 * failure aborts with a NullPointerException naming that ID.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemMyPurchaseOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgEdit;

  /**
   * layoutRight is looked up like the leaf views, so a missing or non-LinearLayout element with ID
   * layout_right stops binding the same way.
   */
  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvVehicleType;

  private ItemMyPurchaseOrderBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgEdit,
      @NonNull LinearLayout layoutRight, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvSize, @NonNull TextView tvVehicleType) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.layoutRight = layoutRight;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSize = tvSize;
    this.tvVehicleType = tvVehicleType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the item root rather than the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.item_my_purchase_order, parent, false);
    // attachToParent true with a null parent is not allowed, because addView is called on the
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPurchaseOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search order follows the field order, so when several IDs are absent the message names
      // the earliest one in this sequence.
      id = R.id.img_edit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_type;
      TextView tvVehicleType = rootView.findViewById(id);
      if (tvVehicleType == null) {
        break missingId;
      }

      return new ItemMyPurchaseOrderBinding((FrameLayout) rootView, imgEdit, layoutRight, tvNum,
          tvPrice, tvSize, tvVehicleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
