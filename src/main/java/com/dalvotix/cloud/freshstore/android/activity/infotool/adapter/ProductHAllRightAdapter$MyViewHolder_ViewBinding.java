/*
 * Connects the fields of ProductHAllRightAdapter.MyViewHolder to views of an inflated
 * item_product_v_r row. ButterKnife.bind runs this lookup when the holder is built with isItem
 * true. The constructor fills every field by id, and unbind clears them all again and may run only
 * once.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ProductHAllRightAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductHAllRightAdapter.MyViewHolder target;

  public ProductHAllRightAdapter$MyViewHolder_ViewBinding(ProductHAllRightAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class, naming the field from the message string.
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    target.tv_provenance = Utils.findRequiredViewAsType(source, R.id.tv_provenance, "field 'tv_provenance'", TextView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    target.tv_in_market = Utils.findRequiredViewAsType(source, R.id.tv_in_market, "field 'tv_in_market'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_grow_time = Utils.findRequiredViewAsType(source, R.id.tv_grow_time, "field 'tv_grow_time'", TextView.class);
    target.tv_temperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tv_temperature'", TextView.class);
    target.tv_taste = Utils.findRequiredViewAsType(source, R.id.tv_taste, "field 'tv_taste'", TextView.class);
    target.tv_color = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tv_color'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.imgSrc = Utils.findRequiredViewAsType(source, R.id.img_src, "field 'imgSrc'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductHAllRightAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.ll_all = null;
    target.tv_provenance = null;
    target.tv_spec = null;
    target.tv_in_market = null;
    target.tv_price = null;
    target.tv_grow_time = null;
    target.tv_temperature = null;
    target.tv_taste = null;
    target.tv_color = null;
    target.tv_size = null;
    target.imgSrc = null;
  }
}
