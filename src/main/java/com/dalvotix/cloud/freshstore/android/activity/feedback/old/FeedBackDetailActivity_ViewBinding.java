/*
 * Attaches the three views of FeedBackDetailActivity's layout to its fields by id, and clears
 * those fields again on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback.old;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class FeedBackDetailActivity_ViewBinding implements Unbinder {

    private FeedBackDetailActivity target;

    public FeedBackDetailActivity_ViewBinding(FeedBackDetailActivity target) {
        // With no root given, views are looked up under the activity window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public FeedBackDetailActivity_ViewBinding(FeedBackDetailActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted field name appears in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'recyclerView'", RecyclerView.class);
        target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", BGARefreshLayout.class);
        target.replyBtn = Utils.findRequiredViewAsType(source, R.id.btn_reply, "field 'replyBtn'", Button.class);
    }

    @Override
    public void unbind() {
        FeedBackDetailActivity target = this.target;
        // unbind works once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.xrefreshview = null;
        target.replyBtn = null;
    }
}
