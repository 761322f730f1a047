/*
 * Fills the five view fields of a SupplierGoodsInfoAdapter.ViewHolder from its item layout,
 * checking each view's type, and clears them again on unbind.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class SupplierGoodsInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupplierGoodsInfoAdapter.ViewHolder target;

  public SupplierGoodsInfoAdapter$ViewHolder_ViewBinding(SupplierGoodsInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, and the message names
    // the field, so the layout and the holder must change together.
    target.rb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'rb'", RadioButton.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", TextView.class);
  }

  @Override
  public void unbind() {
    SupplierGoodsInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before its fields are cleared, so unbinding twice throws.
    this.target = null;

    target.rb = null;
    target.tvPrice = null;
    target.tvArea = null;
    target.tvIntro = null;
    target.tvQty = null;
  }
}
