/*
 * Wires each text field of AbnormalListAdapter.ViewHolder to its view inside an inflated row, and
 * later clears those references. The constructor looks up seven TextViews by resource id in the
 * source view and stores them on the holder. unbind nulls the same seven fields and drops its own
 * target, so each binding instance can be unbound only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class AbnormalListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value afterwards marks this binding as already cleared.
   */
  private AbnormalListAdapter.ViewHolder target;

  public AbnormalListAdapter$ViewHolder_ViewBinding(AbnormalListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the row or the view is not a
    // TextView, so a layout missing any of these ids cannot be bound.
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_create_week = Utils.findRequiredViewAsType(source, R.id.tv_create_week, "field 'tv_create_week'", TextView.class);
    target.tv_create_day = Utils.findRequiredViewAsType(source, R.id.tv_create_day, "field 'tv_create_day'", TextView.class);
    target.tv_product_num = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tv_product_num'", TextView.class);
    target.tv_complete_percent = Utils.findRequiredViewAsType(source, R.id.tv_complete_percent, "field 'tv_complete_percent'", TextView.class);
  }

  @Override
  public void unbind() {
    AbnormalListAdapter.ViewHolder target = this.target;
    // A repeated call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_no = null;
    target.tv_status = null;
    target.tv_type = null;
    target.tv_create_week = null;
    target.tv_create_day = null;
    target.tv_product_num = null;
    target.tv_complete_percent = null;
  }
}
