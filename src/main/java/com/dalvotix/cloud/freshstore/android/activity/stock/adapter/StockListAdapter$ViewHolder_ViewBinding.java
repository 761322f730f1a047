/*
 * Wires a StockListAdapter.ViewHolder to its row layout. The constructor finds the check icon, the
 * three text views and the cancel button by id in the item view and stores each one in the
 * holder's matching field; unbind then sets all five fields to null.
 */
package com.dalvotix.cloud.freshstore.android.activity.stock.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class StockListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockListAdapter.ViewHolder target;

  public StockListAdapter$ViewHolder_ViewBinding(StockListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_check1 = Utils.findRequiredViewAsType(source, R.id.iv_check1, "field 'iv_check1'", ImageView.class);
    target.tv_stock_name = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tv_stock_name'", TextView.class);
    target.tv_stock_left = Utils.findRequiredViewAsType(source, R.id.tv_stock_left, "field 'tv_stock_left'", TextView.class);
    target.tv_create_info = Utils.findRequiredViewAsType(source, R.id.tv_create_info, "field 'tv_create_info'", TextView.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
  }

  @Override
  public void unbind() {
    StockListAdapter.ViewHolder target = this.target;
    // Bindings can be cleared only once: the target reference is dropped first, so a repeated
    // unbind throws instead of touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_check1 = null;
    target.tv_stock_name = null;
    target.tv_stock_left = null;
    target.tv_create_info = null;
    target.btn_cancel = null;
  }
}
