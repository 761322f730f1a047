/*
 * ButterKnife binder for the AbnormalDataAdapter row holder: the constructor looks up tv_week in
 * the inflated row and stores it on the holder, and unbind clears it again; unbind may run only
 * once, since a second call throws.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class AbnormalDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AbnormalDataAdapter.ViewHolder target;

  public AbnormalDataAdapter$ViewHolder_ViewBinding(AbnormalDataAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
  }

  @Override
  public void unbind() {
    AbnormalDataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_week = null;
  }
}
