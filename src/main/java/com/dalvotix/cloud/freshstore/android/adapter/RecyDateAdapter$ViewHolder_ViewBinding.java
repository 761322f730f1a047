/*
 * Fills a RecyDateAdapter.ViewHolder's week and date text views by resource id, throwing if either
 * is absent or not a TextView. unbind nulls both fields and the target, and fails on a second
 * call.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class RecyDateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecyDateAdapter.ViewHolder target;

  public RecyDateAdapter$ViewHolder_ViewBinding(RecyDateAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    RecyDateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeek = null;
    target.tvDate = null;
  }
}
