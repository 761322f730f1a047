/*
 * Wires ReportSearchActivity's annotated fields and click methods to views in its layout. The
 * constructor looks up each required view by id and casts it into the matching activity field. It
 * attaches debouncing click listeners that forward to compareClick, allSelectClick, affirmClick
 * and clickAction. unbind reverses all of this and may be called only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public class ReportSearchActivity_ViewBinding implements Unbinder {
    private ReportSearchActivity target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the activity's
     * fields are nulled.
     */
    private View viewTvCompare;
    private View viewAllSelect;
    private View viewAffirm;
    private View viewTvCancel;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set
     * when this runs.
     */
    public ReportSearchActivity_ViewBinding(ReportSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReportSearchActivity_ViewBinding(final ReportSearchActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditTextWithDelete.class);
        target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", TextView.class);
        target.constraintCompare = Utils.findRequiredViewAsType(source, R.id.constraint_compare, "field 'constraintCompare'", ConstraintLayout.class);
        // findRequiredView fails if the id is absent. The description string names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.tv_compare, "field 'tvCompare' and method 'compareClick'");
        target.tvCompare = Utils.castView(view, R.id.tv_compare, "field 'tvCompare'", TextView.class);
        viewTvCompare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.compareClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.all_select, "field 'allSelect' and method 'allSelectClick'");
        target.allSelect = Utils.castView(view, R.id.all_select, "field 'allSelect'", CheckedTextView.class);
        viewAllSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.allSelectClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.affirm, "field 'tvAffirm' and method 'affirmClick'");
        target.tvAffirm = Utils.castView(view, R.id.affirm, "field 'tvAffirm'", TextView.class);
        viewAffirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.affirmClick(v);
            }
        });
        // tv_cancel has no field on the activity; only its click listener is bound, which routes
        // to clickAction.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'clickAction'");
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAction(v);
            }
        });
    }

    @Override
    public void unbind() {
        ReportSearchActivity target = this.target;
        // target is cleared before the fields are, so a second unbind throws instead of running on
        // a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.et_search = null;
        target.empty_view = null;
        target.constraintCompare = null;
        target.tvCompare = null;
        target.allSelect = null;
        target.tvAffirm = null;

        // Removing the listeners drops the views' references to the activity through the anonymous
        // DebouncingOnClickListeners.
        viewTvCompare.setOnClickListener(null);
        viewTvCompare = null;
        viewAllSelect.setOnClickListener(null);
        viewAllSelect = null;
        viewAffirm.setOnClickListener(null);
        viewAffirm = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
    }
}
