/*
 * Attaches the header row's radio group, found by resource id in the inflated header view, to the
 * holder's field, and unbind detaches it again. The constructor does the binding; unbind may run
 * only once for each binding object.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class WharfProductListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private WharfProductListAdapter.HeaderViewHolder target;

    public WharfProductListAdapter$HeaderViewHolder_ViewBinding(WharfProductListAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radioGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        WharfProductListAdapter.HeaderViewHolder target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioGroup = null;
    }
}
