/*
 * Binds the tv_origin and tv_origin_detail TextViews of a row into the tvOrigin and tvOriginDetail
 * fields of ProductHStrengthAdapter.MyViewHolder. unbind releases them both and may be called
 * once.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ProductHStrengthAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductHStrengthAdapter.MyViewHolder target;

  public ProductHStrengthAdapter$MyViewHolder_ViewBinding(ProductHStrengthAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tvOrigin'", TextView.class);
    target.tvOriginDetail = Utils.findRequiredViewAsType(source, R.id.tv_origin_detail, "field 'tvOriginDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductHStrengthAdapter.MyViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind sees null and throws instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrigin = null;
    target.tvOriginDetail = null;
  }
}
