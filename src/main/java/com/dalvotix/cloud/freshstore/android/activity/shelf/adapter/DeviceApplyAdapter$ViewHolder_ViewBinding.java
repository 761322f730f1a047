/*
 * Binds the six text views of a DeviceApplyAdapter.ViewHolder from an inflated row and clears them
 * again. The constructor looks up each one by id, and unbind() nulls them, allowing it only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

/**
 * Unbinder that ButterKnife.bind in DeviceApplyAdapter.ViewHolder returns; target is null after
 * unbind().
 */
public class DeviceApplyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DeviceApplyAdapter.ViewHolder target;

    /**
     * Each lookup fails if its id is missing from the row layout or its view is not a TextView.
     */
    public DeviceApplyAdapter$ViewHolder_ViewBinding(DeviceApplyAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_apply_no = Utils.findRequiredViewAsType(source, R.id.tv_apply_no, "field 'tv_apply_no'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_apply_person = Utils.findRequiredViewAsType(source, R.id.tv_apply_person, "field 'tv_apply_person'", TextView.class);
        target.tv_apply_date = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'tv_apply_date'", TextView.class);
        target.tv_num_after = Utils.findRequiredViewAsType(source, R.id.tv_num_after, "field 'tv_num_after'", TextView.class);
        target.tv_num_before = Utils.findRequiredViewAsType(source, R.id.tv_num_before, "field 'tv_num_before'", TextView.class);
    }

    @Override
    public void unbind() {
        DeviceApplyAdapter.ViewHolder target = this.target;
        // Rejects a second unbind() call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_apply_no = null;
        target.tv_status = null;
        target.tv_apply_person = null;
        target.tv_apply_date = null;
        target.tv_num_after = null;
        target.tv_num_before = null;
    }
}
