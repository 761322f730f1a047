/*
 * Binds a group row holder to the views of its inflated header layout. The constructor resolves
 * nine required views by id, casting each to its field's type, and unbind() clears the same nine
 * fields and the stored target. A second unbind() throws because the target is already null, so
 * each binding object can be cleared only once.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class OrderDetailExpandableAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private OrderDetailExpandableAdapter.GroupViewHolder target;

  public OrderDetailExpandableAdapter$GroupViewHolder_ViewBinding(OrderDetailExpandableAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtLogisticsTracking = Utils.findRequiredViewAsType(source, R.id.txt_logistics_tracking, "field 'txtLogisticsTracking'", TextView.class);
    target.txtOrderCode = Utils.findRequiredViewAsType(source, R.id.txt_order_code, "field 'txtOrderCode'", TextView.class);
    target.txtOrderNums = Utils.findRequiredViewAsType(source, R.id.txt_order_nums, "field 'txtOrderNums'", TextView.class);
    target.txtOrderTime = Utils.findRequiredViewAsType(source, R.id.txt_order_time, "field 'txtOrderTime'", TextView.class);
    target.txtShowDetails = Utils.findRequiredViewAsType(source, R.id.txt_show_details, "field 'txtShowDetails'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvAuditDesc = Utils.findRequiredViewAsType(source, R.id.tv_auditDesc, "field 'tvAuditDesc'", TextView.class);
    // The field orderno is bound to the txt_delivery_order_no id, so if that view is missing the
    // error message names orderno.
    target.orderno = Utils.findRequiredViewAsType(source, R.id.txt_delivery_order_no, "field 'orderno'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailExpandableAdapter.GroupViewHolder target = this.target;
    // Reading the target into a local first lets the null check and the clearing use one value
    // after the field itself is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtLogisticsTracking = null;
    target.txtOrderCode = null;
    target.txtOrderNums = null;
    target.txtOrderTime = null;
    target.txtShowDetails = null;
    target.llContent = null;
    target.tvAuditDesc = null;
    target.orderno = null;
  }
}
