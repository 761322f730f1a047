/*
 * Looks up ResetPwdActivity's views by id, stores them in its fields, and routes tv_sms clicks to
 * clickAction; unbind undoes all of this. Each lookup is required, so a layout that lacks one of
 * these ids fails here instead of leaving a null field.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  private View tvSmsView;

  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.et_sms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'et_sms'", EditText.class);
    target.et_input_pwd = Utils.findRequiredViewAsType(source, R.id.et_input_pwd, "field 'et_input_pwd'", EditText.class);
    target.et_input_sure_pwd = Utils.findRequiredViewAsType(source, R.id.et_input_sure_pwd, "field 'et_input_sure_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sms, "field 'tv_sms' and method 'clickAction'");
    target.tv_sms = Utils.castView(view, R.id.tv_sms, "field 'tv_sms'", TextView.class);
    // Kept so unbind can detach the click listener later.
    tvSmsView = view;
    // The debouncing listener drops clicks that follow too closely before clickAction runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
  }

  @Override
  public void unbind() {
    ResetPwdActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_sms = null;
    target.et_input_pwd = null;
    target.et_input_sure_pwd = null;
    target.tv_sms = null;
    target.tv_phone = null;

    // Removing the listener drops its reference to the activity.
    tvSmsView.setOnClickListener(null);
    tvSmsView = null;
  }
}
