/*
 * Binds RelevancePurchaseActivity.recyclerView to the view with id xRecyclerView, and clears it in
 * unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class RelevancePurchaseActivity_ViewBinding implements Unbinder {
    private RelevancePurchaseActivity target;

    public RelevancePurchaseActivity_ViewBinding(RelevancePurchaseActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public RelevancePurchaseActivity_ViewBinding(RelevancePurchaseActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RelevancePurchaseActivity target = this.target;
        // A second unbind throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
