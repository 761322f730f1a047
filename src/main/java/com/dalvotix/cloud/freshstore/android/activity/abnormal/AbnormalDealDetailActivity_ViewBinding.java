/*
 * Connects the activity's view fields to views in a root view by resource id, and routes taps on
 * the date text and the submit button to dateClick and submitClick. The one-argument constructor
 * uses the window's decor view as that root, so the activity's content must already be set. unbind
 * reverses the work: it nulls every field and removes the two click listeners, and a second call
 * throws.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.view.DataTabView;

public class AbnormalDealDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    private AbnormalDealDetailActivity target;

    /**
     * These two views are kept so unbind can detach their listeners even after the activity's
     * fields have been set to null.
     */
    private View dateClickView;
    private View submitClickView;

    public AbnormalDealDetailActivity_ViewBinding(AbnormalDealDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AbnormalDealDetailActivity_ViewBinding(final AbnormalDealDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error naming the field when the id is missing or the view has
        // another type. Because of this, a layout change that drops any of these ids breaks the
        // screen at bind time.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScrollView'", NestedScrollView.class);
        target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvSaleDays = Utils.findRequiredViewAsType(source, R.id.tv_sale_days, "field 'tvSaleDays'", TextView.class);
        target.tvStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'tvStockAmount'", TextView.class);
        target.tvIsReturn = Utils.findRequiredViewAsType(source, R.id.tv_is_return, "field 'tvIsReturn'", TextView.class);
        target.tvPurchaseLevel = Utils.findRequiredViewAsType(source, R.id.tv_purchase_level, "field 'tvPurchaseLevel'", TextView.class);
        target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
        target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
        target.tvStockMoney = Utils.findRequiredViewAsType(source, R.id.tv_stock_money, "field 'tvStockMoney'", TextView.class);
        target.tvDMS = Utils.findRequiredViewAsType(source, R.id.tv_dms, "field 'tvDMS'", TextView.class);
        target.tvUnsaleDays = Utils.findRequiredViewAsType(source, R.id.tv_unsale_days, "field 'tvUnsaleDays'", TextView.class);
        target.tvRecentReceive = Utils.findRequiredViewAsType(source, R.id.tv_recent_receive, "field 'tvRecentReceive'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
        // The date view is found once and used twice: it is cast and stored as tvDate, and it also
        // gets the click listener that calls dateClick.
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'dateClick'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        dateClickView = view;
        // The debouncing listener forwards only taps that it does not filter as repeats, on top of
        // the fast-click check inside dateClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dateClick(v);
            }
        });
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        // The submit button is handled the same way: it is stored as submit and its taps go to
        // submitClick.
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submitClick'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
        submitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitClick(v);
            }
        });
        target.dtStock = Utils.findRequiredViewAsType(source, R.id.dt_stock, "field 'dtStock'", DataTabView.class);
        target.dtStockMoney = Utils.findRequiredViewAsType(source, R.id.dt_stock_money, "field 'dtStockMoney'", DataTabView.class);
        target.dtDms = Utils.findRequiredViewAsType(source, R.id.dt_dms, "field 'dtDms'", DataTabView.class);
        target.llDealRecord = Utils.findRequiredViewAsType(source, R.id.ll_deal_record, "field 'llDealRecord'", LinearLayout.class);
        target.constraintData = Utils.findRequiredViewAsType(source, R.id.constraint_data, "field 'constraintData'", ConstraintLayout.class);
        target.constraintRecord = Utils.findRequiredViewAsType(source, R.id.constraint_record, "field 'constraintRecord'", ConstraintLayout.class);
        target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
        target.constraintResult = Utils.findRequiredViewAsType(source, R.id.constrain_result, "field 'constraintResult'", ConstraintLayout.class);
        target.tvRemedyResult = Utils.findRequiredViewAsType(source, R.id.tv_remedy_result, "field 'tvRemedyResult'", TextView.class);
        target.tvDealPerson = Utils.findRequiredViewAsType(source, R.id.tv_deal_person, "field 'tvDealPerson'", TextView.class);
        target.tvLastestDate = Utils.findRequiredViewAsType(source, R.id.tv_latest_date, "field 'tvLastestDate'", TextView.class);
        target.tvDealDate = Utils.findRequiredViewAsType(source, R.id.tv_deal_date, "field 'tvDealDate'", TextView.class);
    }

    @Override
    public void unbind() {
        AbnormalDealDetailActivity target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binder drops its own reference first, so the target is released even though its
        // fields are cleared afterwards.
        this.target = null;

        target.nestedScrollView = null;
        target.tvProduct = null;
        target.tvStatus = null;
        target.tvSaleDays = null;
        target.tvStockAmount = null;
        target.tvIsReturn = null;
        target.tvPurchaseLevel = null;
        target.tvTimes = null;
        target.tvStockNum = null;
        target.tvStockMoney = null;
        target.tvDMS = null;
        target.tvUnsaleDays = null;
        target.tvRecentReceive = null;
        target.recyclerView = null;
        target.tvPerson = null;
        target.tvDate = null;
        target.etRemark = null;
        target.submit = null;
        target.dtStock = null;
        target.dtStockMoney = null;
        target.dtDms = null;
        target.llDealRecord = null;
        target.constraintData = null;
        target.constraintRecord = null;
        target.result = null;
        target.constraintResult = null;
        target.tvRemedyResult = null;
        target.tvDealPerson = null;
        target.tvLastestDate = null;
        target.tvDealDate = null;

        // The anonymous listeners hold the activity. Removing them stops the views from keeping
        // the activity alive after unbinding.
        dateClickView.setOnClickListener(null);
        dateClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
    }
}
