/*
 * Binds ExtCheckFragment's rv and checkPlaceTv to views found in the given root view, and clears
 * them again on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ExtCheckFragment_ViewBinding implements Unbinder {

    private ExtCheckFragment target;

    public ExtCheckFragment_ViewBinding(ExtCheckFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the layout lacks the id or the view
        // has another type.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.checkPlaceTv = Utils.findRequiredViewAsType(source, R.id.check_place_tv, "field 'checkPlaceTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ExtCheckFragment target = this.target;
        // Because target is cleared on the first call, a second unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.checkPlaceTv = null;
    }
}
