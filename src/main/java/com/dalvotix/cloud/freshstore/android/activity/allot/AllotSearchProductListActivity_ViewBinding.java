/*
 * Binds the views and the back-button click of AllotSearchProductListActivity. The constructor
 * finds each annotated view by id under the source view, assigns it to the activity's field, and
 * connects nav_back_iv to backListener through a debouncing listener. unbind reverses this by
 * clearing the fields and the listener, and a second call throws.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class AllotSearchProductListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private AllotSearchProductListActivity target;

    /**
     * Kept so unbind can detach the click listener from the back button.
     */
    private View view7f090749;

    /**
     * Uses the window's decor view as the root, so the ids are looked up in the activity's whole
     * view tree.
     */
    public AllotSearchProductListActivity_ViewBinding(AllotSearchProductListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AllotSearchProductListActivity_ViewBinding(final AllotSearchProductListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type. The quoted text
        // names the field in that error.
        target.inputInfoView = Utils.findRequiredViewAsType(source, R.id.inputInfoView, "field 'inputInfoView'", EditText.class);
        target.qrcodeBtView = Utils.findRequiredViewAsType(source, R.id.qrcodeBtView, "field 'qrcodeBtView'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.nav_back_iv, "method 'backListener'");
        view7f090749 = view;
        // The debouncing listener drops clicks that come too soon after one it has already
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.backListener(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AllotSearchProductListActivity target = this.target;
        // A second call fails instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.inputInfoView = null;
        target.qrcodeBtView = null;
        target.recyclerView = null;
        target.emptyView = null;

        // Detaching the listener releases its reference to the target activity.
        view7f090749.setOnClickListener(null);
        view7f090749 = null;
    }
}
