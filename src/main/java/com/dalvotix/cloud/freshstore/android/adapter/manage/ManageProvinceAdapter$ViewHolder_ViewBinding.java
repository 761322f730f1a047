/*
 * Binds the ManageProvinceAdapter.ViewHolder fields to views found by id in the row, casting the
 * clickable bar to LinearLayout and the nested list to RecyclerView, and unbind sets them back to
 * null.
 */
package com.dalvotix.cloud.freshstore.android.adapter.manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ManageProvinceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManageProvinceAdapter.ViewHolder target;

  public ManageProvinceAdapter$ViewHolder_ViewBinding(ManageProvinceAdapter.ViewHolder target,
                                                      View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    // The LinearLayout type matters because the adapter's click handler checks for it to tell a
    // real row tap from a synthetic one.
    target.itemBtView = Utils.findRequiredViewAsType(source, R.id.itemBtView, "field 'itemBtView'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.cityRecyclerView = Utils.findRequiredViewAsType(source, R.id.cityRecyclerView, "field 'cityRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ManageProvinceAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.itemBtView = null;
    target.titleView = null;
    target.cityRecyclerView = null;
  }
}
