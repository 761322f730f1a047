/*
 * Wires the eight TextView fields of AllotListAdapter.ViewHolder to their views in a row, looked
 * up by id, and clears them again on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class AllotListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllotListAdapter.ViewHolder target;

  public AllotListAdapter$ViewHolder_ViewBinding(AllotListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws at once, and the
    // quoted field name goes into the error message.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvInShop = Utils.findRequiredViewAsType(source, R.id.tv_in_shop, "field 'tvInShop'", TextView.class);
    target.tvSqQty = Utils.findRequiredViewAsType(source, R.id.tv_sq_qty, "field 'tvSqQty'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCreater = Utils.findRequiredViewAsType(source, R.id.tv_creater, "field 'tvCreater'", TextView.class);
    target.tvCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreatetime'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
  }

  @Override
  public void unbind() {
    AllotListAdapter.ViewHolder target = this.target;
    // A second unbind call reaches this check and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so that the guard above catches any
    // later call.
    this.target = null;

    target.tvStatus = null;
    target.tvType = null;
    target.tvInShop = null;
    target.tvSqQty = null;
    target.tvMoney = null;
    target.tvCreater = null;
    target.tvCreatetime = null;
    target.tvOrderNo = null;
  }
}
