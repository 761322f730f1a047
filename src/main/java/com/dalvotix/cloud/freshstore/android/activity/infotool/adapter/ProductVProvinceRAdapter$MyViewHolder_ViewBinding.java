/*
 * Looks up the holder's two province TextViews by id in the row view and stores them in its
 * fields, then nulls them again on unbind so the holder stops pointing at those views.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ProductVProvinceRAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductVProvinceRAdapter.MyViewHolder target;

  public ProductVProvinceRAdapter$MyViewHolder_ViewBinding(ProductVProvinceRAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tv_effect_province = Utils.findRequiredViewAsType(source, R.id.tv_effect_province, "field 'tv_effect_province'", TextView.class);
    target.tv_main_province = Utils.findRequiredViewAsType(source, R.id.tv_main_province, "field 'tv_main_province'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductVProvinceRAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_effect_province = null;
    target.tv_main_province = null;
  }
}
