/*
 * Connects ReportDetailNewActivity's annotated fields to views in its layout, and forwards clicks
 * on the submit and freight views to the activity's handlers. The constructor looks up each
 * required view by id and casts it, failing with the given field description if a view is missing
 * or has the wrong type. unbind later clears those fields and listeners and works once per
 * binding.
 */
package com.dalvotix.cloud.freshstore.android.activity.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ReportDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private ReportDetailNewActivity target;

  /**
   * Both views are kept only so unbind can remove the click listeners set on them.
   */
  private View tvSubmitView;
  private View rlFreightView;

  /**
   * Binds against the activity window's decor view, so the content layout must already be set when
   * this runs.
   */
  public ReportDetailNewActivity_ViewBinding(ReportDetailNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportDetailNewActivity_ViewBinding(final ReportDetailNewActivity target, View source) {
    this.target = target;

    View view;
    target.tvReportNo = Utils.findRequiredViewAsType(source, R.id.tv_report_no, "field 'tvReportNo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvEstimateTime = Utils.findRequiredViewAsType(source, R.id.tv_estimate_time, "field 'tvEstimateTime'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvReportDate = Utils.findRequiredViewAsType(source, R.id.tv_report_date, "field 'tvReportDate'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
    target.tv_price_total = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tv_price_total'", TextView.class);
    // The submit view is looked up once, then cast for the field and also given the submitClick
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_report_submit, "field 'tvSubmit' and method 'submitClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_report_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, in addition to
    // the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick(p0);
      }
    });
    target.llRejectReason = Utils.findRequiredViewAsType(source, R.id.ll_reject_reason, "field 'llRejectReason'", LinearLayout.class);
    target.tvReject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'tvReject'", TextView.class);
    target.llBottomAudit = Utils.findRequiredViewAsType(source, R.id.llBottomAudit, "field 'llBottomAudit'", LinearLayout.class);
    target.tvAuditTotalQty = Utils.findRequiredViewAsType(source, R.id.tvAuditTotalQty, "field 'tvAuditTotalQty'", TextView.class);
    target.tvAuditTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvAuditTotalAmount, "field 'tvAuditTotalAmount'", TextView.class);
    // The freight row only gets a listener for freightClick; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.rl_freight, "method 'freightClick'");
    rlFreightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.freightClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportDetailNewActivity target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReportNo = null;
    target.tvStatus = null;
    target.tvEstimateTime = null;
    target.tvLogistics = null;
    target.tvAddress = null;
    target.tvContact = null;
    target.tvReportDate = null;
    target.tvFreight = null;
    target.tvRemark = null;
    target.recyclerView = null;
    target.tv_total_amount = null;
    target.tv_price_total = null;
    target.tvSubmit = null;
    target.llRejectReason = null;
    target.tvReject = null;
    target.llBottomAudit = null;
    target.tvAuditTotalQty = null;
    target.tvAuditTotalAmount = null;

    // Listeners are removed so these views stop calling back into the released activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    rlFreightView.setOnClickListener(null);
    rlFreightView = null;
  }
}
