/*
 * Finds the fragment's list, refresh layout and empty-text views by id in the given root view and
 * assigns them to the fragment's fields. The lookup fails if a view is missing or has the wrong
 * type. unbind sets those fields and its own target back to null, so a second unbind throws.
 */
package com.dalvotix.cloud.freshstore.android.activity.directorder.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

public class DApplyListFragment_ViewBinding implements Unbinder {
  private DApplyListFragment target;

  public DApplyListFragment_ViewBinding(DApplyListFragment target, View source) {
    this.target = target;

    target.applyRv = Utils.findRequiredViewAsType(source, R.id.apply_rv, "field 'applyRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", TextView.class);
  }

  @Override
  public void unbind() {
    DApplyListFragment target = this.target;
    // The target is cleared on the first unbind, so this check turns a repeated unbind into an
    // IllegalStateException instead of a silent second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyRv = null;
    target.refreshLayout = null;
    target.empty_view = null;
  }
}
