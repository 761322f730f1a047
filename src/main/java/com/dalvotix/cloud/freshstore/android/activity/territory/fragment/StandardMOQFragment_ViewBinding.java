/*
 * Binds StandardMOQFragment's placeThisTv and unitStrTv to views in the given root, and clears
 * them on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class StandardMOQFragment_ViewBinding implements Unbinder {

    private StandardMOQFragment target;

    public StandardMOQFragment_ViewBinding(StandardMOQFragment target, View source) {
        this.target = target;

        // placeThisTv must be an EditText in the layout; findRequiredViewAsType throws, naming the
        // field, if the id is missing or has another type.
        target.placeThisTv = Utils.findRequiredViewAsType(source, R.id.place_this_tv, "field 'placeThisTv'", EditText.class);
        target.unitStrTv = Utils.findRequiredViewAsType(source, R.id.unit_str_tv, "field 'unitStrTv'", TextView.class);
    }

    @Override
    public void unbind() {
        StandardMOQFragment target = this.target;
        // target is set to null before the fields are cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.placeThisTv = null;
        target.unitStrTv = null;
    }
}
