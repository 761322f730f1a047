/*
 * Connects the place picker's back icon, title, confirm text, header check box and list to
 * PlaceActivity's fields by layout id, and nulls all five on unbind. The two-argument constructor
 * searches the given source view. The one-argument form passes the activity window's decor view,
 * so the layout must be set first. A missing view, or one of another class, makes the lookup
 * throw.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class PlaceActivity_ViewBinding implements Unbinder {
    private PlaceActivity target;

    public PlaceActivity_ViewBinding(PlaceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PlaceActivity_ViewBinding(PlaceActivity target, View source) {
        this.target = target;

        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.releaseTv = Utils.findRequiredViewAsType(source, R.id.release_tv, "field 'releaseTv'", TextView.class);
        target.checkApplyCtv = Utils.findRequiredViewAsType(source, R.id.check_apply_ctv, "field 'checkApplyCtv'", CheckedTextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PlaceActivity target = this.target;
        // Because target is nulled here, calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.titleTv = null;
        target.releaseTv = null;
        target.checkApplyCtv = null;
        target.rv = null;
    }
}
