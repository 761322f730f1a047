/*
 * Connects the transfer-order detail screen's view fields to the views in its layout, and later
 * releases them. The one-argument constructor uses the activity's window decor view as the root
 * and passes it to the two-argument constructor. That constructor looks up each view by resource
 * id and assigns it to the field of the same name on the activity. unbind reverses this by setting
 * every one of those fields to null, and it may run only once. Binding must come after the
 * activity's content view is set, and unbind before the activity is discarded.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

/**
 * 调拨单详情
 **/

public class AllotOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, so the binding stops holding the
   * activity and a second unbind call can be detected.
   */
  private AllotOrderDetailActivity target;

  /**
   * The decor view is the search root here, so the activity's content view must already be set, or
   * the required lookups below fail.
   */
  public AllotOrderDetailActivity_ViewBinding(AllotOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: Utils.findRequiredViewAsType throws if the id is missing from
   * source or the view is not of the given class. The quoted field description is used in that
   * error message.
   */
  public AllotOrderDetailActivity_ViewBinding(AllotOrderDetailActivity target, View source) {
    this.target = target;

    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCreater = Utils.findRequiredViewAsType(source, R.id.tv_creater, "field 'tvCreater'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvFile = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'tvFile'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    target.tvInShop = Utils.findRequiredViewAsType(source, R.id.tv_in_shop, "field 'tvInShop'", TextView.class);
    target.tvInChannel = Utils.findRequiredViewAsType(source, R.id.tv_in_channel, "field 'tvInChannel'", TextView.class);
    target.tvOutChannel = Utils.findRequiredViewAsType(source, R.id.tv_out_channel, "field 'tvOutChannel'", TextView.class);
    // The ll fields are looked up as LinearLayout, so the layout element behind each of these ids
    // must be a LinearLayout or a subclass of it.
    target.llOutChannel = Utils.findRequiredViewAsType(source, R.id.ll_out_channel, "field 'llOutChannel'", LinearLayout.class);
    target.tvInAddress = Utils.findRequiredViewAsType(source, R.id.tv_in_address, "field 'tvInAddress'", TextView.class);
    target.tvSqQty = Utils.findRequiredViewAsType(source, R.id.tv_sq_qty, "field 'tvSqQty'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llShMsg = Utils.findRequiredViewAsType(source, R.id.ll_sh_msg, "field 'llShMsg'", LinearLayout.class);
    target.tvShQty = Utils.findRequiredViewAsType(source, R.id.tv_sh_qty, "field 'tvShQty'", TextView.class);
    target.tvAuditMoney = Utils.findRequiredViewAsType(source, R.id.tv_audit_money, "field 'tvAuditMoney'", TextView.class);
    target.tvOutShop = Utils.findRequiredViewAsType(source, R.id.tv_out_shop, "field 'tvOutShop'", TextView.class);
    target.tvOutAddress = Utils.findRequiredViewAsType(source, R.id.tv_out_address, "field 'tvOutAddress'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvAddressMsg = Utils.findRequiredViewAsType(source, R.id.tv_address_msg, "field 'tvAddressMsg'", TextView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);

    target.tvRecordNum = Utils.findRequiredViewAsType(source, R.id.tv_record_num, "field 'tvRecordNum'", TextView.class);

    target.tv_sq_qty_total = Utils.findRequiredViewAsType(source, R.id.tv_sq_qty_total, "field 'tv_sq_qty_total'", TextView.class);
    target.tv_money_total = Utils.findRequiredViewAsType(source, R.id.tv_money_total, "field 'tv_money_total'", TextView.class);

    target.ll_detail_msg = Utils.findRequiredViewAsType(source, R.id.ll_detail_msg, "field 'll_detail_msg'", LinearLayout.class);

    target.ll_remark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_remark'", LinearLayout.class);
    target.ll_file = Utils.findRequiredViewAsType(source, R.id.ll_file, "field 'll_file'", LinearLayout.class);

  }

  @Override
  public void unbind() {
    AllotOrderDetailActivity target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference first marks it as used, which is what the check above
    // relies on for every later call.
    this.target = null;

    // Nulls, one for one, each field assigned in the constructor, so views cannot outlive the
    // binding through the activity. Any field added to the constructor needs a matching line here.
    target.tvProduct = null;
    target.tvStatus = null;
    target.tvCreater = null;
    target.tvCreateDate = null;
    target.tvCategory = null;
    target.tvRemark = null;
    target.tvFile = null;
    target.tvLook = null;
    target.tvInShop = null;
    target.tvInChannel = null;
    target.tvOutChannel = null;
    target.llOutChannel = null;
    target.tvInAddress = null;
    target.tvSqQty = null;
    target.tvMoney = null;
    target.llShMsg = null;
    target.tvShQty = null;
    target.tvAuditMoney = null;
    target.tvOutShop = null;
    target.tvOutAddress = null;
    target.tvDetail = null;
    target.tvAddressMsg = null;
    target.llDetail = null;
    target.tvNext = null;
    target.tvRecordNum = null;

    target.tv_sq_qty_total = null;
    target.tv_money_total = null;
    target.ll_detail_msg = null;
    target.ll_remark = null;
    target.ll_file = null;
  }
}
