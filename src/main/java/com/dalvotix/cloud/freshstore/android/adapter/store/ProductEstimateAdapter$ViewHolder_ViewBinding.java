/*
 * Connects each view field of an estimate card holder to the matching view in the inflated card,
 * and clears those fields in unbind. A lookup throws when an id is missing or its view has another
 * type. unbind may run only once, because it nulls its target and a second call then throws.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.library.android.widget.text.CountdownTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ProductEstimateAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProductEstimateAdapter.ViewHolder target;

    public ProductEstimateAdapter$ViewHolder_ViewBinding(ProductEstimateAdapter.ViewHolder target,
                                                         View source) {
        this.target = target;

        // rootView is looked up without a type check, so any view passes here. The adapter's click
        // listener still casts it to LinearLayout.
        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.bigImageView = Utils.findRequiredViewAsType(source, R.id.bigImageView, "field " +
                "'bigImageView'", ImageView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", TextView.class);
        target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", LinearLayout.class);
        target.timeView = Utils.findRequiredViewAsType(source, R.id.timeView, "field 'timeView'", CountdownTextView.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.nameView, "field 'nameView'", TextView.class);
        target.priceInfoView = Utils.findRequiredViewAsType(source, R.id.priceInfoView, "field 'priceInfoView'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductEstimateAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that the guard rejects a repeated unbind.
        this.target = null;

        target.rootView = null;
        target.bigImageView = null;
        target.stateView = null;
        target.timeLayout = null;
        target.timeView = null;
        target.nameView = null;
        target.priceInfoView = null;
    }
}
