/*
 * Binds a search-history chip's titleView field to the TextView with id titleView inside the given
 * item view; unbind later clears that reference.
 */
package com.dalvotix.cloud.freshstore.android.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class OrderSearchAct$SearchRecordViewHolder_ViewBinding implements Unbinder {
  private OrderSearchAct.SearchRecordViewHolder target;

  public OrderSearchAct$SearchRecordViewHolder_ViewBinding(OrderSearchAct.SearchRecordViewHolder target,
      View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderSearchAct.SearchRecordViewHolder target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
