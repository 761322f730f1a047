/*
 * Binds the cost-name and cost-price text views of a freight row into FreightAdapter.ViewHolder,
 * finding each by ID and casting it to TextView. unbind() nulls them and throws
 * IllegalStateException if it is called a second time.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class FreightAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run.
   */
  private FreightAdapter.ViewHolder target;

  public FreightAdapter$ViewHolder_ViewBinding(FreightAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_cost_name = Utils.findRequiredViewAsType(source, R.id.tv_cost_name, "field 'tv_cost_name'", TextView.class);
    target.tv_cost_price = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tv_cost_price'", TextView.class);
  }

  @Override
  public void unbind() {
    FreightAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cost_name = null;
    target.tv_cost_price = null;
  }
}
