/*
 * Binds the four view fields of NoticeListAct by id with ButterKnife, and unbind sets them back to
 * null. No click listeners are attached, so there is nothing else for unbind to detach.
 */
package com.dalvotix.cloud.freshstore.android.activity.firm;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class NoticeListAct_ViewBinding implements Unbinder {
    private NoticeListAct target;

    public NoticeListAct_ViewBinding(NoticeListAct target) {
        // The decor view is the root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public NoticeListAct_ViewBinding(NoticeListAct target, View source) {
        this.target = target;

        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", RecyclerView.class);
        target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", BGARefreshLayout.class);
        target.pageInfoView = Utils.findRequiredViewAsType(source, R.id.pageInfoView, "field 'pageInfoView'", TextView.class);
        target.emptyHint = Utils.findRequiredViewAsType(source, R.id.empty_hint_tv, "field 'emptyHint'", TextView.class);
    }

    @Override
    public void unbind() {
        NoticeListAct target = this.target;
        // A second call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xRecyclerView = null;
        target.xrefreshview = null;
        target.pageInfoView = null;
        target.emptyHint = null;
    }
}
