/*
 * View binding for EstimateSheeDetailstAct. It finds the two product ImageViews, the content
 * LinearLayout and the end-flag TextView by id and assigns them to the activity's fields; unbind
 * nulls all four.
 */
package com.dalvotix.cloud.freshstore.android.activity.firm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class EstimateSheeDetailstAct_ViewBinding implements Unbinder {
    private EstimateSheeDetailstAct target;

    /**
     * Without an explicit root view, the lookups search from the window's decor view.
     */
    public EstimateSheeDetailstAct_ViewBinding(EstimateSheeDetailstAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public EstimateSheeDetailstAct_ViewBinding(EstimateSheeDetailstAct target, View source) {
        this.target = target;

        // tvProductImg is bound as an ImageView. Each lookup throws when the id is absent or the
        // view has a different class, so a layout mismatch fails immediately.
        target.tvProductImg = Utils.findRequiredViewAsType(source, R.id.tv_product_img, "field 'tvProductImg'", ImageView.class);
        target.ivProductPhoto = Utils.findRequiredViewAsType(source, R.id.iv_product_photo, "field 'ivProductPhoto'", ImageView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.endFlag = Utils.findRequiredViewAsType(source, R.id.tv_end_flag, "field 'endFlag'", TextView.class);
    }

    @Override
    public void unbind() {
        EstimateSheeDetailstAct target = this.target;
        // target is cleared before the fields, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProductImg = null;
        target.ivProductPhoto = null;
        target.llContent = null;
        target.endFlag = null;
    }
}
