/*
 * Butter Knife binder for DisplayCombinationListFragment. The constructor looks up the three
 * required views by id in the inflated layout and assigns them to the fragment's fields. unbind
 * nulls those fields and the target, so a second unbind throws.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

public class DisplayCombinationListFragment_ViewBinding implements Unbinder {
    private DisplayCombinationListFragment target;

    public DisplayCombinationListFragment_ViewBinding(DisplayCombinationListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    }

    @Override
    public void unbind() {
        DisplayCombinationListFragment target = this.target;
        // The target is nulled below, so a repeated unbind is caught here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.emptyView = null;
    }
}
