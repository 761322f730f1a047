/*
 * Connects the refreshLayout and territoryRv fields of a TerritoryListFragment to views in its
 * inflated layout, and clears them again on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

public class TerritoryListFragment_ViewBinding implements Unbinder {
    private TerritoryListFragment target;

    public TerritoryListFragment_ViewBinding(TerritoryListFragment target, View source) {
        this.target = target;

        // Fails at bind time if the layout has no view with this id or the view is of another
        // type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.territoryRv = Utils.findRequiredViewAsType(source, R.id.territory_rv, "field 'territoryRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TerritoryListFragment target = this.target;
        // A second unbind throws, because the first call has already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.territoryRv = null;
    }
}
