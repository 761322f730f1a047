/*
 * Connects the refreshLayout and territoryRv fields of a TerritoryListMineFragment to views in its
 * inflated layout, and sets them back to null on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

public class TerritoryListMineFragment_ViewBinding implements Unbinder {
    private TerritoryListMineFragment target;

    public TerritoryListMineFragment_ViewBinding(TerritoryListMineFragment target, View source) {
        this.target = target;

        // Fails at bind time if a view with this id is missing from the layout or has another
        // type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.territoryRv = Utils.findRequiredViewAsType(source, R.id.territory_rv, "field 'territoryRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TerritoryListMineFragment target = this.target;
        // Unbinding twice throws, because the first call has already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.territoryRv = null;
    }
}
