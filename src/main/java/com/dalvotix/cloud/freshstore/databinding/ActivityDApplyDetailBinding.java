/*
 * Holds typed references to the sixteen required children of the activity_d_apply_detail layout:
 * eleven text views, two image views, two nested LinearLayouts and one RecyclerView. Callers get
 * an instance through inflate or bind. bind walks the ids in a fixed sequence and stops at the
 * first child it cannot find, throwing with that child's resource name. Otherwise it passes every
 * reference to the private constructor in the same sequence, and the final fields keep them fixed
 * for the holder's life.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityDApplyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyCreateTimeTv;

  @NonNull
  public final TextView applyNumTv;

  @NonNull
  public final TextView applyOrderNoTv;

  @NonNull
  public final TextView buyOrgTv;

  /**
   * Typed as LinearLayout despite its suffix, so text calls do not apply to this view.
   */
  @NonNull
  public final LinearLayout llStockTv;

  @NonNull
  public final TextView muchNumTv;

  @NonNull
  public final TextView orderPayTotalTv;

  @NonNull
  public final ImageView payStatusIv;

  @NonNull
  public final TextView placeTv;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final LinearLayout remarksLl;

  /**
   * Typed as ImageView despite its suffix, so it takes images rather than text.
   */
  @NonNull
  public final ImageView remarksMoreTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView statusTypeTv;

  @NonNull
  public final TextView stockTv;

  @NonNull
  public final TextView supplierNameTv;

  /**
   * Constructor order mirrors bind's argument list; since many parameters share the TextView type,
   * swapping two would still compile and silently wire fields to the wrong views.
   */
  private ActivityDApplyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyCreateTimeTv, @NonNull TextView applyNumTv,
      @NonNull TextView applyOrderNoTv, @NonNull TextView buyOrgTv,
      @NonNull LinearLayout llStockTv, @NonNull TextView muchNumTv,
      @NonNull TextView orderPayTotalTv, @NonNull ImageView payStatusIv,
      @NonNull TextView placeTv, @NonNull TextView remarks, @NonNull LinearLayout remarksLl,
      @NonNull ImageView remarksMoreTv, @NonNull RecyclerView rv, @NonNull TextView statusTypeTv,
      @NonNull TextView stockTv, @NonNull TextView supplierNameTv) {
    this.rootView = rootView;
    this.applyCreateTimeTv = applyCreateTimeTv;
    this.applyNumTv = applyNumTv;
    this.applyOrderNoTv = applyOrderNoTv;
    this.buyOrgTv = buyOrgTv;
    this.llStockTv = llStockTv;
    this.muchNumTv = muchNumTv;
    this.orderPayTotalTv = orderPayTotalTv;
    this.payStatusIv = payStatusIv;
    this.placeTv = placeTv;
    this.remarks = remarks;
    this.remarksLl = remarksLl;
    this.remarksMoreTv = remarksMoreTv;
    this.rv = rv;
    this.statusTypeTv = statusTypeTv;
    this.stockTv = stockTv;
    this.supplierNameTv = supplierNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the layout's top view, which
    // bind must receive; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_d_apply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDApplyDetailBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups share one id variable, and the first null jumps past the return to the
    // throw. Example: a layout lacking only status_type_tv passes thirteen lookups, breaks at the
    // fourteenth and reports status_type_tv, while stock_tv and supplier_name_tv are never
    // searched.
    missingId: {
      id = R.id.apply_create_time_tv;
      TextView applyCreateTimeTv = rootView.findViewById(id);
      if (applyCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.apply_num_tv;
      TextView applyNumTv = rootView.findViewById(id);
      if (applyNumTv == null) {
        break missingId;
      }

      id = R.id.apply_order_no_tv;
      TextView applyOrderNoTv = rootView.findViewById(id);
      if (applyOrderNoTv == null) {
        break missingId;
      }

      id = R.id.buy_org_tv;
      TextView buyOrgTv = rootView.findViewById(id);
      if (buyOrgTv == null) {
        break missingId;
      }

      id = R.id.ll_stock_tv;
      LinearLayout llStockTv = rootView.findViewById(id);
      if (llStockTv == null) {
        break missingId;
      }

      id = R.id.much_num_tv;
      TextView muchNumTv = rootView.findViewById(id);
      if (muchNumTv == null) {
        break missingId;
      }

      id = R.id.order_pay_total_tv;
      TextView orderPayTotalTv = rootView.findViewById(id);
      if (orderPayTotalTv == null) {
        break missingId;
      }

      id = R.id.pay_status_iv;
      ImageView payStatusIv = rootView.findViewById(id);
      if (payStatusIv == null) {
        break missingId;
      }

      id = R.id.place_tv;
      TextView placeTv = rootView.findViewById(id);
      if (placeTv == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = rootView.findViewById(id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.remarks_ll;
      LinearLayout remarksLl = rootView.findViewById(id);
      if (remarksLl == null) {
        break missingId;
      }

      id = R.id.remarks_more_tv;
      ImageView remarksMoreTv = rootView.findViewById(id);
      if (remarksMoreTv == null) {
        break missingId;
      }

      id = R.id.rv;
      // findViewById infers its return type from this variable, so a view with id rv that is not a
      // RecyclerView throws ClassCastException here instead of reaching the missing-id message.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.status_type_tv;
      TextView statusTypeTv = rootView.findViewById(id);
      if (statusTypeTv == null) {
        break missingId;
      }

      id = R.id.stock_tv;
      TextView stockTv = rootView.findViewById(id);
      if (stockTv == null) {
        break missingId;
      }

      id = R.id.supplier_name_tv;
      TextView supplierNameTv = rootView.findViewById(id);
      if (supplierNameTv == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new ActivityDApplyDetailBinding((LinearLayout) rootView, applyCreateTimeTv,
          applyNumTv, applyOrderNoTv, buyOrgTv, llStockTv, muchNumTv, orderPayTotalTv, payStatusIv,
          placeTv, remarks, remarksLl, remarksMoreTv, rv, statusTypeTv, stockTv, supplierNameTv);
    }
    // The exception type is NullPointerException, matching the null lookup result, and its message
    // carries the full resource name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
