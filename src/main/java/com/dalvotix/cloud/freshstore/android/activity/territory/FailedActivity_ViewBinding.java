/*
 * Binds FailedActivity's five annotated view fields by id, searching the window's decor view when
 * given only the activity. Missing or mistyped views fail at bind time. unbind nulls each field
 * and the stored target, so a second call throws "Bindings already cleared."
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class FailedActivity_ViewBinding implements Unbinder {
  private FailedActivity target;

  public FailedActivity_ViewBinding(FailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FailedActivity_ViewBinding(FailedActivity target, View source) {
    this.target = target;

    // Each lookup passes the field description so a failure names the field whose view could not
    // be found or cast.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.successTv = Utils.findRequiredViewAsType(source, R.id.success_tv, "field 'successTv'", TextView.class);
    target.lookDetailTv = Utils.findRequiredViewAsType(source, R.id.look_detail_tv, "field 'lookDetailTv'", TextView.class);
    target.lookAgainTv = Utils.findRequiredViewAsType(source, R.id.look_again_tv, "field 'lookAgainTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.successTv = null;
    target.lookDetailTv = null;
    target.lookAgainTv = null;
  }
}
