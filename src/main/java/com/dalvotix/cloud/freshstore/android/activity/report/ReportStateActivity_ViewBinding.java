/*
 * Binds the six @BindView fields of ReportStateActivity to views found by id in a given view tree,
 * and clears them again in unbind. It follows the Butter Knife Unbinder contract: one binder per
 * target, created after the content view exists and unbound at most once.
 */
package com.dalvotix.cloud.freshstore.android.activity.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ReportStateActivity_ViewBinding implements Unbinder {
  private ReportStateActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public ReportStateActivity_ViewBinding(ReportStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup requires a view with that id and type; Butter Knife throws IllegalStateException
   * naming the field if the view is missing.
   */
  public ReportStateActivity_ViewBinding(ReportStateActivity target, View source) {
    this.target = target;

    target.tv_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
    target.tv_pay_desc = Utils.findRequiredViewAsType(source, R.id.tv_pay_desc, "field 'tv_pay_desc'", TextView.class);
    target.img_pay_state = Utils.findRequiredViewAsType(source, R.id.img_pay_state, "field 'img_pay_state'", ImageView.class);
    target.tv_pay_state = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tv_pay_state'", TextView.class);
    target.check_detail = Utils.findRequiredViewAsType(source, R.id.check_detail, "field 'check_detail'", TextView.class);
    target.return_list = Utils.findRequiredViewAsType(source, R.id.return_list, "field 'return_list'", TextView.class);
  }

  /**
   * Drops the target reference first, so a second unbind call hits the null check and throws
   * instead of clearing twice.
   */
  @Override
  public void unbind() {
    ReportStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pay_money = null;
    target.tv_pay_desc = null;
    target.img_pay_state = null;
    target.tv_pay_state = null;
    target.check_detail = null;
    target.return_list = null;
  }
}
