/*
 * Binds the six header TextViews of ApplyOrderAct.OrderApplyHeadViewHolder from a given view and
 * clears them on unbind(). The holder's constructor reaches this class through
 * ButterKnife.bind(this, itemView), so source is the holder's item view. Missing ids or wrong view
 * types raise an IllegalStateException that names the field.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ApplyOrderAct$OrderApplyHeadViewHolder_ViewBinding implements Unbinder {
    private ApplyOrderAct.OrderApplyHeadViewHolder target;

    /**
     * Only the two-argument form exists here because a view holder has no window; the caller must
     * pass the view that contains these ids.
     */
    public ApplyOrderAct$OrderApplyHeadViewHolder_ViewBinding(ApplyOrderAct.OrderApplyHeadViewHolder target, View source) {
        this.target = target;

        target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
        target.tvCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreatetime'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tvSumPrice'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvSumWeight = Utils.findRequiredViewAsType(source, R.id.tv_sum_weight, "field 'tvSumWeight'", TextView.class);
    }

    @Override
    public void unbind() {
        ApplyOrderAct.OrderApplyHeadViewHolder target = this.target;
        // A repeated unbind() throws because the target was already set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrderid = null;
        target.tvCreatetime = null;
        target.tvReason = null;
        target.tvSumPrice = null;
        target.tvDesc = null;
        target.tvSumWeight = null;
    }
}
