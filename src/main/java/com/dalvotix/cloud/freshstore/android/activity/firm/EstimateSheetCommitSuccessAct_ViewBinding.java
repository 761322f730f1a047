/*
 * View binding for EstimateSheetCommitSuccessAct. It finds the two buttons and the message
 * TextView by id and stores them in the activity's fields; unbind nulls those fields again.
 */
package com.dalvotix.cloud.freshstore.android.activity.firm;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class EstimateSheetCommitSuccessAct_ViewBinding implements Unbinder {
    private EstimateSheetCommitSuccessAct target;

    /**
     * This form uses the window's decor view as the root for every lookup.
     */
    public EstimateSheetCommitSuccessAct_ViewBinding(EstimateSheetCommitSuccessAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public EstimateSheetCommitSuccessAct_ViewBinding(EstimateSheetCommitSuccessAct target, View source) {
        this.target = target;

        // Each lookup throws if the id is not in the layout or the view is not of the requested
        // class.
        target.btnCarCommitList = Utils.findRequiredViewAsType(source, R.id.btn_car_commit_list, "field 'btnCarCommitList'", Button.class);
        target.btnCarList = Utils.findRequiredViewAsType(source, R.id.btn_car_list, "field 'btnCarList'", Button.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        EstimateSheetCommitSuccessAct target = this.target;
        // Since target is nulled on the first call, a repeated unbind throws instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCarCommitList = null;
        target.btnCarList = null;
        target.textView = null;
    }
}
