/*
 * Binds GoodsInfoPriceNewFragment's annotated view fields to views in its inflated layout, and
 * clears them again on unbind. The constructor resolves each id in source and writes the
 * package-private fields directly, which requires this class to share the fragment's package.
 * unbind undoes that exactly once.
 */
package com.dalvotix.cloud.freshstore.android.fragment.goods.info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class GoodsInfoPriceNewFragment_ViewBinding implements Unbinder {
  private GoodsInfoPriceNewFragment target;

  /**
   * Each lookup throws when the id is missing from source, and the typed lookups also check the
   * view class. The layout must therefore contain all eight ids for binding to succeed.
   */
  public GoodsInfoPriceNewFragment_ViewBinding(GoodsInfoPriceNewFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.rlProduct = Utils.findRequiredView(source, R.id.rl_product, "field 'rlProduct'");
    target.rlUnit = Utils.findRequiredView(source, R.id.rl_unit, "field 'rlUnit'");
    target.llchart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'llchart'", LinearLayout.class);
    target.llchildChart = Utils.findRequiredViewAsType(source, R.id.ll_child_chart, "field 'llchildChart'", LinearLayout.class);
    target.radiogroup = Utils.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'");
  }

  @Override
  public void unbind() {
    GoodsInfoPriceNewFragment target = this.target;
    // target is nulled before the fields are cleared, so a repeat unbind throws "Bindings already
    // cleared." After this, all bound view fields on the fragment are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.productName = null;
    target.productPrice = null;
    target.rlProduct = null;
    target.rlUnit = null;
    target.llchart = null;
    target.llchildChart = null;
    target.radiogroup = null;
  }
}
