/*
 * Binds the row views of ApplyOrderAct.OrderApplyTypeViewHolder from a given source view and
 * releases them in unbind(). The fields are the product, apply and audit text views, the remark
 * toggle and the layouts holding apply and verify remarks. Every lookup is required, so the source
 * must contain all ten ids or construction throws an IllegalStateException. unbind() may run only
 * once per instance.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ApplyOrderAct$OrderApplyTypeViewHolder_ViewBinding implements Unbinder {
    private ApplyOrderAct.OrderApplyTypeViewHolder target;

    /**
     * The source is the view passed to the holder's constructor; in ApplyOrderAct that is the
     * activity's rootLayout, which it turns into a column header row.
     */
    public ApplyOrderAct$OrderApplyTypeViewHolder_ViewBinding(ApplyOrderAct.OrderApplyTypeViewHolder target,
                                                              View source) {
        this.target = target;

        // rootLayout and remarkBtView use findRequiredView without a type argument, so any View
        // subclass is accepted under these ids.
        target.rootLayout = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_apply_num, "field 'tvApplyNum'", TextView.class);
        target.tvAuditingNum = Utils.findRequiredViewAsType(source, R.id.tv_auditing_num, "field 'tvAuditingNum'", TextView.class);
        target.remarkBtView = Utils.findRequiredView(source, R.id.remarkBtView, "field 'remarkBtView'");
        // The remark layouts are checked as LinearLayout and the info views as TextView; a
        // different widget type under these ids fails binding.
        target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.remarkLayout, "field 'remarkLayout'", LinearLayout.class);
        target.applyRemarkLayout = Utils.findRequiredViewAsType(source, R.id.applyRemarkLayout, "field 'applyRemarkLayout'", LinearLayout.class);
        target.applyRemarkInfoView = Utils.findRequiredViewAsType(source, R.id.applyRemarkInfoView, "field 'applyRemarkInfoView'", TextView.class);
        target.verifyRemarkLayout = Utils.findRequiredViewAsType(source, R.id.verifyRemarkLayout, "field 'verifyRemarkLayout'", LinearLayout.class);
        target.verifyRemarkInfoView = Utils.findRequiredViewAsType(source, R.id.verifyRemarkInfoView, "field 'verifyRemarkInfoView'", TextView.class);
    }

    @Override
    public void unbind() {
        ApplyOrderAct.OrderApplyTypeViewHolder target = this.target;
        // Clearing the target first makes any second call fail fast with the same exception used
        // by the other bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.tvProductName = null;
        target.tvApplyNum = null;
        target.tvAuditingNum = null;
        target.remarkBtView = null;
        target.remarkLayout = null;
        target.applyRemarkLayout = null;
        target.applyRemarkInfoView = null;
        target.verifyRemarkLayout = null;
        target.verifyRemarkInfoView = null;
    }
}
