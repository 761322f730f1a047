/*
 * Binds the option name text and the checkbox of an order-option row holder by id, and clears both
 * on unbind. The stored holder is nulled first, so a second unbind throws.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class OrderAddDialogOptionsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to mark the bindings as cleared.
   */
  private OrderAddDialogOptionsAdapter.MyViewHolder target;

  public OrderAddDialogOptionsAdapter$MyViewHolder_ViewBinding(OrderAddDialogOptionsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // the wrong type.
    target.tvOptionName = Utils.findRequiredViewAsType(source, R.id.tv_option_name, "field 'tvOptionName'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    OrderAddDialogOptionsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOptionName = null;
    target.checkBox = null;
  }
}
