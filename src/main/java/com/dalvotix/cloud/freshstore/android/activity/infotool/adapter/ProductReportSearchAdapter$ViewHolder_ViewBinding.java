/*
 * Finds each view of a product search row by id and stores it in the matching field of a
 * ProductReportSearchAdapter.ViewHolder, and unbind() clears those fields again. The constructor
 * fills every field from the source view through Utils.findRequiredViewAsType, which requires the
 * id to exist and the view to have the given type. The instance keeps the holder in target until
 * unbind() runs, and unbind() may run only once per binding.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.adapter;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

/**
 * Implements butterknife's Unbinder so the owner can drop all view references with one unbind()
 * call.
 */
public class ProductReportSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; it is set to null by unbind(), which is how a second unbind() call is
     * detected.
     */
    private ProductReportSearchAdapter.ViewHolder target;

    public ProductReportSearchAdapter$ViewHolder_ViewBinding(ProductReportSearchAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup passes a field description that appears in the error raised when the id is
        // missing from the layout or has another view type.
        target.constraintAll = Utils.findRequiredViewAsType(source, R.id.constraint_all, "field 'constraintAll'", ConstraintLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tvProductCode'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        target.tv_produce_place = Utils.findRequiredViewAsType(source, R.id.tv_produce_place, "field 'tv_produce_place'", TextView.class);
        target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);

        // This second group follows the same required-lookup rule, so the layout must contain all
        // of these ids as well, including the CheckedTextView and FrameLayout.
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreateTime'",
                TextView.class);
        target.tvSpecNum = Utils.findRequiredViewAsType(source, R.id.tv_spec_num, "field 'tvSpecNum'",
                TextView.class);
        target.check_view = Utils.findRequiredViewAsType(source, R.id.check_view, "field 'check_view'",
                CheckedTextView.class);
        target.tvMultiRegion = Utils.findRequiredViewAsType(source, R.id.tv_multi, "field 'tvMultiRegion'",
                TextView.class);
        target.flSpec = Utils.findRequiredViewAsType(source, R.id.fl_spec, "field 'flSpec'",
                FrameLayout.class);
    }

    @Override
    public void unbind() {
        ProductReportSearchAdapter.ViewHolder target = this.target;
        // A second unbind() finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding no longer holds the holder.
        this.target = null;

        // Nulling each view field means the holder no longer keeps the row's views alive after
        // unbinding.
        target.constraintAll = null;
        target.tv_title = null;
        target.tvProductCode = null;
        target.tvLocation = null;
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
        target.check_view = null;
        target.tvMultiRegion = null;
        target.flSpec = null;
    }
}
