/*
 * Wraps the item_report_detail_content layout, whose root is a RelativeLayout. bind finds ten
 * TextViews and one LinearLayout by ID and keeps them in final fields for the caller to fill. The
 * inflate overloads create the tree first and then pass its root to bind. The lookups run in a
 * fixed order, and the first one that fails stops the binding with an exception that names the
 * missing ID.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemReportDetailContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goodNumberTv;

  @NonNull
  public final TextView goodPriceTv;

  @NonNull
  public final TextView goodSpecTv;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final TextView tvAuditDes;

  @NonNull
  public final TextView tvAuditTotalAmount;

  @NonNull
  public final TextView tvAuditTotalQty;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so instances come only from bind, after each of the eleven lookups has returned a
   * non-null view.
   */
  private ItemReportDetailContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goodNumberTv, @NonNull TextView goodPriceTv, @NonNull TextView goodSpecTv,
      @NonNull LinearLayout llDes, @NonNull TextView tvAuditDes,
      @NonNull TextView tvAuditTotalAmount, @NonNull TextView tvAuditTotalQty,
      @NonNull TextView tvDes, @NonNull TextView tvFreight, @NonNull TextView tvName,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.goodNumberTv = goodNumberTv;
    this.goodPriceTv = goodPriceTv;
    this.goodSpecTv = goodSpecTv;
    this.llDes = llDes;
    this.tvAuditDes = tvAuditDes;
    this.tvAuditTotalAmount = tvAuditTotalAmount;
    this.tvAuditTotalQty = tvAuditTotalQty;
    this.tvDes = tvDes;
    this.tvFreight = tvFreight;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here on purpose, so inflate returns the layout's own root rather
    // than the parent. That root is what bind needs. A null parent combined with attachToParent
    // set to true fails at addView.
    View root = inflater.inflate(R.layout.item_report_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDetailContentBinding bind(@NonNull View rootView) {
    // Each assignment to id comes before its lookup, so a break leaves id on the view that failed.
    int id;
    missingId: {
      id = R.id.good_number_tv;
      TextView goodNumberTv = rootView.findViewById(id);
      if (goodNumberTv == null) {
        break missingId;
      }

      id = R.id.good_price_tv;
      TextView goodPriceTv = rootView.findViewById(id);
      if (goodPriceTv == null) {
        break missingId;
      }

      id = R.id.good_spec_tv;
      TextView goodSpecTv = rootView.findViewById(id);
      if (goodSpecTv == null) {
        break missingId;
      }

      // llDes is the only lookup that is not a TextView. A view with this ID of another type would
      // make the assignment fail with ClassCastException.
      id = R.id.llDes;
      LinearLayout llDes = rootView.findViewById(id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.tvAuditDes;
      TextView tvAuditDes = rootView.findViewById(id);
      if (tvAuditDes == null) {
        break missingId;
      }

      id = R.id.tvAuditTotalAmount;
      TextView tvAuditTotalAmount = rootView.findViewById(id);
      if (tvAuditTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvAuditTotalQty;
      TextView tvAuditTotalQty = rootView.findViewById(id);
      if (tvAuditTotalQty == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // tv_freight and tv_total also appear in other layouts, but findViewById searches only this
      // root and its descendants, so those IDs do not clash.
      id = R.id.tv_freight;
      TextView tvFreight = rootView.findViewById(id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. A different root type throws
      // ClassCastException here, after every child has already been found.
      return new ItemReportDetailContentBinding((RelativeLayout) rootView, goodNumberTv, goodPriceTv,
          goodSpecTv, llDes, tvAuditDes, tvAuditTotalAmount, tvAuditTotalQty, tvDes, tvFreight,
          tvName, tvTotal);
    }
    // Example: if the first three TextViews are found but llDes is missing, id equals R.id.llDes
    // and the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
