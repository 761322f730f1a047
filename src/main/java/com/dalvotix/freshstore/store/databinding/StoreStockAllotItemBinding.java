/*
 * Ties the views of one inflated layout to typed fields so callers reach them without repeated
 * lookups. Both inflate methods end in bind, and bind can also be called on a view tree the caller
 * already holds. bind finds all eight child views under the root, and the private constructor only
 * stores what it is given. The binding keeps no other state, and its fields never change after
 * construction.
 */
package com.dalvotix.freshstore.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.baseui.view.HorizontalTextView;
import com.dalvotix.freshstore.store.R;

public final class StoreStockAllotItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given, so this is the same object passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalTextView htMakelistTime;

  @NonNull
  public final HorizontalTextView htOrderNo;

  @NonNull
  public final HorizontalTextView htProduct;

  @NonNull
  public final HorizontalTextView htPurchaseGroup;

  @NonNull
  public final HorizontalTextView htStockOldNum;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvStatus;

  private StoreStockAllotItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalTextView htMakelistTime, @NonNull HorizontalTextView htOrderNo,
      @NonNull HorizontalTextView htProduct, @NonNull HorizontalTextView htPurchaseGroup,
      @NonNull HorizontalTextView htStockOldNum, @NonNull ImageView imgSelected,
      @NonNull LinearLayout llItem, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.htMakelistTime = htMakelistTime;
    this.htOrderNo = htOrderNo;
    this.htProduct = htProduct;
    this.htPurchaseGroup = htPurchaseGroup;
    this.htStockOldNum = htStockOldNum;
    this.imgSelected = imgSelected;
    this.llItem = llItem;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreStockAllotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreStockAllotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflated root is returned rather than the parent; a
    // non-null parent still supplies the root's layout parameters, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.store_stock_allot_item, parent, false);
    // A true flag needs a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreStockAllotItemBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried; for
    // example, if ht_order_no is absent, id stays R.id.ht_order_no and the later lookups are
    // skipped.
    missingId: {
      id = R.id.ht_makelist_time;
      HorizontalTextView htMakelistTime = rootView.findViewById(id);
      if (htMakelistTime == null) {
        break missingId;
      }

      id = R.id.ht_order_no;
      HorizontalTextView htOrderNo = rootView.findViewById(id);
      if (htOrderNo == null) {
        break missingId;
      }

      id = R.id.ht_product;
      HorizontalTextView htProduct = rootView.findViewById(id);
      if (htProduct == null) {
        break missingId;
      }

      id = R.id.ht_purchase_group;
      HorizontalTextView htPurchaseGroup = rootView.findViewById(id);
      if (htPurchaseGroup == null) {
        break missingId;
      }

      id = R.id.ht_stock_old_num;
      HorizontalTextView htStockOldNum = rootView.findViewById(id);
      if (htStockOldNum == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other type throws ClassCastException even
      // when every child is found.
      return new StoreStockAllotItemBinding((ConstraintLayout) rootView, htMakelistTime, htOrderNo,
          htProduct, htPurchaseGroup, htStockOldNum, imgSelected, llItem, tvStatus);
    }
    // Reached only through a break, so id names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
