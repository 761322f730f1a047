/*
 * Holds typed references to the views of the item_product_v_l layout: a LinearLayout root and ten
 * TextViews. Callers either inflate the layout through one of the two inflate methods or pass a
 * view that is already inflated to bind. Both paths end in bind, which looks up each required
 * child by ID and builds the holder only when every lookup succeeds. The rootView and llAllL
 * fields point to the same LinearLayout object, because bind casts the root view for both.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemProductVLBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not a separate child; changing its layout changes the whole item.
   */
  public final LinearLayout llAllL;

  public final TextView tvColor;

  public final TextView tvGrowTime;

  public final TextView tvInMarket;

  public final TextView tvPhoto;

  public final TextView tvPrice;

  public final TextView tvProduct;

  public final TextView tvSize;

  public final TextView tvSpec;

  public final TextView tvTaste;

  public final TextView tvTemperature;

  private ItemProductVLBinding(LinearLayout rootView, LinearLayout llAllL, TextView tvColor,
      TextView tvGrowTime, TextView tvInMarket, TextView tvPhoto, TextView tvPrice,
      TextView tvProduct, TextView tvSize, TextView tvSpec, TextView tvTaste,
      TextView tvTemperature) {
    this.rootView = rootView;
    this.llAllL = llAllL;
    this.tvColor = tvColor;
    this.tvGrowTime = tvGrowTime;
    this.tvInMarket = tvInMarket;
    this.tvPhoto = tvPhoto;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
    this.tvSize = tvSize;
    this.tvSpec = tvSpec;
    this.tvTaste = tvTaste;
    this.tvTemperature = tvTemperature;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, and the view is left
   * unattached for the caller to add.
   */
  public static ItemProductVLBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProductVLBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated unattached and added by hand, so root stays the layout's own
    // root view, which is what bind needs; passing parent still lets the inflater size the layout
    // params. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_product_v_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProductVLBinding bind(View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below while id
    // still holds the ID that was not found; reaching the return means every view was present.
    missingId: {
      // The root is cast rather than looked up, so a root that is not a LinearLayout fails here
      // with a ClassCastException before any ID is checked.
      LinearLayout llAllL = (LinearLayout) rootView;

      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_grow_time;
      TextView tvGrowTime = rootView.findViewById(id);
      if (tvGrowTime == null) {
        break missingId;
      }

      id = R.id.tv_in_market;
      TextView tvInMarket = rootView.findViewById(id);
      if (tvInMarket == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_taste;
      TextView tvTaste = rootView.findViewById(id);
      if (tvTaste == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      return new ItemProductVLBinding((LinearLayout) rootView, llAllL, tvColor, tvGrowTime,
          tvInMarket, tvPhoto, tvPrice, tvProduct, tvSize, tvSpec, tvTaste, tvTemperature);
    }
    // Turns the last ID tried into its resource name for the message. For example, a layout
    // without tv_price stops at that lookup, so the message names tv_price and the IDs after it
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
