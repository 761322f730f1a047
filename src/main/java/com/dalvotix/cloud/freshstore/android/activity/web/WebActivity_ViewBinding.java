/*
 * Wires the activity's ll_web LinearLayout into llWeb, using the window's decor view when no
 * source view is given. unbind clears the field and can be called only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.web;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    public WebActivity_ViewBinding(WebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;

        target.llWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'llWeb'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WebActivity target = this.target;
        // A second unbind fails because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llWeb = null;
    }
}
