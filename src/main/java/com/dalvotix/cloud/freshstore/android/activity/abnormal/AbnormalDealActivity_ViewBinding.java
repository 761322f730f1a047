/*
 * Binds the activity's annotated view fields to views found under a root view, and routes clicks
 * on the submit view to submitClick. unbind clears those fields and the click listener; a second
 * call throws IllegalStateException because the target has already been cleared.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class AbnormalDealActivity_ViewBinding implements Unbinder {
    private AbnormalDealActivity target;

    private View viewSubmit;

    public AbnormalDealActivity_ViewBinding(AbnormalDealActivity target) {
        // With only the activity given, the window's decor view is used as the root for every
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    public AbnormalDealActivity_ViewBinding(final AbnormalDealActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception if the id is missing from the layout or the
        // view has a different type, and the quoted field name appears in that error.
        target.nested_scroll_view = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nested_scroll_view'", NestedScrollView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
        target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // One lookup serves both the btnSubmit field and the click binding. The view is also kept
        // in viewSubmit so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.submit, "field 'btnSubmit' and method 'submitClick'");
        target.btnSubmit = Utils.castView(view, R.id.submit, "field 'btnSubmit'", Button.class);
        viewSubmit = view;
        // The debouncing listener drops rapid repeated taps, so submitClick is not run twice for
        // one burst of clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.submitClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AbnormalDealActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later unbind fails at the null check
        // instead of clearing things twice.
        this.target = null;

        target.nested_scroll_view = null;
        target.tvOrderNo = null;
        target.tvProductNum = null;
        target.tvType = null;
        target.tvWeek = null;
        target.tvComplete = null;
        target.recyclerView = null;
        target.btnSubmit = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
