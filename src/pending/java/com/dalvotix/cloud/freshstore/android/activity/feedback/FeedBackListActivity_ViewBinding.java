/*
 * Fills the activity's three view fields from the inflated layout and clears them again on unbind.
 * A second unbind is rejected.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class FeedBackListActivity_ViewBinding implements Unbinder {
    private FeedBackListActivity target;

    public FeedBackListActivity_ViewBinding(FeedBackListActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is absent or the view has the
        // wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'recyclerView'", RecyclerView.class);
        target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", BGARefreshLayout.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", ImageView.class);
    }

    @Override
    public void unbind() {
        FeedBackListActivity target = this.target;
        // target becomes null after the first unbind, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding no longer holds the activity.
        this.target = null;

        target.recyclerView = null;
        target.xrefreshview = null;
        target.fab = null;
    }
}
