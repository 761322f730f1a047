/*
 * Connects a GoodsSearchWordAdapter.ViewHolder to its layout: the constructor looks up rootView
 * and nameView by id and stores them in the holder, throwing if either id is missing, and unbind
 * nulls both fields, throwing on a second call.
 */
package com.dalvotix.cloud.freshstore.android.adapter.goods;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class GoodsSearchWordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsSearchWordAdapter.ViewHolder target;

  public GoodsSearchWordAdapter$ViewHolder_ViewBinding(GoodsSearchWordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.nameView = Utils.findRequiredViewAsType(source, R.id.nameView, "field 'nameView'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsSearchWordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.nameView = null;
  }
}
