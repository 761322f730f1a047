/*
 * Binds ApplyOrderAct's four activity-level views: the header root, the column row, the
 * RecyclerView and the refresh layout. The one-argument constructor searches the window's decor
 * view, and unbind() clears the fields once.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class ApplyOrderAct_ViewBinding implements Unbinder {
    private ApplyOrderAct target;

    public ApplyOrderAct_ViewBinding(ApplyOrderAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApplyOrderAct_ViewBinding(ApplyOrderAct target, View source) {
        this.target = target;

        // root_act_view and rootLayout are taken as plain Views; the activity then wraps them in
        // its two inner view holders.
        target.rootview = Utils.findRequiredView(source, R.id.root_act_view, "field 'rootview'");
        target.rootLayout = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
        target.recyclerViewTestRv = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'recyclerViewTestRv'", RecyclerView.class);
        target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", BGARefreshLayout.class);
    }

    @Override
    public void unbind() {
        ApplyOrderAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootview = null;
        target.rootLayout = null;
        target.recyclerViewTestRv = null;
        target.xrefreshview = null;
    }
}
