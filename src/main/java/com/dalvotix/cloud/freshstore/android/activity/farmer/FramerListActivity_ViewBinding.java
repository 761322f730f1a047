/*
 * Connects FramerListActivity's view fields to views looked up by id, and releases them again. The
 * one-argument constructor looks up the views in the activity window's decor view; the
 * two-argument one looks up each id in the given view. unbind sets every bound field and the
 * stored target to null.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

public class FramerListActivity_ViewBinding implements Unbinder {
  private FramerListActivity target;

  public FramerListActivity_ViewBinding(FramerListActivity target) {
    // Delegates to the two-argument constructor with the window's whole view tree as the search
    // root.
    this(target, target.getWindow().getDecorView());
  }

  public FramerListActivity_ViewBinding(FramerListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given type, so
    // a layout missing any of these ids fails at bind time.
    target.recyleView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'recyleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etFarmerName = Utils.findRequiredViewAsType(source, R.id.et_farmer_name, "field 'etFarmerName'", EditText.class);
    target.etFarmerId = Utils.findRequiredViewAsType(source, R.id.et_farmer_id, "field 'etFarmerId'", EditText.class);
    target.etFarmerPhone = Utils.findRequiredViewAsType(source, R.id.et_farmer_phone, "field 'etFarmerPhone'", EditText.class);
    target.etStartDate = Utils.findRequiredViewAsType(source, R.id.et_start_date, "field 'etStartDate'", EditText.class);
    target.etEndDate = Utils.findRequiredViewAsType(source, R.id.et_end_date, "field 'etEndDate'", EditText.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    target.applyCheckSureTv = Utils.findRequiredViewAsType(source, R.id.apply_check_sure_tv, "field 'applyCheckSureTv'", TextView.class);
    target.checkContentLl = Utils.findRequiredViewAsType(source, R.id.check_content_ll, "field 'checkContentLl'", LinearLayout.class);
    target.flPopupFarmer = Utils.findRequiredViewAsType(source, R.id.fl_popup_farmer, "field 'flPopupFarmer'", FrameLayout.class);
    target.llPopupFarmer = Utils.findRequiredViewAsType(source, R.id.ll_popup_farmer, "field 'llPopupFarmer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FramerListActivity target = this.target;
    // The target is cleared below, so a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyleView = null;
    target.refreshLayout = null;
    target.etFarmerName = null;
    target.etFarmerId = null;
    target.etFarmerPhone = null;
    target.etStartDate = null;
    target.etEndDate = null;
    target.remarkTv = null;
    target.applyCheckSureTv = null;
    target.checkContentLl = null;
    target.flPopupFarmer = null;
    target.llPopupFarmer = null;
  }
}
