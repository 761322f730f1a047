/*
 * Connects the three TextView fields of ProductHProvinceAdapter.MyViewHolder to views found by id
 * in a bound row; each lookup throws if the id is missing or the view is of another class. unbind
 * nulls the fields and the target, so a second call throws instead of clearing twice.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ProductHProvinceAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductHProvinceAdapter.MyViewHolder target;

  public ProductHProvinceAdapter$MyViewHolder_ViewBinding(ProductHProvinceAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tv_effect_province = Utils.findRequiredViewAsType(source, R.id.tv_effect_province, "field 'tv_effect_province'", TextView.class);
    target.tv_main_province = Utils.findRequiredViewAsType(source, R.id.tv_main_province, "field 'tv_main_province'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductHProvinceAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_effect_province = null;
    target.tv_main_province = null;
    target.tv_content = null;
  }
}
