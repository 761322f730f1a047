/*
 * Attaches the list, refresh layout and floating button of FeedBackListActivity's layout to its
 * fields by id, and clears them on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback.old;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class FeedBackListActivity_ViewBinding implements Unbinder {

    private FeedBackListActivity target;

    public FeedBackListActivity_ViewBinding(FeedBackListActivity target) {
        // With no root given, views are looked up under the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public FeedBackListActivity_ViewBinding(FeedBackListActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent or the view has another type, naming the field in
        // the error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'recyclerView'", RecyclerView.class);
        target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", BGARefreshLayout.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", ImageView.class);
    }

    @Override
    public void unbind() {
        FeedBackListActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.xrefreshview = null;
        target.fab = null;
    }
}
