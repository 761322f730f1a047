/*
 * Binds the price tile's three TextViews (name, price, change) into
 * FollowHorizontalAdapter.ViewHolder when that holder is constructed with bind set to true, and
 * nulls them again on unbind. A holder built with bind false is not bound by its constructor, so
 * its fields stay null.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class FollowHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FollowHorizontalAdapter.ViewHolder target;

  public FollowHorizontalAdapter$ViewHolder_ViewBinding(FollowHorizontalAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing, so item_follow_horizontal, the layout the adapter
    // binds, must contain all three ids.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_change = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tv_change'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowHorizontalAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the check above.
    this.target = null;

    target.tv_name = null;
    target.tv_price = null;
    target.tv_change = null;
  }
}
