/*
 * Binds the smart_item_shop_good row: a LinearLayout that contains a ConstraintLayout with id
 * rootView, which holds a check image, a product image, and text views for product data,
 * inventory, purchase counts, pallet numbers, wave number and the no-order label. inflate inflates
 * the layout and passes its root to bind. bind resolves the sixteen child views by id in a fixed
 * order and throws on the first one it cannot find, so a constructed instance has no null fields.
 * Callers get the outer LinearLayout from getRoot and the inner ConstraintLayout from the public
 * rootView field.
 */
package com.dalvotix.freshstore.smartorder.databinding;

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

import com.yh.base.lib.widget.YHShapeableImageView;
import com.dalvotix.freshstore.smartorder.R;

/**
 * @param ivCheck           是否选择按钮
 * @param ivGoodLogo        商品图标
 * @param tvGoodName 商品名称
 * @param tvGoodCode 商品编号
 * @param tvPurchasePrice 进价
 * @param tvUnit 单位
 * @param tvPredictAdviceCount 建议量
 * @param tvActualInventoryDes 库存 文本标签
 * @param tvActualInventory 商品库存
 * @param tvWaveNumber 波次号
 * @param tvActualPurchaseCountDes 采购量 文本标签
 * @param tvNotOrderDes 无需叫货
 * @param tvActualPurchaseCount 采购量
 */
public final class SmartItemShopGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final YHShapeableImageView ivGoodLogo;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvActualInventory;

  @NonNull
  public final TextView tvActualInventoryDes;

  @NonNull
  public final TextView tvActualPurchaseCount;

  @NonNull
  public final TextView tvActualPurchaseCountDes;

  @NonNull
  public final TextView tvAddPalletsNumber;

  @NonNull
  public final TextView tvGoodCode;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvNotOrderDes;

  @NonNull
  public final TextView tvPalletsNumber;

  @NonNull
  public final TextView tvPredictAdviceCount;

  @NonNull
  public final TextView tvPurchasePrice;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWaveNumber;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private SmartItemShopGoodBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivCheck,
      @NonNull YHShapeableImageView ivGoodLogo, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvActualInventory, @NonNull TextView tvActualInventoryDes,
      @NonNull TextView tvActualPurchaseCount, @NonNull TextView tvActualPurchaseCountDes,
      @NonNull TextView tvAddPalletsNumber, @NonNull TextView tvGoodCode,
      @NonNull TextView tvGoodName, @NonNull TextView tvNotOrderDes,
      @NonNull TextView tvPalletsNumber, @NonNull TextView tvPredictAdviceCount,
      @NonNull TextView tvPurchasePrice, @NonNull TextView tvUnit, @NonNull TextView tvWaveNumber) {
    this.rootView_ = rootView_;
    this.ivCheck = ivCheck;
    this.ivGoodLogo = ivGoodLogo;
    this.rootView = rootView;
    this.tvActualInventory = tvActualInventory;
    this.tvActualInventoryDes = tvActualInventoryDes;
    this.tvActualPurchaseCount = tvActualPurchaseCount;
    this.tvActualPurchaseCountDes = tvActualPurchaseCountDes;
    this.tvAddPalletsNumber = tvAddPalletsNumber;
    this.tvGoodCode = tvGoodCode;
    this.tvGoodName = tvGoodName;
    this.tvNotOrderDes = tvNotOrderDes;
    this.tvPalletsNumber = tvPalletsNumber;
    this.tvPredictAdviceCount = tvPredictAdviceCount;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvUnit = tvUnit;
    this.tvWaveNumber = tvWaveNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SmartItemShopGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartItemShopGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the inflated root rather than the parent. The row is then
    // added by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.smart_item_shop_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartItemShopGoodBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so a break leaves it on the first missing
    // view and the code after the block can name it.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivGoodLogo;
      YHShapeableImageView ivGoodLogo = rootView.findViewById(id);
      if (ivGoodLogo == null) {
        break missingId;
      }

      // Inside bind the names are swapped relative to the fields: the local rootView_ is this
      // inner ConstraintLayout, while the parameter rootView is the outer view.
      id = R.id.rootView;
      ConstraintLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvActualInventory;
      TextView tvActualInventory = rootView.findViewById(id);
      if (tvActualInventory == null) {
        break missingId;
      }

      id = R.id.tvActualInventoryDes;
      TextView tvActualInventoryDes = rootView.findViewById(id);
      if (tvActualInventoryDes == null) {
        break missingId;
      }

      id = R.id.tvActualPurchaseCount;
      TextView tvActualPurchaseCount = rootView.findViewById(id);
      if (tvActualPurchaseCount == null) {
        break missingId;
      }

      id = R.id.tvActualPurchaseCountDes;
      TextView tvActualPurchaseCountDes = rootView.findViewById(id);
      if (tvActualPurchaseCountDes == null) {
        break missingId;
      }

      id = R.id.tvAddPalletsNumber;
      TextView tvAddPalletsNumber = rootView.findViewById(id);
      if (tvAddPalletsNumber == null) {
        break missingId;
      }

      id = R.id.tvGoodCode;
      TextView tvGoodCode = rootView.findViewById(id);
      if (tvGoodCode == null) {
        break missingId;
      }

      id = R.id.tvGoodName;
      TextView tvGoodName = rootView.findViewById(id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tvNotOrderDes;
      TextView tvNotOrderDes = rootView.findViewById(id);
      if (tvNotOrderDes == null) {
        break missingId;
      }

      id = R.id.tvPalletsNumber;
      TextView tvPalletsNumber = rootView.findViewById(id);
      if (tvPalletsNumber == null) {
        break missingId;
      }

      id = R.id.tvPredictAdviceCount;
      TextView tvPredictAdviceCount = rootView.findViewById(id);
      if (tvPredictAdviceCount == null) {
        break missingId;
      }

      id = R.id.tvPurchasePrice;
      TextView tvPurchasePrice = rootView.findViewById(id);
      if (tvPurchasePrice == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvWaveNumber;
      TextView tvWaveNumber = rootView.findViewById(id);
      if (tvWaveNumber == null) {
        break missingId;
      }

      // The parameter is cast to LinearLayout for the rootView_ field, and the local
      // ConstraintLayout goes into the public rootView field. A root that is not a LinearLayout
      // throws ClassCastException here, only after all sixteen lookups succeed.
      return new SmartItemShopGoodBinding((LinearLayout) rootView, ivCheck, ivGoodLogo, rootView_,
          tvActualInventory, tvActualInventoryDes, tvActualPurchaseCount, tvActualPurchaseCountDes,
          tvAddPalletsNumber, tvGoodCode, tvGoodName, tvNotOrderDes, tvPalletsNumber,
          tvPredictAdviceCount, tvPurchasePrice, tvUnit, tvWaveNumber);
    }
    // getResourceName turns the saved id into a name of the form package:type/entry, which is
    // appended to the fixed message. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
