/*
 * Binds the exception feedback screen's views to the activity's fields and routes clicks on the
 * type-select row to selectFeedBackType, as a Butter Knife Unbinder. The constructor finds each
 * view by resource ID under the source view. Unbind nulls those fields and detaches the click
 * listener, and may run only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.AutoHeightGridView;

public class FreshExcptionCommitAct_ViewBinding implements Unbinder {
    private FreshExcptionCommitAct target;

    private View rlTypeSelectView;

    public FreshExcptionCommitAct_ViewBinding(FreshExcptionCommitAct target) {
        // Defaults the source to the window's decor view, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public FreshExcptionCommitAct_ViewBinding(final FreshExcptionCommitAct target, View source) {
        this.target = target;

        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", AutoHeightGridView.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
        target.advise = Utils.findRequiredViewAsType(source, R.id.advise, "field 'advise'", EditText.class);
        target.productEt = Utils.findRequiredViewAsType(source, R.id.et1, "field 'productEt'", TextView.class);
        target.llcontent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llcontent'", LinearLayout.class);
        target.tv_type_feedback = Utils.findRequiredViewAsType(source, R.id.tv_type_feedback, "field 'tv_type_feedback'", TextView.class);

        // The row is kept in a field so unbind can remove its listener; the debouncing listener
        // drops rapid repeat clicks before calling the activity.
        View view = Utils.findRequiredView(source, R.id.rl_type_select, "method 'selectFeedBackType'");
        this.rlTypeSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectFeedBackType(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        FreshExcptionCommitAct target = this.target;
        // A second call throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridView = null;
        target.submit = null;
        target.advise = null;
        target.productEt = null;
        target.llcontent = null;
        target.tv_type_feedback = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        rlTypeSelectView.setOnClickListener(null);
        rlTypeSelectView = null;
    }
}
