/*
 * Binds the one TextView of a ChoseStringAdapter.ViewHolder by its id in the row view, and clears
 * that field again on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ChoseStringAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoseStringAdapter.ViewHolder target;

  public ChoseStringAdapter$ViewHolder_ViewBinding(ChoseStringAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_str_name = Utils.findRequiredViewAsType(source, R.id.tv_str_name, "field 'tv_str_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoseStringAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first call nulled target; each binding object can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_str_name = null;
  }
}
