/*
 * Binds MyCollectionAct's list, refresh-layout and empty-hint fields to views found by id, and
 * nulls them again on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class MyCollectionAct_ViewBinding implements Unbinder {
    private MyCollectionAct target;

    /**
     * Uses the activity window's decor view as the root to search for the views.
     */
    public MyCollectionAct_ViewBinding(MyCollectionAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCollectionAct_ViewBinding(MyCollectionAct target, View source) {
        this.target = target;

        // Each lookup fails if no view with that id exists or if it is of another type; the quoted
        // field name goes into that error.
        target.recyclerViewTestRv = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'recyclerViewTestRv'", RecyclerView.class);
        target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", BGARefreshLayout.class);
        target.emptyHint = Utils.findRequiredViewAsType(source, R.id.empty_hint_tv, "field 'emptyHint'", TextView.class);
    }

    @Override
    public void unbind() {
        MyCollectionAct target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewTestRv = null;
        target.xrefreshview = null;
        target.emptyHint = null;
    }
}
