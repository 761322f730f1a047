/*
 * Binds the eleven detail TextViews of ProductDetailsFragment by id and clears them again on
 * unbind. The constructor looks up each view in source, which must already hold the inflated
 * layout; there are no click bindings.
 */
package com.dalvotix.cloud.freshstore.android.fragment.foodhundred;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ProductDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private ProductDetailsFragment target;

    public ProductDetailsFragment_ViewBinding(final ProductDetailsFragment target, View source) {
        this.target = target;

        // Each lookup throws with the field's name when the id is absent from source or the view
        // is not a TextView. A layout missing one of these ids therefore fails here, not later on
        // a null view.
        target.mSupplierNameTxt = Utils.findRequiredViewAsType(source, R.id.supplier_name_txt, "field 'mSupplierNameTxt'", TextView.class);
        target.mBrandTxt = Utils.findRequiredViewAsType(source, R.id.brand_txt, "field 'mBrandTxt'", TextView.class);
        target.mOrderingCycleTxt = Utils.findRequiredViewAsType(source, R.id.ordering_cycle_txt, "field 'mOrderingCycleTxt'", TextView.class);
        target.mLogisticsPatternTxt = Utils.findRequiredViewAsType(source, R.id.logistics_pattern_txt, "field 'mLogisticsPatternTxt'", TextView.class);
        target.mBusinessPracticeTxt = Utils.findRequiredViewAsType(source, R.id.business_practice_txt, "field 'mBusinessPracticeTxt'", TextView.class);
        target.mModeDistributionTxt = Utils.findRequiredViewAsType(source, R.id.mode_distribution_txt, "field 'mModeDistributionTxt'", TextView.class);
        target.mUseNumberTxt = Utils.findRequiredViewAsType(source, R.id.use_number_txt, "field 'mUseNumberTxt'", TextView.class);
        target.mMinimumQuantitativeTxt = Utils.findRequiredViewAsType(source, R.id.minimum_quantitative_txt, "field 'mMinimumQuantitativeTxt'", TextView.class);
        target.mCommodityCodeTxt = Utils.findRequiredViewAsType(source, R.id.commodity_code_txt, "field 'mCommodityCodeTxt'", TextView.class);
        target.mBelongsCategoryTxt = Utils.findRequiredViewAsType(source, R.id.belongs_category_txt, "field 'mBelongsCategoryTxt'", TextView.class);
        target.mGrossProfitRateTxt = Utils.findRequiredViewAsType(source, R.id.gross_profit_rate_txt, "field 'mGrossProfitRateTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductDetailsFragment target = this.target;
        // Calling unbind twice throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, the fragment's text fields are null until a new binding is made.
        target.mSupplierNameTxt = null;
        target.mBrandTxt = null;
        target.mOrderingCycleTxt = null;
        target.mLogisticsPatternTxt = null;
        target.mBusinessPracticeTxt = null;
        target.mModeDistributionTxt = null;
        target.mUseNumberTxt = null;
        target.mMinimumQuantitativeTxt = null;
        target.mCommodityCodeTxt = null;
        target.mBelongsCategoryTxt = null;
        target.mGrossProfitRateTxt = null;
    }
}
