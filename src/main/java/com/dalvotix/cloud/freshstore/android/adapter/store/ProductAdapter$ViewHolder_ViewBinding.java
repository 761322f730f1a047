/*
 * Connects each view field of a product list row holder to the view with the matching id inside
 * the row, and clears those fields again. The constructor does every lookup at once, so the row
 * layout must already be inflated. unbind reverses the work and may run only once: a second call
 * finds the target already cleared and throws.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.base.lib.widget.YHShapeableImageView;
import com.dalvotix.cloud.freshstore.R;

public class ProductAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null, which is how a repeated unbind is detected.
     */
    private ProductAdapter.ViewHolder target;

    public ProductAdapter$ViewHolder_ViewBinding(ProductAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required. If the row lacks the id, or the view there has another type,
        // the call throws an exception naming the field, so the layout ids and these lookups must
        // change together.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", YHShapeableImageView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        target.tv_produce_place = Utils.findRequiredViewAsType(source, R.id.tv_produce_place, "field 'tv_produce_place'", TextView.class);
        target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
        // Some field names differ from their ids: tvCreateTime uses tv_createtime and
        // tvMultiRegion uses tv_multi. Renaming either side means updating both.
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreateTime'", TextView.class);
        target.tvSpecNum = Utils.findRequiredViewAsType(source, R.id.tv_spec_num, "field 'tvSpecNum'", TextView.class);
        target.tvMultiRegion = Utils.findRequiredViewAsType(source, R.id.tv_multi, "field 'tvMultiRegion'", TextView.class);
        target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tvProductCode'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ProductAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the guard above rejects any later call.
        this.target = null;

        // Drops every view reference the holder keeps. The fields cleared here must stay the same
        // set as those assigned in the constructor.
        target.tv_title = null;
        target.tv_price = null;
        target.tv_end_time = null;
        target.tv_state = null;
        target.tv_desc = null;
        target.img_pic = null;
        target.tv_unit = null;
        target.tv_produce_place = null;
        target.tv_spec = null;
        target.tvCreateTime = null;
        target.tvSpecNum = null;
        target.tvMultiRegion = null;
        target.tvProductCode = null;
        target.tvLocation = null;
        target.rlItem = null;
    }
}
