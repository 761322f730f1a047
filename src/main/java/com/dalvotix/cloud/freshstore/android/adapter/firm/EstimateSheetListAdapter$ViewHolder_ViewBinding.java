/*
 * Wires the five row views of an estimate-sheet holder: the constructor looks each one up by id in
 * the inflated row and stores it in the holder's field, and unbind nulls those fields again so the
 * holder stops referencing the views.
 */
package com.dalvotix.cloud.freshstore.android.adapter.firm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class EstimateSheetListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EstimateSheetListAdapter.ViewHolder target;

    public EstimateSheetListAdapter$ViewHolder_ViewBinding(EstimateSheetListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the requested
        // type; the quoted field name is what the error message reports.
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
        target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.ivEnter = Utils.findRequiredViewAsType(source, R.id.iv_enter, "field 'ivEnter'", ImageView.class);
    }

    @Override
    public void unbind() {
        EstimateSheetListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSum = null;
        target.tvProductTitle = null;
        target.tvTime = null;
        target.tvPrice = null;
        target.ivEnter = null;
    }
}
