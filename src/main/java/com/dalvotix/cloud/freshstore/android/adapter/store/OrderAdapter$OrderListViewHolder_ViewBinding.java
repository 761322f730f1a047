/*
 * Binds the nine view fields of an order row holder by looking each id up in the row view, and
 * clears them again on unbind. The constructor fills the fields and keeps the holder; unbind nulls
 * the stored holder first, so a second unbind throws instead of running twice.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class OrderAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled; unbind sets it to null to show the bindings are cleared.
   */
  private OrderAdapter.OrderListViewHolder target;

  public OrderAdapter$OrderListViewHolder_ViewBinding(OrderAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the row view
    // or is not of the given type, so a bad layout stops here.
    target.itemRequestCodeTxt = Utils.findRequiredViewAsType(source, R.id.item_request_code_txt, "field 'itemRequestCodeTxt'", TextView.class);
    target.itemReasonTxt = Utils.findRequiredViewAsType(source, R.id.item_reason_txt, "field 'itemReasonTxt'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productNums = Utils.findRequiredViewAsType(source, R.id.product_nums, "field 'productNums'", TextView.class);
    target.applyTime = Utils.findRequiredViewAsType(source, R.id.apply_time, "field 'applyTime'", TextView.class);
    target.itemOrderidTxt = Utils.findRequiredViewAsType(source, R.id.item_orderid_txt, "field 'itemOrderidTxt'", TextView.class);
    target.itemCopyTxt = Utils.findRequiredViewAsType(source, R.id.item_copy_txt, "field 'itemCopyTxt'", TextView.class);
    target.llOrderId = Utils.findRequiredViewAsType(source, R.id.ll_order_id, "field 'llOrderId'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.OrderListViewHolder target = this.target;
    // The check and the nulling that follows make unbind a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRequestCodeTxt = null;
    target.itemReasonTxt = null;
    target.arrow = null;
    target.productName = null;
    target.productNums = null;
    target.applyTime = null;
    target.itemOrderidTxt = null;
    target.itemCopyTxt = null;
    target.llOrderId = null;
  }
}
