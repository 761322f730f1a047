/*
 * Wires the four views of a ShopProductPriceAdapter holder to the matching ids in the item layout,
 * and clears them again on unbind.
 */
package com.dalvotix.cloud.freshstore.android.adapter.goods;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ShopProductPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopProductPriceAdapter.ViewHolder target;

  /**
   * Looks up each id under source; a required view that is absent makes the lookup fail here, so
   * the layout must contain rootView, titleView, priceView and timeView.
   */
  public ShopProductPriceAdapter$ViewHolder_ViewBinding(ShopProductPriceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.timeView, "field 'timeView'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopProductPriceAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.titleView = null;
    target.priceView = null;
    target.timeView = null;
  }
}
