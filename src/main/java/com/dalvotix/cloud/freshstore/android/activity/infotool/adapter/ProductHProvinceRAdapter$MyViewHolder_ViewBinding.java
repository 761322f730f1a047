/*
 * Looks up the tv_effect_province and tv_main_province TextViews in a row view and stores them in
 * a ProductHProvinceRAdapter.MyViewHolder. unbind nulls both fields and can run only once per
 * binding.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ProductHProvinceRAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductHProvinceRAdapter.MyViewHolder target;

  public ProductHProvinceRAdapter$MyViewHolder_ViewBinding(ProductHProvinceRAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or is not a TextView, with the quoted field name in
    // the error message.
    target.tv_effect_province = Utils.findRequiredViewAsType(source, R.id.tv_effect_province, "field 'tv_effect_province'", TextView.class);
    target.tv_main_province = Utils.findRequiredViewAsType(source, R.id.tv_main_province, "field 'tv_main_province'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductHProvinceRAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_effect_province = null;
    target.tv_main_province = null;
  }
}
