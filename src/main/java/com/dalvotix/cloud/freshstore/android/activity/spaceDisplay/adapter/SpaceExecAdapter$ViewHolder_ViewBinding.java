/*
 * Binds the shelf number and update time TextViews and the nested RecyclerView of a
 * SpaceExecAdapter.ViewHolder from its row view, and nulls them on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class SpaceExecAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpaceExecAdapter.ViewHolder target;

  public SpaceExecAdapter$ViewHolder_ViewBinding(SpaceExecAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_shelf_number = Utils.findRequiredViewAsType(source, R.id.tv_shelf_number, "field 'tv_shelf_number'", TextView.class);
    target.tv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tv_update_time'", TextView.class);
    // The nested RecyclerView has to be bound here before the holder constructor gives it its grid
    // layout manager.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpaceExecAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_shelf_number = null;
    target.tv_update_time = null;
    target.recyclerView = null;
  }
}
