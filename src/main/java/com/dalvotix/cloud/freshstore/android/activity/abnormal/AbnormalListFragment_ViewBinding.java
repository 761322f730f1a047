/*
 * Connects an AbnormalListFragment to its layout. The constructor finds the refresh layout,
 * RecyclerView and empty view by ID and stores them in the fragment's fields, and unbind sets
 * those fields back to null. Utils.findRequiredViewAsType throws if a view is missing or is of
 * another type.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

public class AbnormalListFragment_ViewBinding implements Unbinder {
  private AbnormalListFragment target;

  public AbnormalListFragment_ViewBinding(AbnormalListFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", TextView.class);
  }

  @Override
  public void unbind() {
    AbnormalListFragment target = this.target;
    // Because the first unbind sets target to null, a second call fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.empty_view = null;
  }
}
