/*
 * Connects a TradeStoreChooseAdapter.ViewHolder to its row root and info text view, and clears
 * both fields on unbind.
 */
package com.dalvotix.cloud.freshstore.android.adapter.trade;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class TradeStoreChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradeStoreChooseAdapter.ViewHolder target;

  public TradeStoreChooseAdapter$ViewHolder_ViewBinding(TradeStoreChooseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // rootView is looked up as a plain View with no cast; infoView must be a TextView.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.infoView = Utils.findRequiredViewAsType(source, R.id.infoView, "field 'infoView'", TextView.class);
  }

  @Override
  public void unbind() {
    TradeStoreChooseAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.infoView = null;
  }
}
