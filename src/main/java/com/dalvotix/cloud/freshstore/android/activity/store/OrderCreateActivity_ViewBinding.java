/*
 * Binds the activity's views by id into its fields, routes the add, delete and submit buttons to
 * its onClick, and undoes all of this in unbind. Views are looked up under a given root, or under
 * the window decor view when only the activity is passed. The three button views are kept in
 * fields so unbind can detach their listeners after clearing the target's fields.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class OrderCreateActivity_ViewBinding implements Unbinder {
    private OrderCreateActivity target;

    private View btnOrderAddView;
    private View btnOrderDeleteView;
    private View btnOrderCommitView;

    /**
     * Searches the whole window, so the activity's layout must already be set when this runs.
     */
    public OrderCreateActivity_ViewBinding(OrderCreateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderCreateActivity_ViewBinding(final OrderCreateActivity target, View source) {
        this.target = target;
        // Every lookup here is required; the description string names the field in the error
        // raised when the id is missing.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.ivCheckAll = Utils.findRequiredViewAsType(source, R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.btn_order_add, "field 'btnOrderAdd' and method 'onClick'");
        target.btnOrderAdd = Utils.castView(view, R.id.btn_order_add, "field 'btnOrderAdd'", TextView.class);
        btnOrderAddView = view;
        // DebouncingOnClickListener ignores repeated clicks that come in quick succession before
        // forwarding to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_order_delete, "field 'btnOrderDelete' and method 'onClick'");
        target.btnOrderDelete = Utils.castView(view, R.id.btn_order_delete, "field 'btnOrderDelete'", TextView.class);
        btnOrderDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_order_commit, "field 'btnOrderCommit' and method 'onClick'");
        target.btnOrderCommit = Utils.castView(view, R.id.btn_order_commit, "field 'btnOrderCommit'", TextView.class);
        btnOrderCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.llBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'llBottomBar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderCreateActivity target = this.target;
        // A second unbind fails at once rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.tvEmpty = null;
        target.ivCheckAll = null;
        target.tvOrderNum = null;
        target.btnOrderAdd = null;
        target.btnOrderDelete = null;
        target.btnOrderCommit = null;
        target.llBottomBar = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // anonymous listeners.
        btnOrderAddView.setOnClickListener(null);
        btnOrderAddView = null;
        btnOrderDeleteView.setOnClickListener(null);
        btnOrderDeleteView = null;
        btnOrderCommitView.setOnClickListener(null);
        btnOrderCommitView = null;
    }
}
