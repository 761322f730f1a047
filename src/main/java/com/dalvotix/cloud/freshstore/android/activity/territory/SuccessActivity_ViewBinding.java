/*
 * Binds SuccessActivity's five annotated views by id and clears them on unbind; a second unbind
 * throws.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class SuccessActivity_ViewBinding implements Unbinder {
    private SuccessActivity target;

    /**
     * Uses the decor view as the root for every id lookup.
     */
    public SuccessActivity_ViewBinding(SuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SuccessActivity_ViewBinding(SuccessActivity target, View source) {
        this.target = target;
        // A missing id or a view of the wrong type makes this throw, with the quoted text naming
        // the field.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.successTv = Utils.findRequiredViewAsType(source, R.id.success_tv, "field 'successTv'", TextView.class);
        target.lookDetailTv = Utils.findRequiredViewAsType(source, R.id.look_detail_tv, "field 'lookDetailTv'", TextView.class);
        target.lookAgainTv = Utils.findRequiredViewAsType(source, R.id.look_again_tv, "field 'lookAgainTv'", TextView.class);
    }

    @Override
    public void unbind() {
        SuccessActivity target = this.target;
        // Null here means the bindings were already cleared by an earlier unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.backIv = null;
        target.titleTv = null;
        target.successTv = null;
        target.lookDetailTv = null;
        target.lookAgainTv = null;
    }
}
