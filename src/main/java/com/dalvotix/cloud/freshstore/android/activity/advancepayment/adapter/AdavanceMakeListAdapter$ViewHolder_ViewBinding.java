/*
 * Binds the three views of an AdavanceMakeListAdapter.ViewHolder by id in the constructor and
 * clears them in unbind, following the ButterKnife Unbinder contract. A required view missing from
 * the source makes the constructor throw. After unbind the target is dropped, so a second call
 * throws IllegalStateException.
 */
package com.dalvotix.cloud.freshstore.android.activity.advancepayment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class AdavanceMakeListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AdavanceMakeListAdapter.ViewHolder target;

    public AdavanceMakeListAdapter$ViewHolder_ViewBinding(AdavanceMakeListAdapter.ViewHolder target,
                                                          View source) {
        this.target = target;

        // The product name and price fields are looked up as TextView, so the layout views need
        // only be TextView or a subclass.
        target.et_product_name = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'et_product_name'", TextView.class);
        target.img_edit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'img_edit'", ImageView.class);
        target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", TextView.class);
    }

    @Override
    public void unbind() {
        AdavanceMakeListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_product_name = null;
        target.img_edit = null;
        target.et_price = null;
    }
}
