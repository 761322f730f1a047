/*
 * Looks up each of the fragment's seven bound views by id in the inflated layout and stores it in
 * the matching field, then sets them all back to null on unbind. ApplyListFragment obtains it
 * through ButterKnife.bind in onCreateView and calls unbind from onDestroyView.
 */
package com.dalvotix.cloud.freshstore.android.fragment.store;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

public class ApplyListFragment_ViewBinding implements Unbinder {
  private ApplyListFragment target;

  public ApplyListFragment_ViewBinding(ApplyListFragment target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is missing or has
    // another view type, so a layout mismatch shows up at bind time.
    target.applyRv = Utils.findRequiredViewAsType(source, R.id.apply_rv, "field 'applyRv'", RecyclerView.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.checkAllCtv = Utils.findRequiredViewAsType(source, R.id.check_all_ctv, "field 'checkAllCtv'", CheckedTextView.class);
    target.sureTv = Utils.findRequiredViewAsType(source, R.id.sure_tv, "field 'sureTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.checkAllLl = Utils.findRequiredViewAsType(source, R.id.check_all_ll, "field 'checkAllLl'", LinearLayout.class);
    target.createOrderTv = Utils.findRequiredViewAsType(source, R.id.create_order_tv, "field 'createOrderTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyListFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyRv = null;
    target.bottomLl = null;
    target.checkAllCtv = null;
    target.sureTv = null;
    target.refreshLayout = null;
    target.checkAllLl = null;
    target.createOrderTv = null;
  }
}
