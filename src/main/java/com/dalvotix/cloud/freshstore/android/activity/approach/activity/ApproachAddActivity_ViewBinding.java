/*
 * Connects ApproachAddActivity's @BindView fields to the views in its layout and clears them
 * again. The constructor looks up each field's view id under a root view, which defaults to the
 * activity window's decor view, and assigns it as the expected widget type. unbind then drops
 * every one of those references and can be called only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

/**
 * Holds the bound activity so unbind can clear its fields; it is set to null once unbinding has
 * run.
 */
public class ApproachAddActivity_ViewBinding implements Unbinder {
  private ApproachAddActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public ApproachAddActivity_ViewBinding(ApproachAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup must find a view of the requested class under source; the quoted field name only
   * labels the failure message. Only the annotated view fields are set here; the activity assigns
   * inflate, id and the adapter itself.
   */
  public ApproachAddActivity_ViewBinding(ApproachAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails instead of returning null when the id is absent or the view is
    // of another class, so a layout that drops or retypes any of these ids breaks binding.
    target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tvProductCode'", TextView.class);
    target.tvProductUnit = Utils.findRequiredViewAsType(source, R.id.tv_product_unit, "field 'tvProductUnit'", TextView.class);
    target.tvPuchaseGroup = Utils.findRequiredViewAsType(source, R.id.tv_puchase_group, "field 'tvPuchaseGroup'", TextView.class);
    target.tvForSale = Utils.findRequiredViewAsType(source, R.id.tv_for_sale, "field 'tvForSale'", TextView.class);
    target.tvReportNum = Utils.findRequiredViewAsType(source, R.id.tv_report_num, "field 'tvReportNum'", TextView.class);
    target.tvSuggestSale = Utils.findRequiredViewAsType(source, R.id.tv_suggest_sale, "field 'tvSuggestSale'", TextView.class);
    target.tvClearNum = Utils.findRequiredViewAsType(source, R.id.tv_clear_num, "field 'tvClearNum'", TextView.class);
    target.tvClearPrice = Utils.findRequiredViewAsType(source, R.id.tv_clear_price, "field 'tvClearPrice'", TextView.class);
    target.tvOutdate = Utils.findRequiredViewAsType(source, R.id.tv_outdate, "field 'tvOutdate'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvRemarkDeal = Utils.findRequiredViewAsType(source, R.id.tv_remark_deal, "field 'tvRemarkDeal'", TextView.class);
    target.sureRemarksEt = Utils.findRequiredViewAsType(source, R.id.sure_remarks_et, "field 'sureRemarksEt'", EditText.class);
    target.imageRv = Utils.findRequiredViewAsType(source, R.id.image_rv, "field 'imageRv'", RecyclerView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.tvSureRemark = Utils.findRequiredViewAsType(source, R.id.tv_sure_remark, "field 'tvSureRemark'", TextView.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.bottomRemarksLl = Utils.findRequiredViewAsType(source, R.id.bottom_remarks_ll, "field 'bottomRemarksLl'", LinearLayout.class);
    target.sureCtv = Utils.findRequiredViewAsType(source, R.id.sure_ctv, "field 'sureCtv'", CheckedTextView.class);
    target.notSureCtv = Utils.findRequiredViewAsType(source, R.id.not_sure_ctv, "field 'notSureCtv'", CheckedTextView.class);
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'statusIv'", ImageView.class);
    target.beginTv = Utils.findRequiredViewAsType(source, R.id.begin_tv, "field 'beginTv'", TextView.class);
    target.saleTv = Utils.findRequiredViewAsType(source, R.id.sale_tv, "field 'saleTv'", TextView.class);
    target.tvDiscountSale = Utils.findRequiredViewAsType(source, R.id.tv_discount_sale, "field 'tvDiscountSale'", TextView.class);
    target.salesOrderNumLL = Utils.findRequiredViewAsType(source, R.id.sales_order_num_ll, "field 'salesOrderNumLL'", LinearLayout.class);
    target.sales_order_num_tv = Utils.findRequiredViewAsType(source, R.id.sales_order_num_tv, "field 'sales_order_num_tv'", TextView.class);
    target.sales_begin_ll = Utils.findRequiredViewAsType(source, R.id.sales_begin_ll, "field 'sales_begin_ll'", LinearLayout.class);
    target.sales_begin_tv = Utils.findRequiredViewAsType(source, R.id.sales_begin_tv, "field 'sales_begin_tv'", TextView.class);
    target.sales_end_ll = Utils.findRequiredViewAsType(source, R.id.sales_end_ll, "field 'sales_end_ll'", LinearLayout.class);
    target.sales_end_tv = Utils.findRequiredViewAsType(source, R.id.sales_end_tv, "field 'sales_end_tv'", TextView.class);
    target.ll_remark_deal = Utils.findRequiredViewAsType(source, R.id.ll_remark_deal, "field 'll_remark_deal'", LinearLayout.class);
    target.buy_number_ll = Utils.findRequiredViewAsType(source, R.id.buy_number_ll, "field 'buy_number_ll'", LinearLayout.class);
    target.buy_price_ll = Utils.findRequiredViewAsType(source, R.id.buy_price_ll, "field 'buy_price_ll'", LinearLayout.class);
  }

  /**
   * One-shot: a second call throws, because the first call cleared target.
   */
  @Override
  public void unbind() {
    ApproachAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes the guard above trip on any repeated call.
    this.target = null;

    // Sets each bound field to null so the activity no longer holds its views; any activity code
    // that reads them afterwards gets null.
    target.tvBarCode = null;
    target.tvProductName = null;
    target.tvProductCode = null;
    target.tvProductUnit = null;
    target.tvPuchaseGroup = null;
    target.tvForSale = null;
    target.tvReportNum = null;
    target.tvSuggestSale = null;
    target.tvClearNum = null;
    target.tvClearPrice = null;
    target.tvOutdate = null;
    target.tvRemark = null;
    target.tvRemarkDeal = null;
    target.sureRemarksEt = null;
    target.imageRv = null;
    target.typeTv = null;
    target.tvSureRemark = null;
    target.bottomLl = null;
    target.bottomRemarksLl = null;
    target.sureCtv = null;
    target.notSureCtv = null;
    target.statusIv = null;
    target.beginTv = null;
    target.saleTv = null;
    target.tvDiscountSale = null;
    target.salesOrderNumLL = null;
    target.sales_order_num_tv = null;
    target.sales_begin_ll = null;
    target.sales_begin_tv = null;
    target.sales_end_ll = null;
    target.sales_end_tv = null;
    target.ll_remark_deal = null;
    target.buy_number_ll = null;
    target.buy_price_ll = null;
  }
}
