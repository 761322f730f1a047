/*
 * Holds typed references to the item_product_v_r layout: a LinearLayout root, one ImageView and
 * ten TextViews. Both inflate overloads hand the inflated root to bind. bind looks up each child
 * by ID, stops at the first one missing and throws with that ID's name. Unlike a plain alias set
 * up front, the root is cast to LinearLayout only after the image lookup succeeds. The llAll field
 * and rootView are that same cast object.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemProductVRBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgSrc;

  /**
   * Not a child view: bind fills it by casting the root.
   */
  public final LinearLayout llAll;

  public final TextView tvColor;

  public final TextView tvGrowTime;

  public final TextView tvInMarket;

  public final TextView tvPhoto;

  public final TextView tvPrice;

  public final TextView tvProvenance;

  public final TextView tvSize;

  public final TextView tvSpec;

  public final TextView tvTaste;

  public final TextView tvTemperature;

  private ItemProductVRBinding(LinearLayout rootView, ImageView imgSrc, LinearLayout llAll,
      TextView tvColor, TextView tvGrowTime, TextView tvInMarket, TextView tvPhoto, TextView tvPrice,
      TextView tvProvenance, TextView tvSize, TextView tvSpec, TextView tvTaste,
      TextView tvTemperature) {
    this.rootView = rootView;
    this.imgSrc = imgSrc;
    this.llAll = llAll;
    this.tvColor = tvColor;
    this.tvGrowTime = tvGrowTime;
    this.tvInMarket = tvInMarket;
    this.tvPhoto = tvPhoto;
    this.tvPrice = tvPrice;
    this.tvProvenance = tvProvenance;
    this.tvSize = tvSize;
    this.tvSpec = tvSpec;
    this.tvTaste = tvTaste;
    this.tvTemperature = tvTemperature;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemProductVRBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProductVRBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated unattached and added manually, so bind receives the layout's own
    // root rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_v_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProductVRBinding bind(View rootView) {
    int id;
    missingId: {
      // img_src is checked before the root is cast. A root lacking this ID therefore reports the
      // missing ID even if the root is not a LinearLayout, while a root that has it but is another
      // type throws ClassCastException at the cast below.
      id = R.id.img_src;
      ImageView imgSrc = rootView.findViewById(id);
      if (imgSrc == null) {
        break missingId;
      }

      LinearLayout llAll = (LinearLayout) rootView;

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

      // tv_provenance is checked between tv_price and tv_size; the error names whichever of the
      // required IDs is first missing in this order.
      id = R.id.tv_provenance;
      TextView tvProvenance = rootView.findViewById(id);
      if (tvProvenance == null) {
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

      // Arguments must follow the private constructor's parameter order exactly; ten of them are
      // TextViews, so a swap would still compile and bind the wrong view to a field.
      return new ItemProductVRBinding((LinearLayout) rootView, imgSrc, llAll, tvColor, tvGrowTime,
          tvInMarket, tvPhoto, tvPrice, tvProvenance, tvSize, tvSpec, tvTaste, tvTemperature);
    }
    // The name comes from the ID held when the block was left, for example the tv_size ID if every
    // view up to tv_price and tv_provenance was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
