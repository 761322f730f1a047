/*
 * Binds views from ApplyDetailActivity's layout to that activity's fields and wires up its remedy
 * submit button, following ButterKnife's generated-binding pattern. The constructor finds each id
 * under a source view, checks its type and stores it on the target. unbind reverses this by
 * nulling the same fields and removing the click listener. Between the two calls the binding holds
 * the target and the button view, and unbind may run only once after construction.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.ApplyDetailLinearLayout;
import com.dalvotix.cloud.freshstore.android.widget.ApplyDetailListLinearLayout;

public class ApplyDetailActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the activity's fields; set to null in unbind, which marks the
     * bindings as cleared.
     */
    private ApplyDetailActivity target;
    /**
     * Held apart from target.btnRemedySubmit so the listener can still be detached after that
     * field has been nulled.
     */
    private View viewBtnRemedySubmit;

    public ApplyDetailActivity_ViewBinding(ApplyDetailActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // window content.
        this(target, target.getWindow().getDecorView());
    }

    public ApplyDetailActivity_ViewBinding(final ApplyDetailActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
        // names the field in that error message.
        target.goodsListLl = Utils.findRequiredViewAsType(source, R.id.goods_list_ll, "field 'goodsListLl'", ApplyDetailListLinearLayout.class);
        target.extraPriceLl = Utils.findRequiredViewAsType(source, R.id.extra_price_ll, "field 'extraPriceLl'", ApplyDetailListLinearLayout.class);
        target.payListLl = Utils.findRequiredViewAsType(source, R.id.pay_list_ll, "field 'payListLl'", ApplyDetailListLinearLayout.class);
        target.orderHeadLl = Utils.findRequiredViewAsType(source, R.id.order_head_ll, "field 'orderHeadLl'", ApplyDetailLinearLayout.class);
        target.muchNumTv = Utils.findRequiredViewAsType(source, R.id.much_num_tv, "field 'muchNumTv'", TextView.class);
        target.muchDescLl = Utils.findRequiredViewAsType(source, R.id.much_desc_ll, "field 'muchDescLl'", LinearLayout.class);
        target.payDescTv = Utils.findRequiredViewAsType(source, R.id.pay_desc_tv, "field 'payDescTv'", TextView.class);
        target.orderPayTotalTv = Utils.findRequiredViewAsType(source, R.id.order_pay_total_tv, "field 'orderPayTotalTv'", TextView.class);
        target.payPriceLl = Utils.findRequiredViewAsType(source, R.id.pay_price_ll, "field 'payPriceLl'", LinearLayout.class);
        target.sureLodingTv = Utils.findRequiredViewAsType(source, R.id.sure_loding_tv, "field 'sureLodingTv'", TextView.class);
        target.cancelOrderTv = Utils.findRequiredViewAsType(source, R.id.cancel_order_tv, "field 'cancelOrderTv'", TextView.class);
        target.payClickLl = Utils.findRequiredViewAsType(source, R.id.pay_click_ll, "field 'payClickLl'", LinearLayout.class);
        // lineV is bound as a plain View, so no type check or cast is made.
        target.lineV = Utils.findRequiredView(source, R.id.line_v, "field 'lineV'");
        target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
        target.canUserMoneyTv = Utils.findRequiredViewAsType(source, R.id.can_user_money_tv, "field 'canUserMoneyTv'", TextView.class);
        target.surePayOrderTv = Utils.findRequiredViewAsType(source, R.id.sure_pay_order_tv, "field 'surePayOrderTv'", TextView.class);
        target.refuseTv = Utils.findRequiredViewAsType(source, R.id.refuse_tv, "field 'refuseTv'", TextView.class);
        target.refuseLl = Utils.findRequiredViewAsType(source, R.id.refuse_ll, "field 'refuseLl'", LinearLayout.class);
        target.clRemedy = Utils.findRequiredViewAsType(source, R.id.cl_remedy, "field 'clRemedy'", ConstraintLayout.class);
        target.imgRemedyStatus = Utils.findRequiredViewAsType(source, R.id.img_remedy_status, "field 'imgRemedyStatus'", ImageView.class);
        target.tvRemedyStatus = Utils.findRequiredViewAsType(source, R.id.tv_remedy_status, "field 'tvRemedyStatus'", TextView.class);
        target.tvRemedyReason = Utils.findRequiredViewAsType(source, R.id.tv_remedy_reason, "field 'tvRemedyReason'", TextView.class);
        // One lookup serves both the field and the click handler, so the error text for a missing
        // view names both of them.
        View view = Utils.findRequiredView(source, R.id.btn_remedy_submit, "field 'btnRemedySubmit' and method 'submitClick'");
        target.btnRemedySubmit = Utils.castView(view, R.id.btn_remedy_submit, "field 'btnRemedySubmit'", TextView.class);
        this.viewBtnRemedySubmit = view;
        // ButterKnife's debouncing listener drops a click that arrives right after another, so a
        // quick double tap calls submitClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ApplyDetailActivity target = this.target;
        // A second unbind fails loudly rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.goodsListLl = null;
        target.extraPriceLl = null;
        target.payListLl = null;
        target.orderHeadLl = null;
        target.muchNumTv = null;
        target.muchDescLl = null;
        target.payDescTv = null;
        target.orderPayTotalTv = null;
        target.payPriceLl = null;
        target.sureLodingTv = null;
        target.cancelOrderTv = null;
        target.payClickLl = null;
        target.lineV = null;
        target.bottomLl = null;
        target.canUserMoneyTv = null;
        target.surePayOrderTv = null;
        target.refuseTv = null;
        target.refuseLl = null;
        target.clRemedy = null;
        target.imgRemedyStatus = null;
        target.tvRemedyStatus = null;
        target.tvRemedyReason = null;
        target.btnRemedySubmit = null;
        // The anonymous listener captures the activity, so clearing it stops the retained view
        // from keeping the activity reachable.
        this.viewBtnRemedySubmit.setOnClickListener(null);
        this.viewBtnRemedySubmit = null;
    }
}
