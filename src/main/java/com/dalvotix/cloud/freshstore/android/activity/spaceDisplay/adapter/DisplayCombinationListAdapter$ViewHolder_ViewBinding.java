/*
 * Looks up the five views a DisplayCombinationListAdapter.ViewHolder uses by their ids in the row
 * view, three as TextViews and two as plain Views, and nulls them all on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class DisplayCombinationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DisplayCombinationListAdapter.ViewHolder target;

  public DisplayCombinationListAdapter$ViewHolder_ViewBinding(DisplayCombinationListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws at bind time if the row layout lacks the id or the view there
    // is not a TextView, so the layout and the holder's field types must match.
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.product_type, "field 'tvProductType'", TextView.class);
    target.tvPurchaseName = Utils.findRequiredViewAsType(source, R.id.purchase_name, "field 'tvPurchaseName'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.mNewIcon = Utils.findRequiredView(source, R.id.new_task_icon, "field 'mNewIcon'");
    target.mRootView = Utils.findRequiredView(source, R.id.display_combination_root_view, "field 'mRootView'");
  }

  @Override
  public void unbind() {
    DisplayCombinationListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductType = null;
    target.tvPurchaseName = null;
    target.tvGroupName = null;
    target.mNewIcon = null;
    target.mRootView = null;
  }
}
