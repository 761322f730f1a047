/*
 * Connects ProductInfoFragment to its inflated layout. The constructor finds each view by id in
 * the source view, checks that it has the expected type, and stores it on the matching fragment
 * field. unbind later sets every one of those fields back to null. The fragment's view fields can
 * therefore be used only between the creation of this binder and its single unbind call.
 */
package com.dalvotix.cloud.freshstore.android.fragment.foodhundred;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.foodhundred.AutoHeightListView;

public class ProductInfoFragment_ViewBinding implements Unbinder {
  /**
   * This holds the fragment whose fields are filled, and unbind sets it to null, which is how a
   * second unbind is detected.
   */
  private ProductInfoFragment target;

  /**
   * source must be the view inflated from the fragment's layout. Each lookup below throws if an id
   * is missing or the view has another type, so a layout change that drops or retypes one of these
   * views fails here rather than later in initData.
   */
  public ProductInfoFragment_ViewBinding(ProductInfoFragment target, View source) {
    this.target = target;

    target.mProductNameTxt = Utils.findRequiredViewAsType(source, R.id.product_name_txt, "field 'mProductNameTxt'", TextView.class);
    target.mProductStateTxt = Utils.findRequiredViewAsType(source, R.id.product_state_txt, "field 'mProductStateTxt'", TextView.class);
    target.mProductMarkerTxt = Utils.findRequiredViewAsType(source, R.id.product_marker_txt, "field 'mProductMarkerTxt'", TextView.class);
    target.mTvLatestPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_latest_purchase_price, "field 'mTvLatestPurchasePrice'", TextView.class);
    target.mTvPromotionPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_promotion_purchase_price, "field 'mTvPromotionPurchasePrice'", TextView.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
    target.mTvPromotionPrice = Utils.findRequiredViewAsType(source, R.id.tv_promotion_price, "field 'mTvPromotionPrice'", TextView.class);
    // The promotion list is looked up as AutoHeightListView, so the layout must declare that type,
    // or a subclass of it, for this id.
    target.mLvParentSalePromotion = Utils.findRequiredViewAsType(source, R.id.lv_parent_sale_promotion, "field 'mLvParentSalePromotion'", AutoHeightListView.class);
    target.mSalesPromotionLl = Utils.findRequiredViewAsType(source, R.id.sales_promotion_ll, "field 'mSalesPromotionLl'", LinearLayout.class);
    target.repertory_ll = Utils.findRequiredViewAsType(source, R.id.repertory_ll, "field 'repertory_ll'", LinearLayout.class);
    target.mOnPassageTxt = Utils.findRequiredViewAsType(source, R.id.on_passage_txt, "field 'mOnPassageTxt'", TextView.class);
    target.mExpecteDaysTxt = Utils.findRequiredViewAsType(source, R.id.expecte_days_txt, "field 'mExpecteDaysTxt'", TextView.class);
    target.mRealTimeTxt = Utils.findRequiredViewAsType(source, R.id.real_time_txt, "field 'mRealTimeTxt'", TextView.class);
    target.last_time_date = Utils.findRequiredViewAsType(source, R.id.last_time_date, "field 'last_time_date'", TextView.class);
    target.last_time_num = Utils.findRequiredViewAsType(source, R.id.last_time_num, "field 'last_time_num'", TextView.class);
    target.last_order_num = Utils.findRequiredViewAsType(source, R.id.last_order_num, "field 'last_order_num'", TextView.class);
    target.last_order_date = Utils.findRequiredViewAsType(source, R.id.last_order_date, "field 'last_order_date'", TextView.class);
    target.tvActualSale = Utils.findRequiredViewAsType(source, R.id.tv_actual_sale, "field 'tvActualSale'", TextView.class);
    target.sales_volume_ll = Utils.findRequiredViewAsType(source, R.id.sales_volume_ll, "field 'sales_volume_ll'", LinearLayout.class);
    target.mYesterdayCountTxt = Utils.findRequiredViewAsType(source, R.id.yesterday_count_txt, "field 'mYesterdayCountTxt'", TextView.class);
    target.mLastWeekCountTxt = Utils.findRequiredViewAsType(source, R.id.last_week_count_txt, "field 'mLastWeekCountTxt'", TextView.class);
    target.mFirstTwoWeeksCountTxt = Utils.findRequiredViewAsType(source, R.id.first_two_weeks_count_txt, "field 'mFirstTwoWeeksCountTxt'", TextView.class);
    target.mFirstFourWeeksCountTxt = Utils.findRequiredViewAsType(source, R.id.first_four_weeks_count_txt, "field 'mFirstFourWeeksCountTxt'", TextView.class);
    target.mDmsCountTxt = Utils.findRequiredViewAsType(source, R.id.dms_count_txt, "field 'mDmsCountTxt'", TextView.class);
    target.mYesterdayBookedTxt = Utils.findRequiredViewAsType(source, R.id.yesterday_booked_txt, "field 'mYesterdayBookedTxt'", TextView.class);
    target.mAvailableTodayTxt = Utils.findRequiredViewAsType(source, R.id.available_today_txt, "field 'mAvailableTodayTxt'", TextView.class);
    target.mStackList = Utils.findRequiredViewAsType(source, R.id.ll_stack_list, "field 'mStackList'", LinearLayout.class);
  }

  /**
   * Clears the fragment's view references so the fragment no longer holds on to views once its
   * layout is gone.
   */
  @Override
  public void unbind() {
    ProductInfoFragment target = this.target;
    // target is set to null just below, so a second unbind reaches this check and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor sets is cleared here, so a view field added to one list must
    // also be added to the other.
    target.mProductNameTxt = null;
    target.mProductStateTxt = null;
    target.mProductMarkerTxt = null;
    target.mTvLatestPurchasePrice = null;
    target.mTvPromotionPurchasePrice = null;
    target.mTvOriginalPrice = null;
    target.mTvPromotionPrice = null;
    target.mLvParentSalePromotion = null;
    target.mSalesPromotionLl = null;
    target.repertory_ll = null;
    target.mOnPassageTxt = null;
    target.mExpecteDaysTxt = null;
    target.mRealTimeTxt = null;
    target.last_time_date = null;
    target.last_time_num = null;
    target.last_order_num = null;
    target.last_order_date = null;
    target.tvActualSale = null;
    target.sales_volume_ll = null;
    target.mYesterdayCountTxt = null;
    target.mLastWeekCountTxt = null;
    target.mFirstTwoWeeksCountTxt = null;
    target.mFirstFourWeeksCountTxt = null;
    target.mDmsCountTxt = null;
    target.mYesterdayBookedTxt = null;
    target.mAvailableTodayTxt = null;
    target.mStackList = null;
  }
}
