/*
 * Inflates the item_estimate_sheet_list layout, or wraps a view already inflated from it, and
 * exposes its root RelativeLayout, one ImageView and four TextViews as typed fields. Both inflate
 * overloads funnel into bind, which checks five ids in order. It hands them to the private
 * constructor only when none is missing, so callers get either a complete binding or an exception.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemEstimateSheetListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTime;

  private ItemEstimateSheetListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEnter, @NonNull TextView tvPrice, @NonNull TextView tvProductTitle,
      @NonNull TextView tvSum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivEnter = ivEnter;
    this.tvPrice = tvPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvSum = tvSum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, which is also the view inflate adds to the parent
    // when asked to attach.
    return rootView;
  }

  @NonNull
  public static ItemEstimateSheetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEstimateSheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_estimate_sheet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEstimateSheetListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // findViewById searches the root and its descendants, so these views may sit at any depth. The
    // first id not found, in the order below, is the one reported.
    missingId: {
      id = R.id.iv_enter;
      ImageView ivEnter = rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout. Any other root type
      // throws ClassCastException here even though all five views were found.
      return new ItemEstimateSheetListBinding((RelativeLayout) rootView, ivEnter, tvPrice,
          tvProductTitle, tvSum, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
