/*
 * Wires the six views of a goods card into a GoodsAdapter.ViewHolder and clears them again. The
 * constructor finds each view by id: rootView as a plain View, the others cast to ImageView or
 * TextView, so a missing or wrongly typed view fails at construction. unbind nulls every field.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class GoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsAdapter.ViewHolder target;

  public GoodsAdapter$ViewHolder_ViewBinding(GoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.bigImageView = Utils.findRequiredViewAsType(source, R.id.bigImageView, "field 'bigImageView'", ImageView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.timeView, "field 'timeView'", TextView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.nameView, "field 'nameView'", TextView.class);
    target.priceInfoView = Utils.findRequiredViewAsType(source, R.id.priceInfoView, "field 'priceInfoView'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsAdapter.ViewHolder target = this.target;
    // The target is dropped before the fields are cleared, so a repeated unbind reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.bigImageView = null;
    target.stateView = null;
    target.timeView = null;
    target.nameView = null;
    target.priceInfoView = null;
  }
}
