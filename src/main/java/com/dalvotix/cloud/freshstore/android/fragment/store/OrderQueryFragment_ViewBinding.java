/*
 * Binds the recycler view, refresh layout and empty-text fields of OrderQueryFragment from its
 * layout and clears them on unbind.
 */
package com.dalvotix.cloud.freshstore.android.fragment.store;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class OrderQueryFragment_ViewBinding implements Unbinder {
  private OrderQueryFragment target;

  public OrderQueryFragment_ViewBinding(OrderQueryFragment target, View source) {
    this.target = target;

    // Required lookups: a missing id or wrong view type throws, with the quoted field name in the
    // error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderQueryFragment target = this.target;
    // Clearing twice throws, since target is nulled on the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvEmpty = null;
  }
}
