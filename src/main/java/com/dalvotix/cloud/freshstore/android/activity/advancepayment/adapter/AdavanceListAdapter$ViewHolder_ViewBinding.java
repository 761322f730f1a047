/*
 * Binds and releases the views of an AdavanceListAdapter.ViewHolder under the ButterKnife Unbinder
 * contract. The constructor looks up each required view by its id in the source view and stores it
 * in the matching holder field. ButterKnife's lookup throws when a view is absent or has the wrong
 * class. unbind clears the same fields and drops the stored target, so it works once; a second
 * call throws IllegalStateException.
 */
package com.dalvotix.cloud.freshstore.android.activity.advancepayment.adapter;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class AdavanceListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AdavanceListAdapter.ViewHolder target;

    public AdavanceListAdapter$ViewHolder_ViewBinding(AdavanceListAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted field description is used only to build the error message when the view
        // cannot be found.
        target.checkApplyCtv = Utils.findRequiredViewAsType(source, R.id.check_apply_ctv, "field 'checkApplyCtv'", CheckedTextView.class);
        target.checkApplyLl = Utils.findRequiredViewAsType(source, R.id.check_apply_ll, "field 'checkApplyLl'", LinearLayout.class);
        target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'orderTimeTv'", TextView.class);
        target.applyIdTv = Utils.findRequiredViewAsType(source, R.id.apply_id_tv, "field 'applyIdTv'", TextView.class);
        target.orderCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.order_create_time_tv, "field 'orderCreateTimeTv'", TextView.class);
        target.supperNameTv = Utils.findRequiredViewAsType(source, R.id.supper_name_tv, "field 'supperNameTv'", TextView.class);
        target.farmerNameTv = Utils.findRequiredViewAsType(source, R.id.farmer_name_tv, "field 'farmerNameTv'", TextView.class);
        target.applyDescTv = Utils.findRequiredViewAsType(source, R.id.apply_desc_tv, "field 'applyDescTv'", TextView.class);
        target.failTypeTv = Utils.findRequiredViewAsType(source, R.id.fail_type_tv, "field 'failTypeTv'", TextView.class);
        target.applyItemLl = Utils.findRequiredViewAsType(source, R.id.apply_item_ll, "field 'applyItemLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AdavanceListAdapter.ViewHolder target = this.target;
        // Clearing this.target before the fields makes any later unbind call fail fast instead of
        // nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkApplyCtv = null;
        target.checkApplyLl = null;
        target.orderTimeTv = null;
        target.applyIdTv = null;
        target.orderCreateTimeTv = null;
        target.supperNameTv = null;
        target.farmerNameTv = null;
        target.applyDescTv = null;
        target.failTypeTv = null;
        target.applyItemLl = null;
    }
}
