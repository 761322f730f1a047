/*
 * Binds CollectListAct's annotated view fields to views found in a layout and sends clicks on
 * editTagBtView to editTagBtAction; unbind reverses all of it.
 */
package com.dalvotix.cloud.freshstore.android.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class CollectListAct_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes a second unbind throw.
     */
    private CollectListAct target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View editTagBtClickView;

    public CollectListAct_ViewBinding(CollectListAct target) {
        // With just the activity, views are looked up under its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CollectListAct_ViewBinding(final CollectListAct target, View source) {
        this.target = target;

        View view;
        // Each lookup uses findRequiredView, which fails with the given description when the id is
        // absent.
        target.tagTitleLayout = Utils.findRequiredView(source, R.id.tagTitleLayout, "field 'tagTitleLayout'");
        target.tagNameView = Utils.findRequiredViewAsType(source, R.id.tagNameView, "field 'tagNameView'", EditText.class);
        target.editSignView = Utils.findRequiredView(source, R.id.editSignView, "field 'editSignView'");
        // The button is found once, then cast to TextView for the field and kept for its listener.
        view = Utils.findRequiredView(source, R.id.editTagBtView, "field 'editTagBtView' and method 'editTagBtAction'");
        target.editTagBtView = Utils.castView(view, R.id.editTagBtView, "field 'editTagBtView'", TextView.class);
        editTagBtClickView = view;
        // The debouncing listener calls editTagBtAction with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editTagBtAction(v);
            }
        });
        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", RecyclerView.class);
        target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", BGARefreshLayout.class);
        target.noDataView = Utils.findRequiredView(source, R.id.noDataView, "field 'noDataView'");
        target.pageInfoView = Utils.findRequiredViewAsType(source, R.id.pageInfoView, "field 'pageInfoView'", TextView.class);
    }

    @Override
    public void unbind() {
        CollectListAct target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tagTitleLayout = null;
        target.tagNameView = null;
        target.editSignView = null;
        target.editTagBtView = null;
        target.xRecyclerView = null;
        target.xrefreshview = null;
        target.noDataView = null;
        target.pageInfoView = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // into the activity.
        editTagBtClickView.setOnClickListener(null);
        editTagBtClickView = null;
    }
}
