/*
 * View binding for AddEstimateSheetAct. It looks up the two product ImageViews and the content
 * LinearLayout by id and assigns them to the activity's fields; unbind nulls them again.
 */
package com.dalvotix.cloud.freshstore.android.activity.firm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class AddEstimateSheetAct_ViewBinding implements Unbinder {
    private AddEstimateSheetAct target;

    /**
     * With no explicit root, lookups start from the window's decor view.
     */
    public AddEstimateSheetAct_ViewBinding(AddEstimateSheetAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddEstimateSheetAct_ViewBinding(AddEstimateSheetAct target, View source) {
        this.target = target;

        // tvProductImg is bound as an ImageView. Each lookup throws if the id is missing or the
        // view is of another class.
        target.ivProductPhoto = Utils.findRequiredViewAsType(source, R.id.iv_product_photo, "field 'ivProductPhoto'", ImageView.class);
        target.tvProductImg = Utils.findRequiredViewAsType(source, R.id.tv_product_img, "field 'tvProductImg'", ImageView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddEstimateSheetAct target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivProductPhoto = null;
        target.tvProductImg = null;
        target.llContent = null;
    }
}
