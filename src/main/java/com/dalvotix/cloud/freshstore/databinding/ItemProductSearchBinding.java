/*
 * Binds the five child views of the item_product_search layout, whose root is a RelativeLayout, to
 * typed fields. inflate builds the tree and calls bind. bind looks each child up by ID in field
 * order, passes the results to the private constructor, and throws a NullPointerException naming
 * the first ID it cannot find.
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

public final class ItemProductSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddProduct;

  @NonNull
  public final ImageView ivProductPhotot;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSearchCount;

  @NonNull
  public final TextView tvProductSearchPrice;

  /**
   * Only bind calls this, after null-checking every view, so the stored references are all
   * non-null.
   */
  private ItemProductSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddProduct, @NonNull ImageView ivProductPhotot,
      @NonNull TextView tvProductName, @NonNull TextView tvProductSearchCount,
      @NonNull TextView tvProductSearchPrice) {
    this.rootView = rootView;
    this.ivAddProduct = ivAddProduct;
    this.ivProductPhotot = ivProductPhotot;
    this.tvProductName = tvProductName;
    this.tvProductSearchCount = tvProductSearchCount;
    this.tvProductSearchPrice = tvProductSearchPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, and the inflated view is added to it
   * before binding. With a null parent, no layout params are taken from any container.
   */
  @NonNull
  public static ItemProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSearchBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path reports the ID whose lookup returned null.
    int id;
    // The first null lookup jumps past the return to the throw, so later IDs are never checked.
    missingId: {
      id = R.id.iv_add_product;
      ImageView ivAddProduct = rootView.findViewById(R.id.iv_add_product);
      if (ivAddProduct == null) {
        break missingId;
      }

      id = R.id.iv_product_photot;
      ImageView ivProductPhotot = rootView.findViewById(R.id.iv_product_photot);
      if (ivProductPhotot == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(R.id.tv_product_name);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_search_count;
      TextView tvProductSearchCount = rootView.findViewById(R.id.tv_product_search_count);
      if (tvProductSearchCount == null) {
        break missingId;
      }

      id = R.id.tv_product_search_price;
      TextView tvProductSearchPrice = rootView.findViewById(R.id.tv_product_search_price);
      if (tvProductSearchPrice == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the root to be a
      // RelativeLayout.
      return new ItemProductSearchBinding((RelativeLayout) rootView, ivAddProduct, ivProductPhotot,
          tvProductName, tvProductSearchCount, tvProductSearchPrice);
    }
    // A failure on iv_add_product stops binding immediately, so the message names iv_add_product
    // regardless of what else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
