/*
 * Connects the single tv_type field of AbnormalTypeAdapter.ViewHolder to its TextView in a row
 * view, and clears it again on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class AbnormalTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AbnormalTypeAdapter.ViewHolder target;

  public AbnormalTypeAdapter$ViewHolder_ViewBinding(AbnormalTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
  }

  @Override
  public void unbind() {
    AbnormalTypeAdapter.ViewHolder target = this.target;
    // unbind works only once. A repeated call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type = null;
  }
}
