/*
 * Connects the activity's annotated view fields to the views with the matching ids in a layout and
 * later releases them. The constructor looks up seven required views by id and casts each to its
 * field's type, and unbind clears those same seven fields.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ShelfEditActivity_ViewBinding implements Unbinder {
    private ShelfEditActivity target;

    /**
     * Without a source view, the lookups search the activity window's whole decor view.
     */
    public ShelfEditActivity_ViewBinding(ShelfEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType fails when an id is missing or the wrong type, and the quoted field
     * name appears in its error message.
     */
    public ShelfEditActivity_ViewBinding(ShelfEditActivity target, View source) {
        this.target = target;

        target.mNavBackIv = Utils.findRequiredViewAsType(source, R.id.nav_back_iv, "field 'mNavBackIv'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
        target.tv_large = Utils.findRequiredViewAsType(source, R.id.tv_large, "field 'tv_large'", TextView.class);
        target.tv_group = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tv_group'", TextView.class);
        target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
        target.rl_add_shelf = Utils.findRequiredViewAsType(source, R.id.rl_add_shelf, "field 'rl_add_shelf'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ShelfEditActivity target = this.target;
        // A second unbind throws, because the first one sets target to null before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNavBackIv = null;
        target.recyclerView = null;
        target.tv_middle = null;
        target.tv_large = null;
        target.tv_group = null;
        target.tv_shop = null;
        target.rl_add_shelf = null;
    }
}
