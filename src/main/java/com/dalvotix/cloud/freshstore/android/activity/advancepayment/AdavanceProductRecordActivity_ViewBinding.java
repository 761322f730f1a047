/*
 * Binds AdavanceProductRecordActivity's @BindView fields to their views, then clears them. The
 * one-argument constructor searches the window's decor view; the other searches a given root.
 * findRequiredViewAsType throws when an id is missing or has the wrong view type. unbind nulls
 * every field and fails if called twice.
 */
package com.dalvotix.cloud.freshstore.android.activity.advancepayment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class AdavanceProductRecordActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private AdavanceProductRecordActivity target;

    public AdavanceProductRecordActivity_ViewBinding(AdavanceProductRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AdavanceProductRecordActivity_ViewBinding(AdavanceProductRecordActivity target, View source) {
        this.target = target;

        target.product = Utils.findRequiredViewAsType(source, R.id.product, "field 'product'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        target.et_product = Utils.findRequiredViewAsType(source, R.id.et_product, "field 'et_product'", EditText.class);
        target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
        target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    }

    @Override
    public void unbind() {
        AdavanceProductRecordActivity target = this.target;
        // A second unbind throws IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.product = null;
        target.price = null;
        target.num = null;
        target.et_product = null;
        target.et_price = null;
        target.tv_delete = null;
        target.tv_unit = null;
    }
}
