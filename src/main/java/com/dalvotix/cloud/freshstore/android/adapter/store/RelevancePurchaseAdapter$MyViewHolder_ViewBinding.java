/*
 * Binds RelevancePurchaseAdapter's holder to its row views. The constructor finds the label
 * TextView and the root RelativeLayout by id and throws if either is missing; unbind nulls both
 * fields. unbind clears its target before the fields, so a second call throws
 * IllegalStateException.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class RelevancePurchaseAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RelevancePurchaseAdapter.MyViewHolder target;

  public RelevancePurchaseAdapter$MyViewHolder_ViewBinding(
      RelevancePurchaseAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvPointPurchase = Utils.findRequiredViewAsType(source, R.id.tv_point_purchase, "field 'tvPointPurchase'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RelevancePurchaseAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPointPurchase = null;
    target.rlRoot = null;
  }
}
