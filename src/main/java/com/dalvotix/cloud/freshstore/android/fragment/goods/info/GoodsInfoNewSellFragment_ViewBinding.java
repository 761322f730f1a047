/*
 * Binds GoodsInfoNewSellFragment's annotated view fields to views in its inflated layout, and
 * later clears them. The constructor looks up each id in source and assigns the package-private
 * fields directly, which is why this class sits in the same package. unbind reverses that exactly
 * once.
 */
package com.dalvotix.cloud.freshstore.android.fragment.goods.info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class GoodsInfoNewSellFragment_ViewBinding implements Unbinder {
  private GoodsInfoNewSellFragment target;

  /**
   * Each lookup throws if the id is absent from source, and the typed lookups also check the
   * view's class. A layout missing any of these ids therefore fails here, at bind time.
   */
  public GoodsInfoNewSellFragment_ViewBinding(GoodsInfoNewSellFragment target, View source) {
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
    GoodsInfoNewSellFragment target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw "Bindings already
    // cleared." Afterwards every bound view field on the fragment is null.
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
