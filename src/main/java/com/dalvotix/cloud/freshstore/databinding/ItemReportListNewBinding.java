/*
 * Wraps the item_report_list_new layout, a ConstraintLayout root with two LinearLayouts, one
 * HorizontalRecyclerView and eleven TextViews. inflate builds the tree and bind finds each child
 * by ID in a fixed order, storing it in a final field. The first missing ID aborts binding with an
 * exception that names it. Callers fill the views through the fields and use getRoot as the item's
 * view.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.widget.HorizontalRecyclerView;

public final class ItemReportListNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitleNumber;

  /**
   * Typed as the app's own HorizontalRecyclerView, so the view with ID pic_hr must be of that
   * class or the lookup fails with ClassCastException.
   */
  @NonNull
  public final HorizontalRecyclerView picHr;

  @NonNull
  public final TextView productAmount;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView tvAmount;

  /**
   * tvAuditTotalAmount and tvAuditTotalAmountNumber are separate IDs, each looked up on its own,
   * and the same pairing holds for tvAuditTotalQty and tvAuditTotalQtyNumber.
   */
  @NonNull
  public final TextView tvAuditTotalAmount;

  @NonNull
  public final TextView tvAuditTotalAmountNumber;

  @NonNull
  public final TextView tvAuditTotalQty;

  @NonNull
  public final TextView tvAuditTotalQtyNumber;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances exist only after bind has found all fourteen children.
   */
  private ItemReportListNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llTitleNumber,
      @NonNull HorizontalRecyclerView picHr, @NonNull TextView productAmount,
      @NonNull TextView productCount, @NonNull TextView tvAmount,
      @NonNull TextView tvAuditTotalAmount, @NonNull TextView tvAuditTotalAmountNumber,
      @NonNull TextView tvAuditTotalQty, @NonNull TextView tvAuditTotalQtyNumber,
      @NonNull TextView tvCount, @NonNull TextView tvOrder, @NonNull TextView tvRegion,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.llTitleNumber = llTitleNumber;
    this.picHr = picHr;
    this.productAmount = productAmount;
    this.productCount = productCount;
    this.tvAmount = tvAmount;
    this.tvAuditTotalAmount = tvAuditTotalAmount;
    this.tvAuditTotalAmountNumber = tvAuditTotalAmountNumber;
    this.tvAuditTotalQty = tvAuditTotalQty;
    this.tvAuditTotalQtyNumber = tvAuditTotalQtyNumber;
    this.tvCount = tvCount;
    this.tvOrder = tvOrder;
    this.tvRegion = tvRegion;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives layout params matching the parent while still returning the
    // layout's root. Attaching is done below, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_report_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportListNewBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up, so its value at a break is the one the exception reports.
    int id;
    missingId: {
      // llTitle and llTitleNumber are looked up as LinearLayout. A view of another type with
      // either ID throws ClassCastException.
      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llTitleNumber;
      LinearLayout llTitleNumber = rootView.findViewById(id);
      if (llTitleNumber == null) {
        break missingId;
      }

      id = R.id.pic_hr;
      HorizontalRecyclerView picHr = rootView.findViewById(id);
      if (picHr == null) {
        break missingId;
      }

      id = R.id.product_amount;
      TextView productAmount = rootView.findViewById(id);
      if (productAmount == null) {
        break missingId;
      }

      id = R.id.product_count;
      TextView productCount = rootView.findViewById(id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAuditTotalAmount;
      TextView tvAuditTotalAmount = rootView.findViewById(id);
      if (tvAuditTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvAuditTotalAmountNumber;
      TextView tvAuditTotalAmountNumber = rootView.findViewById(id);
      if (tvAuditTotalAmountNumber == null) {
        break missingId;
      }

      id = R.id.tvAuditTotalQty;
      TextView tvAuditTotalQty = rootView.findViewById(id);
      if (tvAuditTotalQty == null) {
        break missingId;
      }

      id = R.id.tvAuditTotalQtyNumber;
      TextView tvAuditTotalQtyNumber = rootView.findViewById(id);
      if (tvAuditTotalQtyNumber == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new ItemReportListNewBinding((ConstraintLayout) rootView, llTitle, llTitleNumber,
          picHr, productAmount, productCount, tvAmount, tvAuditTotalAmount,
          tvAuditTotalAmountNumber, tvAuditTotalQty, tvAuditTotalQtyNumber, tvCount, tvOrder,
          tvRegion, tvStatus);
    }
    // Example: if the views up to tv_count are found but tv_order is not, id equals R.id.tv_order
    // and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
