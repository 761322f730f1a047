/*
 * Wraps the item_abnormal_deal layout, exposing ten child views found by ID plus the root
 * ConstraintLayout a second time as clLayout. bind takes the root first, then looks up each child
 * in a fixed order, stopping at the first absent one and throwing with its resource name. Only
 * when all ten are present does it build the binding. The DataTabView field is found the same way
 * as the framework widgets.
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
import com.dalvotix.cloud.freshstore.android.activity.abnormal.view.DataTabView;

public final class ItemAbnormalDealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clStock;

  @NonNull
  public final DataTabView dtStock;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView stockNum;

  @NonNull
  public final TextView tvCompleteStatus;

  @NonNull
  public final TextView tvDms;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStockMoney;

  @NonNull
  public final TextView tvStockNum;

  private ItemAbnormalDealBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ConstraintLayout clStock,
      @NonNull DataTabView dtStock, @NonNull TextView result, @NonNull TextView stockNum,
      @NonNull TextView tvCompleteStatus, @NonNull TextView tvDms, @NonNull TextView tvProductName,
      @NonNull TextView tvResult, @NonNull TextView tvStatus, @NonNull TextView tvStockMoney,
      @NonNull TextView tvStockNum) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.clStock = clStock;
    this.dtStock = dtStock;
    this.result = result;
    this.stockNum = stockNum;
    this.tvCompleteStatus = tvCompleteStatus;
    this.tvDms = tvDms;
    this.tvProductName = tvProductName;
    this.tvResult = tvResult;
    this.tvStatus = tvStatus;
    this.tvStockMoney = tvStockMoney;
    this.tvStockNum = tvStockNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbnormalDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbnormalDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment, when asked for, goes through addView on a parent
    // that must then be non-null.
    View root = inflater.inflate(R.layout.item_abnormal_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbnormalDealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException rather
      // than the missing-view message, and clLayout needs no ID check.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      // From here each lookup sets id before searching, e.g. if cl_stock and dt_stock exist but
      // result does not, id is R.id.result when the break fires.
      id = R.id.cl_stock;
      ConstraintLayout clStock = rootView.findViewById(id);
      if (clStock == null) {
        break missingId;
      }

      id = R.id.dt_stock;
      DataTabView dtStock = rootView.findViewById(id);
      if (dtStock == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.stock_num;
      TextView stockNum = rootView.findViewById(id);
      if (stockNum == null) {
        break missingId;
      }

      id = R.id.tv_complete_status;
      TextView tvCompleteStatus = rootView.findViewById(id);
      if (tvCompleteStatus == null) {
        break missingId;
      }

      id = R.id.tv_dms;
      TextView tvDms = rootView.findViewById(id);
      if (tvDms == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_stock_money;
      TextView tvStockMoney = rootView.findViewById(id);
      if (tvStockMoney == null) {
        break missingId;
      }

      id = R.id.tv_stock_num;
      TextView tvStockNum = rootView.findViewById(id);
      if (tvStockNum == null) {
        break missingId;
      }

      // The root is cast again for the private field; both casts refer to the same object as
      // clLayout.
      return new ItemAbnormalDealBinding((ConstraintLayout) rootView, clLayout, clStock, dtStock,
          result, stockNum, tvCompleteStatus, tvDms, tvProductName, tvResult, tvStatus,
          tvStockMoney, tvStockNum);
    }
    // id names the first missing child in the order above, so adding one missing ID can expose the
    // next one on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
