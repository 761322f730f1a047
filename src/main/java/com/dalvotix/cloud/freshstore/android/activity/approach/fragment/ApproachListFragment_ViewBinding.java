/*
 * Connects ApproachListFragment to its layout in ButterKnife's style. The constructor looks up
 * each required view by id and assigns it, checked against the field's type, to the fragment's
 * fields. unbind nulls those fields and drops the fragment reference. It must be called only once
 * per binding and only after the constructor has run.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.fragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

public class ApproachListFragment_ViewBinding implements Unbinder {
  private ApproachListFragment target;

  /**
   * Each lookup fails with an exception naming the field if the id is absent from source or the
   * view has the wrong class, so a layout change that removes a view fails at bind time.
   */
  public ApproachListFragment_ViewBinding(ApproachListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_floating = Utils.findRequiredViewAsType(source, R.id.tv_floating, "field 'tv_floating'", TextView.class);
    target.checkApplyCtv = Utils.findRequiredViewAsType(source, R.id.check_apply_ctv, "field 'checkApplyCtv'", CheckedTextView.class);
    target.checkAllLl = Utils.findRequiredViewAsType(source, R.id.check_all_ll, "field 'checkAllLl'", LinearLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    target.addApproachTv = Utils.findRequiredViewAsType(source, R.id.add_approach_tv, "field 'addApproachTv'", TextView.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApproachListFragment target = this.target;
    // A second unbind call on the same binding throws here, because target was cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means the fragment is no longer held by this binding even if a
    // later step fails.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tv_floating = null;
    target.checkApplyCtv = null;
    target.checkAllLl = null;
    target.tvDelete = null;
    target.tvSubmit = null;
    target.bottomRl = null;
    target.addApproachTv = null;
    target.emptyLl = null;
  }
}
