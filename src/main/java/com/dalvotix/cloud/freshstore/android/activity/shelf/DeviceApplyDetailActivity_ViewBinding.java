/*
 * Binds the views of a device apply detail screen to fields of DeviceApplyDetailActivity and later
 * releases them. The constructor looks up each view by its resource id under a root view and
 * assigns it to the matching activity field. unbind nulls the same fields, so the two must run in
 * that order, and unbind may run only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class DeviceApplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. It is set in the constructor and nulled by unbind,
   * which is how a second unbind call is detected.
   */
  private DeviceApplyDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole window
   * can be found.
   */
  public DeviceApplyDetailActivity_ViewBinding(DeviceApplyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceApplyDetailActivity_ViewBinding(DeviceApplyDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent under source or the view is not of the
    // given class. The quoted field text names the field in that error.
    target.tvApplyNo = Utils.findRequiredViewAsType(source, R.id.tv_apply_no, "field 'tvApplyNo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvApprovalPerson = Utils.findRequiredViewAsType(source, R.id.tv_approval_person, "field 'tvApprovalPerson'", TextView.class);
    target.tvApprovalRole = Utils.findRequiredViewAsType(source, R.id.tv_approval_role, "field 'tvApprovalRole'", TextView.class);
    target.constraintApproval = Utils.findRequiredViewAsType(source, R.id.constraint_approval, "field 'constraintApproval'", ConstraintLayout.class);
    target.tvApplyPerson = Utils.findRequiredViewAsType(source, R.id.tv_apply_person, "field 'tvApplyPerson'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvChangeReason = Utils.findRequiredViewAsType(source, R.id.tv_change_reason, "field 'tvChangeReason'", TextView.class);
    target.tvDeviceTypeAfter = Utils.findRequiredViewAsType(source, R.id.tv_device_type_after, "field 'tvDeviceTypeAfter'", TextView.class);
    target.tvNodeNumAfter = Utils.findRequiredViewAsType(source, R.id.tv_node_num_after, "field 'tvNodeNumAfter'", TextView.class);
    target.rvChangeAfter = Utils.findRequiredViewAsType(source, R.id.rv_change_after, "field 'rvChangeAfter'", RecyclerView.class);
    // The two divider lines are bound as plain View, so only the presence check applies and no
    // cast is made.
    target.lineAfter = Utils.findRequiredView(source, R.id.h_line_after, "field 'lineAfter'");
    target.tvChangeAfater = Utils.findRequiredViewAsType(source, R.id.tv_change_after, "field 'tvChangeAfater'", TextView.class);
    target.tvDeviceTypeBefore = Utils.findRequiredViewAsType(source, R.id.tv_device_type_before, "field 'tvDeviceTypeBefore'", TextView.class);
    target.tvNodeNumBefore = Utils.findRequiredViewAsType(source, R.id.tv_node_num_before, "field 'tvNodeNumBefore'", TextView.class);
    target.rvChangeBefore = Utils.findRequiredViewAsType(source, R.id.rv_change_before, "field 'rvChangeBefore'", RecyclerView.class);
    target.lineBefore = Utils.findRequiredView(source, R.id.h_line_before, "field 'lineBefore'");
    target.tvChangeBefore = Utils.findRequiredViewAsType(source, R.id.tv_change_before, "field 'tvChangeBefore'", TextView.class);
    target.tvRejectReason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tvRejectReason'", TextView.class);
    target.tvTotalAfter = Utils.findRequiredViewAsType(source, R.id.tv_total_after, "field 'tvTotalAfter'", TextView.class);
    target.tvTotalBefore = Utils.findRequiredViewAsType(source, R.id.tv_total_before, "field 'tvTotalBefore'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceApplyDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views so they can be released
    // with the window. Code that runs after unbind must not touch these fields.
    target.tvApplyNo = null;
    target.tvStatus = null;
    target.tvApprovalPerson = null;
    target.tvApprovalRole = null;
    target.constraintApproval = null;
    target.tvApplyPerson = null;
    target.tvApplyTime = null;
    target.tvStore = null;
    target.tvCategory = null;
    target.tvChangeReason = null;
    target.tvDeviceTypeAfter = null;
    target.tvNodeNumAfter = null;
    target.rvChangeAfter = null;
    target.lineAfter = null;
    target.tvChangeAfater = null;
    target.tvDeviceTypeBefore = null;
    target.tvNodeNumBefore = null;
    target.rvChangeBefore = null;
    target.lineBefore = null;
    target.tvChangeBefore = null;
    target.tvRejectReason = null;
    target.tvTotalAfter = null;
    target.tvTotalBefore = null;
  }
}
