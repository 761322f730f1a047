/*
 * Looks up the three views of DeviceApplyActivity by id, assigns them to its fields, and sets them
 * back to null on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

public class DeviceApplyActivity_ViewBinding implements Unbinder {
    private DeviceApplyActivity target;

    public DeviceApplyActivity_ViewBinding(DeviceApplyActivity target) {
        // Uses the window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    public DeviceApplyActivity_ViewBinding(DeviceApplyActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is absent from the layout.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_device_apply, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", TextView.class);
    }

    @Override
    public void unbind() {
        DeviceApplyActivity target = this.target;
        // A second unbind throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, the response callback in DeviceApplyActivity returns early.
        target.recyclerView = null;
        target.refreshLayout = null;
        target.empty_view = null;
    }
}
