/*
 * Binds ReceiptLocationActivity's five view fields to views found by id under a root view, and
 * sets them back to null in unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.tencentmap.mapsdk.map.MapView;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.AutoHeightGridView;

public class ReceiptLocationActivity_ViewBinding implements Unbinder {
    private ReceiptLocationActivity target;

    public ReceiptLocationActivity_ViewBinding(ReceiptLocationActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ReceiptLocationActivity_ViewBinding(ReceiptLocationActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType fails with an error that names the given field if
        // the id is absent or the view has another type.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", AutoHeightGridView.class);
    }

    @Override
    public void unbind() {
        ReceiptLocationActivity target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so any later call reaches the check above.
        this.target = null;

        target.mapView = null;
        target.tvAddress = null;
        target.tvRemark = null;
        target.llRemark = null;
        target.gridView = null;
    }
}
