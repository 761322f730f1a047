/*
 * Binds the five TextViews of a ShelfListAdapter row to its ViewHolder by resource id, and clears
 * them again in unbind. Each field name drops the id's tv_shelf_ prefix, so group_name comes from
 * tv_shelf_group_name.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ShelfListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ShelfListAdapter.ViewHolder target;

    /**
     * A lookup throws if the id is missing from source or the view is not a TextView, and the
     * quoted text names the field in that error.
     */
    public ShelfListAdapter$ViewHolder_ViewBinding(ShelfListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.group_name = Utils.findRequiredViewAsType(source, R.id.tv_shelf_group_name, "field 'group_name'", TextView.class);
        target.middle_name = Utils.findRequiredViewAsType(source, R.id.tv_shelf_middle_name, "field 'middle_name'", TextView.class);
        target.shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shelf_shop_name, "field 'shop_name'", TextView.class);
        target.large_name = Utils.findRequiredViewAsType(source, R.id.tv_shelf_large_name, "field 'large_name'", TextView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.tv_shelf_state, "field 'state'", TextView.class);
    }

    @Override
    public void unbind() {
        // unbind works once: a second call throws because target is already null. After it, the
        // holder's fields no longer point at views.
        ShelfListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.group_name = null;
        target.middle_name = null;
        target.shop_name = null;
        target.large_name = null;
        target.state = null;
    }
}
