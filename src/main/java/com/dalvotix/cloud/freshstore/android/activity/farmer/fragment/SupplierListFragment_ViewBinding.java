/*
 * Binds the fragment's four view fields to views found by id in the given root and clears them
 * again on unbind. Each lookup is required and typed, so a missing id or a view of the wrong class
 * throws during construction.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

public class SupplierListFragment_ViewBinding implements Unbinder {
  private SupplierListFragment target;

  public SupplierListFragment_ViewBinding(SupplierListFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", TextView.class);
    target.tv_floating = Utils.findRequiredViewAsType(source, R.id.tv_floating, "field 'tv_floating'", TextView.class);
  }

  @Override
  public void unbind() {
    SupplierListFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what lets the fragment's callbacks detect that its view is gone.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.empty_view = null;
    target.tv_floating = null;
  }
}
