/*
 * Fills the four view fields of a product row holder by looking each one up by resource id in the
 * row's root view and casting it to the field's type. Unbind later sets every field back to null
 * so the holder no longer refers to the row's views, and it can succeed only once.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class WharfProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WharfProductListAdapter.ViewHolder target;

    public WharfProductListAdapter$ViewHolder_ViewBinding(WharfProductListAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted text names the field being filled; the lookup uses it in its error message
        // when the required view is missing.
        target.productNum = Utils.findRequiredViewAsType(source, R.id.txt_productnum, "field 'productNum'", TextView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.txt_productname, "field 'productName'", TextView.class);
        target.productstate = Utils.findRequiredViewAsType(source, R.id.txt_product_state, "field 'productstate'", TextView.class);
        target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    }

    @Override
    public void unbind() {
        WharfProductListAdapter.ViewHolder target = this.target;
        // Clearing target before the fields makes any later unbind call fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.productNum = null;
        target.productName = null;
        target.productstate = null;
        target.ivProduct = null;
    }
}
