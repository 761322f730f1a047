/*
 * Connects FeedbackStateActivity's six view fields to views under a root view by resource id, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root, so it has to run after the content view is set. Each findRequiredViewAsType lookup
 * throws if the id is not found or the view has another type, naming the field in the message.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class FeedbackStateActivity_ViewBinding implements Unbinder {
  private FeedbackStateActivity target;

  public FeedbackStateActivity_ViewBinding(FeedbackStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackStateActivity_ViewBinding(FeedbackStateActivity target, View source) {
    this.target = target;

    target.tv_sumbit_money = Utils.findRequiredViewAsType(source, R.id.tv_sumbit_money, "field 'tv_sumbit_money'", TextView.class);
    target.tv_sumbit_desc = Utils.findRequiredViewAsType(source, R.id.tv_sumbit_desc, "field 'tv_sumbit_desc'", TextView.class);
    target.img_sumbit_state = Utils.findRequiredViewAsType(source, R.id.img_sumbit_state, "field 'img_sumbit_state'", ImageView.class);
    target.tv_submit_state = Utils.findRequiredViewAsType(source, R.id.tv_submit_state, "field 'tv_submit_state'", TextView.class);
    target.check_detail = Utils.findRequiredViewAsType(source, R.id.check_detail, "field 'check_detail'", TextView.class);
    target.return_list = Utils.findRequiredViewAsType(source, R.id.return_list, "field 'return_list'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackStateActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws. Nulling the
    // fields lets the activity stop holding its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sumbit_money = null;
    target.tv_sumbit_desc = null;
    target.img_sumbit_state = null;
    target.tv_submit_state = null;
    target.check_detail = null;
    target.return_list = null;
  }
}
