/*
 * ButterKnife binder for the AbnormalDealRecordAdapter row holder: the constructor looks up the
 * four text views and the RelativeLayout content block in the inflated row, and unbind releases
 * them.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class AbnormalDealRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AbnormalDealRecordAdapter.ViewHolder target;

  public AbnormalDealRecordAdapter$ViewHolder_ViewBinding(AbnormalDealRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup throw, so a row layout without
    // these five ids fails as soon as its holder is created.
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_group = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tv_group'", TextView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AbnormalDealRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second call to unbind throw at the check above.
    this.target = null;

    target.tv_person = null;
    target.tv_date = null;
    target.tv_group = null;
    target.tv_reason = null;
    target.rl_content = null;
  }
}
