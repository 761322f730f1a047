/*
 * Connects NormalDialog's annotated fields to the views under a source view and releases them
 * again. The constructor looks up each id and assigns the matching field. A view that is absent or
 * of the wrong type makes the lookup throw, naming the field in the message. unbind sets every
 * field back to null so the dialog no longer holds the views, and the binding keeps its own target
 * reference only until then.
 */
package com.dalvotix.cloud.freshstore.android.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class NormalDialog_ViewBinding implements Unbinder {
    private NormalDialog target;

    public NormalDialog_ViewBinding(NormalDialog target, View source) {
        this.target = target;

        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", TextView.class);
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.lineMiddle = Utils.findRequiredView(source, R.id.line_middle, "field 'lineMiddle'");
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.btnOnlyOne = Utils.findRequiredViewAsType(source, R.id.btn_only_one, "field 'btnOnlyOne'", TextView.class);
        target.llButtonOne = Utils.findRequiredViewAsType(source, R.id.ll_button_one, "field 'llButtonOne'", LinearLayout.class);
        target.lineLeft = Utils.findRequiredView(source, R.id.line_left, "field 'lineLeft'");
        target.lineRight = Utils.findRequiredView(source, R.id.line_right, "field 'lineRight'");
        target.llButtonTwo = Utils.findRequiredViewAsType(source, R.id.ll_button_two, "field 'llButtonTwo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NormalDialog target = this.target;
        // unbind works once: the target is cleared first, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContent = null;
        target.btnLeft = null;
        target.btnRight = null;
        target.tvTitle = null;
        target.lineMiddle = null;
        target.tvContent = null;
        target.btnOnlyOne = null;
        target.llButtonOne = null;
        target.lineLeft = null;
        target.lineRight = null;
        target.llButtonTwo = null;
    }
}
