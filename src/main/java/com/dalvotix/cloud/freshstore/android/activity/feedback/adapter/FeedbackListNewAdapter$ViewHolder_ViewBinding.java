/*
 * Wires the six TextView fields of FeedbackListNewAdapter.ViewHolder to views found by id in the
 * row view, and clears them again on unbind. The constructor fills every field at once from the
 * source view. unbind may run only once, because it drops its holder reference before it clears
 * the fields.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class FeedbackListNewAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets this to null, which marks the bindings as cleared.
     */
    private FeedbackListNewAdapter.ViewHolder target;

    public FeedbackListNewAdapter$ViewHolder_ViewBinding(FeedbackListNewAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required, so a missing view or a view of another type fails here instead
        // of leaving the field null.
        target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tv_product'", TextView.class);
        target.tv_feedback_type = Utils.findRequiredViewAsType(source, R.id.tv_feedback_type, "field 'tv_feedback_type'", TextView.class);
        target.tv_submit_time = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tv_submit_time'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    }

    @Override
    public void unbind() {
        FeedbackListNewAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_product = null;
        target.tv_feedback_type = null;
        target.tv_submit_time = null;
        target.tv_status = null;
        target.tv_no = null;
        target.tv_num = null;
    }
}
