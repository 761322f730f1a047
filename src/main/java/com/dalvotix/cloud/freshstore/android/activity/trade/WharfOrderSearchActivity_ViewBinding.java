/*
 * Connects WharfOrderSearchActivity's annotated fields and its back handler to views found under a
 * root view, and releases them in unbind. The one-argument constructor uses the window's decor
 * view as the root, and each lookup fails when the id is missing or the view has the wrong type.
 * unbind clears the target first, so a second call throws.
 */
package com.dalvotix.cloud.freshstore.android.activity.trade;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class WharfOrderSearchActivity_ViewBinding implements Unbinder {

    private WharfOrderSearchActivity target;
    /**
     * Kept only so unbind can remove the click listener from the back view.
     */
    private View backView;

    public WharfOrderSearchActivity_ViewBinding(WharfOrderSearchActivity act) {
        this(act, act.getWindow().getDecorView());
    }

    public WharfOrderSearchActivity_ViewBinding(final WharfOrderSearchActivity target, View root) {
        this.target = target;
        target.btnSearch = Utils.findRequiredViewAsType(root, R.id.btn_search, "field 'btnSearch'", TextView.class);
        target.editSearch = Utils.findRequiredViewAsType(root, R.id.edit_search, "field 'editSearch'", EditText.class);
        target.xRecyclerView = Utils.findRequiredViewAsType(root, R.id.xRecyclerView, "field 'xRecyclerView'", RecyclerView.class);
        target.emptyHintTv = Utils.findRequiredViewAsType(root, R.id.empty_hint_tv, "field 'emptyHintTv'", TextView.class);
      View view = Utils.findRequiredView(root, R.id.iv_back, "method 'onClick'");
      backView = view;
      // The debouncing listener forwards back clicks to the activity's onClick, which finishes the
      // screen.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }});
    }

    @Override
    public void unbind() {
        WharfOrderSearchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnSearch = null;
        target.editSearch = null;
        target.xRecyclerView = null;
        target.emptyHintTv = null;
      backView.setOnClickListener(null);
      backView = null;
    }
}
