/*
 * Binds the fragment's four view fields by looking each id up in the inflated layout and assigning
 * it directly, and nulls them again on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

public class SupplierRightFragment_ViewBinding implements Unbinder {
  private SupplierRightFragment target;

  public SupplierRightFragment_ViewBinding(SupplierRightFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", TextView.class);
    target.tv_floating = Utils.findRequiredViewAsType(source, R.id.tv_floating, "field 'tv_floating'", TextView.class);
  }

  @Override
  public void unbind() {
    SupplierRightFragment target = this.target;
    // A second unbind is rejected, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.empty_view = null;
    target.tv_floating = null;
  }
}
