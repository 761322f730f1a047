/*
 * Connects a TradeNoticeListAdapter.ViewHolder to the five text views in one notice row and later
 * releases them. The constructor finds each view by id under source, checks it is a TextView, and
 * stores it in the holder; unbind empties those fields.
 */
package com.dalvotix.cloud.freshstore.android.adapter.trade;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class TradeNoticeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradeNoticeListAdapter.ViewHolder target;

  public TradeNoticeListAdapter$ViewHolder_ViewBinding(TradeNoticeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Any id missing from the row, or a view of another type, makes the lookup throw.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.nameView, "field 'nameView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.timeView, "field 'timeView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", TextView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.addressView, "field 'addressView'", TextView.class);
  }

  @Override
  public void unbind() {
    TradeNoticeListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.timeView = null;
    target.titleView = null;
    target.contentView = null;
    target.addressView = null;
  }
}
