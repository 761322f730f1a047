/*
 * View binding for ReplyFeedBackActivity. The constructor looks up the image grid, the submit
 * button and the text field by id and assigns them to the activity's fields; unbind clears them
 * again.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback.old;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.AutoHeightGridView;

public class ReplyFeedBackActivity_ViewBinding implements Unbinder {
    private ReplyFeedBackActivity target;

    /**
     * When no root view is given, lookups search the whole window through its decor view.
     */
    public ReplyFeedBackActivity_ViewBinding(ReplyFeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReplyFeedBackActivity_ViewBinding(ReplyFeedBackActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the expected class, so a
        // layout mismatch fails at bind time.
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", AutoHeightGridView.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
        target.advise = Utils.findRequiredViewAsType(source, R.id.advise, "field 'advise'", EditText.class);
    }

    @Override
    public void unbind() {
        ReplyFeedBackActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridView = null;
        target.submit = null;
        target.advise = null;
    }
}
