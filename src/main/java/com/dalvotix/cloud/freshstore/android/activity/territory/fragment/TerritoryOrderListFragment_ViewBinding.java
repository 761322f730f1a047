/*
 * Connects the territoryRv and refreshLayout fields of a TerritoryOrderListFragment to views in
 * its inflated layout, and sets both back to null when unbound.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

public class TerritoryOrderListFragment_ViewBinding implements Unbinder {
    private TerritoryOrderListFragment target;

    public TerritoryOrderListFragment_ViewBinding(TerritoryOrderListFragment target, View source) {
        this.target = target;

        // Fails at bind time if the layout has no view with this id or the view is of the wrong
        // type.
        target.territoryRv = Utils.findRequiredViewAsType(source, R.id.territory_rv, "field 'territoryRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TerritoryOrderListFragment target = this.target;
        // A repeated unbind throws, because the first call has already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.territoryRv = null;
        target.refreshLayout = null;
    }
}
