/*
 * ButterKnife binding that assigns LogistisTrackingAct's RecyclerView and empty-hint TextView from
 * the root view by id, and clears both on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class LogistisTrackingAct_ViewBinding implements Unbinder {
  private LogistisTrackingAct target;

  public LogistisTrackingAct_ViewBinding(LogistisTrackingAct target) {
    // Uses the decor view as root, so the binding must happen after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public LogistisTrackingAct_ViewBinding(LogistisTrackingAct target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.emptyHintTv = Utils.findRequiredViewAsType(source, R.id.empty_hint_tv, "field 'emptyHintTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LogistisTrackingAct target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.emptyHintTv = null;
  }
}
