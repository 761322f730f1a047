/*
 * Looks up the eleven row views of one `OrderApplyTypeViewHolder` by id under a given root view
 * and stores them in the holder's fields. `unbind` later sets those fields back to null. Each
 * binding instance serves exactly one holder and can be cleared only once.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class OrderApplyRecyclerViewAdapter$OrderApplyTypeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until `unbind`; a null value afterwards marks the binding as already cleared.
   */
  private OrderApplyRecyclerViewAdapter.OrderApplyTypeViewHolder target;

  public OrderApplyRecyclerViewAdapter$OrderApplyTypeViewHolder_ViewBinding(
      OrderApplyRecyclerViewAdapter.OrderApplyTypeViewHolder target, View source) {
    this.target = target;

    // Every lookup here is required: ButterKnife throws if the id is missing under source, naming
    // the field from the description string. The typed variants also cast the view to the given
    // class.
    target.rootLayout = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_apply_num, "field 'tvApplyNum'", TextView.class);
    target.tvAuditingNum = Utils.findRequiredViewAsType(source, R.id.tv_auditing_num, "field 'tvAuditingNum'", TextView.class);
    target.remarkBtView = Utils.findRequiredView(source, R.id.remarkBtView, "field 'remarkBtView'");
    target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.remarkLayout, "field 'remarkLayout'", LinearLayout.class);
    target.applyRemarkLayout = Utils.findRequiredViewAsType(source, R.id.applyRemarkLayout, "field 'applyRemarkLayout'", LinearLayout.class);
    target.applyRemarkInfoView = Utils.findRequiredViewAsType(source, R.id.applyRemarkInfoView, "field 'applyRemarkInfoView'", TextView.class);
    target.verifyRemarkLayout = Utils.findRequiredViewAsType(source, R.id.verifyRemarkLayout, "field 'verifyRemarkLayout'", LinearLayout.class);
    target.verifyRemarkInfoView = Utils.findRequiredViewAsType(source, R.id.verifyRemarkInfoView, "field 'verifyRemarkInfoView'", TextView.class);
    target.tv_inventory_num = Utils.findRequiredViewAsType(source, R.id.tv_inventory_num, "field 'tv_inventory_num'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderApplyRecyclerViewAdapter.OrderApplyTypeViewHolder target = this.target;
    // A second `unbind` call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields, so the guard above trips on any later call.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.rootLayout = null;
    target.tvProductName = null;
    target.tvApplyNum = null;
    target.tvAuditingNum = null;
    target.remarkBtView = null;
    target.remarkLayout = null;
    target.applyRemarkLayout = null;
    target.applyRemarkInfoView = null;
    target.verifyRemarkLayout = null;
    target.verifyRemarkInfoView = null;
    target.tv_inventory_num = null;
  }
}
