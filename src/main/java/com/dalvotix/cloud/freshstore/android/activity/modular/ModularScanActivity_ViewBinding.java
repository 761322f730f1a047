/*
 * Wires ModularScanActivity's title text and back icon from a view tree, then undoes that wiring.
 * The one-argument constructor searches the window's decor view. The back icon's debounced click
 * goes to clickAction. unbind clears both fields and the listener, and it can run only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.modular;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ModularScanActivity_ViewBinding implements Unbinder {
    private ModularScanActivity target;
    private View ivLeftView;
    public ModularScanActivity_ViewBinding(ModularScanActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    public ModularScanActivity_ViewBinding(final ModularScanActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // The same ivLeft view serves both the field cast and the click listener. It is kept in
        // ivLeftView so unbind can detach the listener.
        View view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'clickAction'");
        target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // DebouncingOnClickListener drops rapid repeat taps before they reach clickAction, which
        // finishes the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickAction(clickedView);
            }
        });

    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is cleared on the first call.
        ModularScanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivLeft = null;

        // Detaching the listener stops a click after unbind from reaching a cleared activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;


    }
}
