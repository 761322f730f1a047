/*
 * Binds NormalListDialog's four annotated fields to views found under source and clears them on
 * unbind. A missing or mistyped view makes the constructor throw with the field name.
 */
package com.dalvotix.cloud.freshstore.android.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class NormalListDialog_ViewBinding implements Unbinder {
    private NormalListDialog target;

    public NormalListDialog_ViewBinding(NormalListDialog target, View source) {
        this.target = target;

        target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NormalListDialog target = this.target;
        // A second unbind throws because the target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancle = null;
        target.tvTitle = null;
        target.tvConfirm = null;
        target.recyclerView = null;
    }
}
