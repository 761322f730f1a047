/*
 * Binds the six annotated view fields of the payment result page to views found by id under a root
 * view, and clears them again on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class PayStateActivity_ViewBinding implements Unbinder {
  private PayStateActivity target;

  /**
   * With no root given, lookups search the whole window through its decor view.
   */
  public PayStateActivity_ViewBinding(PayStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayStateActivity_ViewBinding(PayStateActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class raises an error naming
    // the field in the quoted text, so renaming a field or id means updating both.
    target.tv_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
    target.tv_pay_desc = Utils.findRequiredViewAsType(source, R.id.tv_pay_desc, "field 'tv_pay_desc'", TextView.class);
    target.img_pay_state = Utils.findRequiredViewAsType(source, R.id.img_pay_state, "field 'img_pay_state'", ImageView.class);
    target.tv_pay_state = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tv_pay_state'", TextView.class);
    target.check_detail = Utils.findRequiredViewAsType(source, R.id.check_detail, "field 'check_detail'", TextView.class);
    target.return_list = Utils.findRequiredViewAsType(source, R.id.return_list, "field 'return_list'", TextView.class);
  }

  @Override
  public void unbind() {
    PayStateActivity target = this.target;
    // target is nulled before the fields, so a second unbind fails here instead of clearing an
    // already released activity.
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
