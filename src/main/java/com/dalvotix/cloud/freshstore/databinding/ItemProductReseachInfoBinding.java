/*
 * Binds the views of the item_product_reseach_info layout, whose root is a FrameLayout, to typed
 * fields. inflate builds the tree and passes it to bind, which finds fifteen child views by ID in
 * field order and hands them to the private constructor. bind also works on a tree inflated by
 * other means. A missing ID ends binding with a NullPointerException that names it. check_photo
 * must be declared as the app's GridLayoutView type.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.infotool.territory.widget.GridLayoutView;

public final class ItemProductReseachInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAdd;

  /**
   * Typed as the app's GridLayoutView. The assignment in bind fails with ClassCastException if the
   * layout declares check_photo as a different class.
   */
  @NonNull
  public final GridLayoutView checkPhoto;

  @NonNull
  public final EditText etMarketingPrice;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etSalesPrice;

  @NonNull
  public final EditText etShop;

  @NonNull
  public final FrameLayout flDetailInfo;

  @NonNull
  public final ImageView ivRemoveItem;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llBtnAdd;

  @NonNull
  public final Button rlLayer;

  @NonNull
  public final TextView tvCompeting;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRedDot;

  @NonNull
  public final TextView tvShop;

  /**
   * Called only from bind after every lookup has succeeded, so each field is non-null for the life
   * of the binding.
   */
  private ItemProductReseachInfoBinding(@NonNull FrameLayout rootView, @NonNull Button btnAdd,
      @NonNull GridLayoutView checkPhoto, @NonNull EditText etMarketingPrice,
      @NonNull EditText etRemark, @NonNull EditText etSalesPrice, @NonNull EditText etShop,
      @NonNull FrameLayout flDetailInfo, @NonNull ImageView ivRemoveItem,
      @NonNull ImageView ivShow, @NonNull LinearLayout llBtnAdd, @NonNull Button rlLayer,
      @NonNull TextView tvCompeting, @NonNull TextView tvNo, @NonNull TextView tvRedDot,
      @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.checkPhoto = checkPhoto;
    this.etMarketingPrice = etMarketingPrice;
    this.etRemark = etRemark;
    this.etSalesPrice = etSalesPrice;
    this.etShop = etShop;
    this.flDetailInfo = flDetailInfo;
    this.ivRemoveItem = ivRemoveItem;
    this.ivShow = ivShow;
    this.llBtnAdd = llBtnAdd;
    this.rlLayer = rlLayer;
    this.tvCompeting = tvCompeting;
    this.tvNo = tvNo;
    this.tvRedDot = tvRedDot;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static ItemProductReseachInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductReseachInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can produce matching layout params. attachToRoot stays
    // false, so the view is attached, if at all, by the explicit addView below, before bind runs.
    View root = inflater.inflate(R.layout.item_product_reseach_info, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductReseachInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    // A null lookup breaks out of this block, the current ID is reported, and later IDs are not
    // checked. For example, if btn_add and check_photo are present but et_marketing_price is
    // absent, the message names et_marketing_price even when further IDs are also absent.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(R.id.btn_add);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.check_photo;
      GridLayoutView checkPhoto = rootView.findViewById(R.id.check_photo);
      if (checkPhoto == null) {
        break missingId;
      }

      id = R.id.et_marketing_price;
      EditText etMarketingPrice = rootView.findViewById(R.id.et_marketing_price);
      if (etMarketingPrice == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(R.id.et_remark);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_sales_price;
      EditText etSalesPrice = rootView.findViewById(R.id.et_sales_price);
      if (etSalesPrice == null) {
        break missingId;
      }

      id = R.id.et_shop;
      EditText etShop = rootView.findViewById(R.id.et_shop);
      if (etShop == null) {
        break missingId;
      }

      id = R.id.fl_detail_info;
      FrameLayout flDetailInfo = rootView.findViewById(R.id.fl_detail_info);
      if (flDetailInfo == null) {
        break missingId;
      }

      id = R.id.iv_remove_item;
      ImageView ivRemoveItem = rootView.findViewById(R.id.iv_remove_item);
      if (ivRemoveItem == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(R.id.iv_show);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_btn_add;
      LinearLayout llBtnAdd = rootView.findViewById(R.id.ll_btn_add);
      if (llBtnAdd == null) {
        break missingId;
      }

      id = R.id.rl_layer;
      Button rlLayer = rootView.findViewById(R.id.rl_layer);
      if (rlLayer == null) {
        break missingId;
      }

      id = R.id.tv_competing;
      TextView tvCompeting = rootView.findViewById(R.id.tv_competing);
      if (tvCompeting == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(R.id.tv_no);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_red_dot;
      TextView tvRedDot = rootView.findViewById(R.id.tv_red_dot);
      if (tvRedDot == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(R.id.tv_shop);
      if (tvShop == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a FrameLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ItemProductReseachInfoBinding((FrameLayout) rootView, btnAdd, checkPhoto,
          etMarketingPrice, etRemark, etSalesPrice, etShop, flDetailInfo, ivRemoveItem, ivShow,
          llBtnAdd, rlLayer, tvCompeting, tvNo, tvRedDot, tvShop);
    }
    // Resolves the integer ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
