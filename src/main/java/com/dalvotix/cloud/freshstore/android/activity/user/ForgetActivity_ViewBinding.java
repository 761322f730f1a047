/*
 * Looks up ForgetActivity's views by id, assigns them to its fields, and routes clicks on the code
 * label and the submit button to its onClick through debouncing listeners. unbind reverses this:
 * it nulls the activity's fields and removes both listeners. It may be called only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.widget.MyClearEditText;

public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a second unbind finds null and throws.
   */
  private ForgetActivity target;

  /**
   * Kept so unbind can detach the listeners even after the activity's fields have been cleared.
   */
  private View codeBtnView;
  private View modifyBtnView;


  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description text goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.security_code, "field 'codeBtn' and method 'onClick'");
    target.codeBtn = Utils.castView(view, R.id.security_code, "field 'codeBtn'", TextView.class);
    codeBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still pending, so
    // a burst of taps yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.forgetPhoneNumberEt = Utils.findRequiredViewAsType(source, R.id.forget_phone_number_et, "field 'forgetPhoneNumberEt'", MyClearEditText.class);
    target.input_securitycode = Utils.findRequiredViewAsType(source, R.id.input_securitycode, "field 'input_securitycode'", MyClearEditText.class);
    target.new_pw_et = Utils.findRequiredViewAsType(source, R.id.new_pw_et, "field 'new_pw_et'", MyClearEditText.class);
    target.again_new_pw_et = Utils.findRequiredViewAsType(source, R.id.again_new_pw_et, "field 'again_new_pw_et'", MyClearEditText.class);
    view = Utils.findRequiredView(source, R.id.modify, "field 'modify' and method 'onClick'");
    target.modify = Utils.castView(view, R.id.modify, "field 'modify'", Button.class);
    modifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeBtn = null;
    target.forgetPhoneNumberEt = null;
    target.input_securitycode = null;
    target.new_pw_et = null;
    target.again_new_pw_et = null;
    target.modify = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    codeBtnView.setOnClickListener(null);
    codeBtnView = null;
    modifyBtnView.setOnClickListener(null);
    modifyBtnView = null;
  }
}
