/*
 * Connects the three view fields of a DataFragment to views in its inflated root, and clears them
 * again on unbind.
 */
package com.dalvotix.cloud.freshstore.android.fragment.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class DataFragment_ViewBinding implements Unbinder {
    private DataFragment target;

    /**
     * Each lookup is required, so a layout missing one of these ids, or holding a view of another
     * type, fails here with the quoted field name.
     */
    public DataFragment_ViewBinding(DataFragment target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.navBackIv = Utils.findRequiredViewAsType(source, R.id.nav_back_iv, "field 'navBackIv'", ImageView.class);
        target.navTitleTxt = Utils.findRequiredViewAsType(source, R.id.nav_title_txt, "field 'navTitleTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        DataFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.navBackIv = null;
        target.navTitleTxt = null;
    }
}
