/*
 * Fills eighteen view fields of SignLocationAct from one view tree and sets them back to null on
 * unbind. The views are a map, sign texts, user and date labels, a radio group with two radio
 * buttons, and a refreshable list with an empty hint. No click listeners are attached, so unbind
 * has nothing to detach beyond the fields.
 */
package com.dalvotix.cloud.freshstore.android.activity.trade;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.tencent.tencentmap.mapsdk.map.MapView;
import com.dalvotix.cloud.freshstore.R;

public class SignLocationAct_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; null means unbind has already run.
   */
  private SignLocationAct target;

  /**
   * Searches the activity's decor view, so the activity's content must already be set when this
   * constructor runs.
   */
  public SignLocationAct_ViewBinding(SignLocationAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent from source or the view is not of the expected class,
   * so a layout missing any of these eighteen views fails here rather than later.
   */
  public SignLocationAct_ViewBinding(SignLocationAct target, View source) {
    this.target = target;

    // The field mapView is bound to the id mapviewOverlay; the names differ, so a layout change
    // must keep that id.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapviewOverlay, "field 'mapView'", MapView.class);
    target.startWorkSign = Utils.findRequiredViewAsType(source, R.id.start_work_sign, "field 'startWorkSign'", TextView.class);
    target.startCloseSign = Utils.findRequiredViewAsType(source, R.id.start_close_sign, "field 'startCloseSign'", TextView.class);
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvIsSign = Utils.findRequiredViewAsType(source, R.id.tv_is_sign, "field 'tvIsSign'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.rbSign = Utils.findRequiredViewAsType(source, R.id.rb_sign, "field 'rbSign'", RadioButton.class);
    target.rbFoot = Utils.findRequiredViewAsType(source, R.id.rb_foot, "field 'rbFoot'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The ids xrefreshview, empty_hint_tv and xRecyclerView are also bound by TradeNoticeListAct,
    // so both layouts use the same ids for their list views.
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", BGARefreshLayout.class);
    target.emptyHintTv = Utils.findRequiredViewAsType(source, R.id.empty_hint_tv, "field 'emptyHintTv'", TextView.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'listLayout'", FrameLayout.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SignLocationAct target = this.target;
    // Clearing target before the fields makes a second call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released even while the activity object lives on.
    target.mapView = null;
    target.startWorkSign = null;
    target.startCloseSign = null;
    target.ivPerson = null;
    target.tvMonth = null;
    target.tvUserName = null;
    target.tvIsSign = null;
    target.content = null;
    target.rbSign = null;
    target.rbFoot = null;
    target.rg = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.xrefreshview = null;
    target.emptyHintTv = null;
    target.listLayout = null;
    target.xRecyclerView = null;
  }
}
