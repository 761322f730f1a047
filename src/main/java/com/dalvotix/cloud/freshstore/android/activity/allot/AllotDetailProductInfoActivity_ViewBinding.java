/*
 * Binds the views of AllotDetailProductInfoActivity's layout into its fields through ButterKnife
 * and later releases them. The one-argument constructor searches the activity window's decor view,
 * while the two-argument one searches any given root and fills all twenty fields. unbind drops its
 * reference to the activity first and then nulls each field, so the views can be
 * garbage-collected. It may be called only once per binding.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class AllotDetailProductInfoActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; null afterwards marks the binding as cleared.
     */
    private AllotDetailProductInfoActivity target;

    public AllotDetailProductInfoActivity_ViewBinding(AllotDetailProductInfoActivity target) {
        // Uses the whole window as the search root, so the activity's layout must already be set
        // before this runs, or the first lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public AllotDetailProductInfoActivity_ViewBinding(AllotDetailProductInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is absent or the view is not the
        // requested type, and the quoted text names the field in that message. Because of this,
        // one missing view stops all later fields from binding. Three of the fields are
        // LinearLayout containers and the rest are TextViews.
        target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tv_product'", TextView.class);
        target.tv_bar_code = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tv_bar_code'", TextView.class);
        target.tv_product_stauts = Utils.findRequiredViewAsType(source, R.id.tv_product_stauts, "field 'tv_product_stauts'", TextView.class);
        target.tv_small_category_Code = Utils.findRequiredViewAsType(source, R.id.tv_small_category_Code, "field 'tv_small_category_Code'", TextView.class);
        target.tv_purchaseOrgName = Utils.findRequiredViewAsType(source, R.id.tv_purchaseOrgName, "field 'tv_purchaseOrgName'", TextView.class);
        target.tv_supplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplierName, "field 'tv_supplierName'", TextView.class);
        target.tv_stockQty = Utils.findRequiredViewAsType(source, R.id.tv_stockQty, "field 'tv_stockQty'", TextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        target.tv_purchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchasePrice, "field 'tv_purchasePrice'", TextView.class);
        target.tv_allotDate = Utils.findRequiredViewAsType(source, R.id.tv_allotDate, "field 'tv_allotDate'", TextView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        target.tv_applyAgreePrice = Utils.findRequiredViewAsType(source, R.id.tv_applyAgreePrice, "field 'tv_applyAgreePrice'", TextView.class);
        target.tv_applyAgreeAmount = Utils.findRequiredViewAsType(source, R.id.tv_applyAgreeAmount, "field 'tv_applyAgreeAmount'", TextView.class);
        target.tv_applyQty = Utils.findRequiredViewAsType(source, R.id.tv_applyQty, "field 'tv_applyQty'", TextView.class);
        target.ll_audit = Utils.findRequiredViewAsType(source, R.id.ll_audit, "field 'll_audit'", LinearLayout.class);
        target.tv_auditAgreePrice = Utils.findRequiredViewAsType(source, R.id.tv_auditAgreePrice, "field 'tv_auditAgreePrice'", TextView.class);
        target.tv_auditAgreeAmount = Utils.findRequiredViewAsType(source, R.id.tv_auditAgreeAmount, "field 'tv_auditAgreeAmount'", TextView.class);
        target.tv_auditQty = Utils.findRequiredViewAsType(source, R.id.tv_auditQty, "field 'tv_auditQty'", TextView.class);
        target.ll_remark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_remark'", LinearLayout.class);
        target.ll_stockQty = Utils.findRequiredViewAsType(source, R.id.ll_stockQty, "field 'll_stockQty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AllotDetailProductInfoActivity target = this.target;
        // A second call fails here, because the first call already cleared the reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the views be collected while the activity object lives on; the
        // activity must not read these fields after this point.
        target.tv_product = null;
        target.tv_bar_code = null;
        target.tv_product_stauts = null;
        target.tv_small_category_Code = null;
        target.tv_purchaseOrgName = null;
        target.tv_supplierName = null;
        target.tv_stockQty = null;
        target.tv_unit = null;
        target.tv_purchasePrice = null;
        target.tv_allotDate = null;
        target.tv_remark = null;
        target.tv_applyAgreePrice = null;
        target.tv_applyAgreeAmount = null;
        target.tv_applyQty = null;
        target.ll_audit = null;
        target.tv_auditAgreePrice = null;
        target.tv_auditAgreeAmount = null;
        target.tv_auditQty = null;
        target.ll_remark = null;
        target.ll_stockQty = null;
    }
}
