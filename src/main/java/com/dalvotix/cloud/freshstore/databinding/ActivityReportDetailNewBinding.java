/*
 * Wraps the activity_report_detail_new layout: inflate builds the view tree from the layout
 * resource and hands its root to bind. bind finds each of 22 child views by id and passes them,
 * with the root, to the private constructor. Every lookup must succeed, so an instance never holds
 * a null view field, and the first id that cannot be found stops binding with a
 * NullPointerException that names it. getRoot returns the same FrameLayout that bind received.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityReportDetailNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot. bind casts it to FrameLayout, so a
   * layout whose top element has another type passes all 22 lookups and then fails at that cast
   * with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llBottomAudit;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRejectReason;

  /**
   * Like every view field here, this is final and set once by the constructor, so binding a
   * different tree needs a new instance from bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlFreight;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuditTotalAmount;

  @NonNull
  public final TextView tvAuditTotalQty;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvEstimateTime;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReportDate;

  @NonNull
  public final TextView tvReportNo;

  @NonNull
  public final TextView tvReportSubmit;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Only bind calls this, after checking every argument for null. Most parameters share the
   * TextView type, so two swapped arguments would still compile; keep this parameter order in step
   * with the call in bind.
   */
  private ActivityReportDetailNewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llBottomAudit,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llRejectReason,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlFreight,
      @NonNull TextView tvAddress, @NonNull TextView tvAuditTotalAmount,
      @NonNull TextView tvAuditTotalQty, @NonNull TextView tvContact,
      @NonNull TextView tvEstimateTime, @NonNull TextView tvFreight,
      @NonNull TextView tvLogistics, @NonNull TextView tvModify, @NonNull TextView tvPriceTotal,
      @NonNull TextView tvReject, @NonNull TextView tvRemark, @NonNull TextView tvReportDate,
      @NonNull TextView tvReportNo, @NonNull TextView tvReportSubmit, @NonNull TextView tvStatus,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.llAmount = llAmount;
    this.llBottomAudit = llBottomAudit;
    this.llPrice = llPrice;
    this.llRejectReason = llRejectReason;
    this.recyclerView = recyclerView;
    this.rlFreight = rlFreight;
    this.tvAddress = tvAddress;
    this.tvAuditTotalAmount = tvAuditTotalAmount;
    this.tvAuditTotalQty = tvAuditTotalQty;
    this.tvContact = tvContact;
    this.tvEstimateTime = tvEstimateTime;
    this.tvFreight = tvFreight;
    this.tvLogistics = tvLogistics;
    this.tvModify = tvModify;
    this.tvPriceTotal = tvPriceTotal;
    this.tvReject = tvReject;
    this.tvRemark = tvRemark;
    this.tvReportDate = tvReportDate;
    this.tvReportNo = tvReportNo;
    this.tvReportSubmit = tvReportSubmit;
    this.tvStatus = tvStatus;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored field itself, so adding it to a window or parent shows exactly the views
    // these fields point to.
    return rootView;
  }

  @NonNull
  public static ActivityReportDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot build layout params for the root from its layout
    // attributes; they take effect only once the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when attaching. The parent is used only to build the
    // root's layout params, and the call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_report_detail_new, parent, false);
    if (attachToParent) {
      // Attaching is done by hand. With attachToParent true the parent must be non-null, or this
      // call throws.
      parent.addView(root);
    }
    // bind runs after attaching, so if a lookup fails the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReportDetailNewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // The label and the local string below share a name, which Java allows because labels and
    // variables are kept apart. Breaking out skips the constructor call and falls through to the
    // throw.
    missingId: {
      id = R.id.ll_amount;
      // findViewById checks the root and all of its descendants, so the view may sit at any depth.
      // If a view of another type carries this id, the assignment throws ClassCastException.
      LinearLayout llAmount = rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llBottomAudit;
      LinearLayout llBottomAudit = rootView.findViewById(id);
      if (llBottomAudit == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_reject_reason;
      LinearLayout llRejectReason = rootView.findViewById(id);
      if (llRejectReason == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are absent only the first one in the
      // sequence is reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_freight;
      RelativeLayout rlFreight = rootView.findViewById(id);
      if (rlFreight == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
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

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_estimate_time;
      TextView tvEstimateTime = rootView.findViewById(id);
      if (tvEstimateTime == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = rootView.findViewById(id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = rootView.findViewById(id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_price_total;
      TextView tvPriceTotal = rootView.findViewById(id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_report_date;
      TextView tvReportDate = rootView.findViewById(id);
      if (tvReportDate == null) {
        break missingId;
      }

      id = R.id.tv_report_no;
      TextView tvReportNo = rootView.findViewById(id);
      if (tvReportNo == null) {
        break missingId;
      }

      id = R.id.tv_report_submit;
      TextView tvReportSubmit = rootView.findViewById(id);
      if (tvReportSubmit == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned a view; the arguments follow the constructor's
      // parameter order.
      return new ActivityReportDetailNewBinding((FrameLayout) rootView, llAmount, llBottomAudit,
          llPrice, llRejectReason, recyclerView, rlFreight, tvAddress, tvAuditTotalAmount,
          tvAuditTotalQty, tvContact, tvEstimateTime, tvFreight, tvLogistics, tvModify,
          tvPriceTotal, tvReject, tvRemark, tvReportDate, tvReportNo, tvReportSubmit, tvStatus,
          tvTotalAmount);
    }
    // Example: if ll_amount is found but llBottomAudit is not, id still equals R.id.llBottomAudit
    // here. getResourceName then returns a full name ending in id/llBottomAudit, which becomes the
    // end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
