/*
 * Binds MyPurchaseOrderActivity's list and save-button fields to views found by id, and nulls them
 * again on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class MyPurchaseOrderActivity_ViewBinding implements Unbinder {
    private MyPurchaseOrderActivity target;

    /**
     * Uses the activity window's decor view as the root to search for both views.
     */
    public MyPurchaseOrderActivity_ViewBinding(MyPurchaseOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyPurchaseOrderActivity_ViewBinding(MyPurchaseOrderActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent or the view is of another type; the quoted field
        // name goes into that error.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    }

    @Override
    public void unbind() {
        MyPurchaseOrderActivity target = this.target;
        // Calling unbind twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.tv_save = null;
    }
}
