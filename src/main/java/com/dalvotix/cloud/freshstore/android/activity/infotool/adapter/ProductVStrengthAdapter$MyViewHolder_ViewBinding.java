/*
 * Finds the origin and origin-detail TextViews by id in the row and stores them in the holder's
 * fields; unbind clears them and marks this binding as used.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ProductVStrengthAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductVStrengthAdapter.MyViewHolder target;

  public ProductVStrengthAdapter$MyViewHolder_ViewBinding(ProductVStrengthAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tvOrigin'", TextView.class);
    target.tvOriginDetail = Utils.findRequiredViewAsType(source, R.id.tv_origin_detail, "field 'tvOriginDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductVStrengthAdapter.MyViewHolder target = this.target;
    // Calling unbind a second time throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrigin = null;
    target.tvOriginDetail = null;
  }
}
