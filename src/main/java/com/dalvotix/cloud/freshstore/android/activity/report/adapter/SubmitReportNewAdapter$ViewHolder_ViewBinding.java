/*
 * Connects the SubmitReportNewAdapter.ViewHolder fields to the ten views of a report row: order
 * number, region, amount, count, status, the two audit label/value pairs and a horizontal picture
 * list. The constructor resolves each view by id and type into the holder. unbind nulls the fields
 * and the target, and a repeated unbind throws.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.widget.HorizontalRecyclerView;

public class SubmitReportNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubmitReportNewAdapter.ViewHolder target;

  public SubmitReportNewAdapter$ViewHolder_ViewBinding(SubmitReportNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view has another type, and the message
    // names the field, so a layout mismatch can be traced to it.
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAuditTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvAuditTotalAmount, "field 'tvAuditTotalAmount'", TextView.class);
    target.tvAuditTotalAmountNumber = Utils.findRequiredViewAsType(source, R.id.tvAuditTotalAmountNumber, "field 'tvAuditTotalAmountNumber'", TextView.class);
    target.tvAuditTotalQty = Utils.findRequiredViewAsType(source, R.id.tvAuditTotalQty, "field 'tvAuditTotalQty'", TextView.class);
    target.tvAuditTotalQtyNumber = Utils.findRequiredViewAsType(source, R.id.tvAuditTotalQtyNumber, "field 'tvAuditTotalQtyNumber'", TextView.class);
    target.picHorizontalRv = Utils.findRequiredViewAsType(source, R.id.pic_hr, "field 'picHorizontalRv'", HorizontalRecyclerView.class);
  }

  @Override
  public void unbind() {
    SubmitReportNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the null check above.
    this.target = null;

    target.tvOrder = null;
    target.tvRegion = null;
    target.tvAmount = null;
    target.tvCount = null;
    target.tvStatus = null;
    target.tvAuditTotalAmount = null;
    target.tvAuditTotalAmountNumber = null;
    target.tvAuditTotalQty = null;
    target.tvAuditTotalQtyNumber = null;
    target.picHorizontalRv = null;
  }
}
