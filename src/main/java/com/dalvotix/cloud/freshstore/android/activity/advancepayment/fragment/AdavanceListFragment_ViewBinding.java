/*
 * Assigns the fragment's annotated view fields from the inflated layout and routes the
 * create-order click to clickAction; unbind reverses both. Lookups of required views fail
 * immediately if a view is missing or has the wrong type. Bindings can be cleared only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.advancepayment.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

public class AdavanceListFragment_ViewBinding implements Unbinder {
    private AdavanceListFragment target;

    private View createOrderTvView;

    public AdavanceListFragment_ViewBinding(final AdavanceListFragment target, View source) {
        this.target = target;

        View view;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.addApproachTv = Utils.findRequiredViewAsType(source, R.id.add_approach_tv, "field 'addApproachTv'", TextView.class);
        target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Looked up once and used both for the field cast and the listener. It is also kept so
        // unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.create_order_tv, "field 'createOrderTv' and method 'clickAction'");
        target.createOrderTv = Utils.castView(view, R.id.create_order_tv, "field 'createOrderTv'", TextView.class);
        createOrderTvView = view;
        // The debouncing listener ignores rapid repeat clicks, so one tap opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickAction(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AdavanceListFragment target = this.target;
        // Nulling target first makes a second unbind throw instead of silently running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.addApproachTv = null;
        target.emptyLl = null;
        target.refreshLayout = null;
        target.createOrderTv = null;

        // Removing the listener drops the view's reference to the fragment through the click
        // callback.
        createOrderTvView.setOnClickListener(null);
        createOrderTvView = null;
    }
}
