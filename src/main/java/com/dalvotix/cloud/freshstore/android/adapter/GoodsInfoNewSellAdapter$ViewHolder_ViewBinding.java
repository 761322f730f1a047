/*
 * Wires the five text cells of a sales-history row into a GoodsInfoNewSellAdapter.ViewHolder and
 * clears them again. The constructor finds tv1 to tv5 by id and casts each to TextView, so the row
 * layout must hold all five. unbind nulls them and throws IllegalStateException on a second call.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class GoodsInfoNewSellAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsInfoNewSellAdapter.ViewHolder target;

  public GoodsInfoNewSellAdapter$ViewHolder_ViewBinding(GoodsInfoNewSellAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsInfoNewSellAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
  }
}
