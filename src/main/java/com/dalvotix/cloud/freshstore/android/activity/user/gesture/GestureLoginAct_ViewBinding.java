/*
 * Connects a GestureLoginAct to its layout. The message text, the login container and the pattern
 * view are looked up and stored in the activity's fields. The forgot-gesture and other-login texts
 * both send debounced clicks to the activity's single onClick, which tells them apart by view id.
 * unbind clears everything and may run only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.user.gesture;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class GestureLoginAct_ViewBinding implements Unbinder {
  private GestureLoginAct target;

  private View viewForgetLockPwTv;

  private View viewOtherLoginTv;

  public GestureLoginAct_ViewBinding(GestureLoginAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from source or the view has the wrong type,
   * so a layout without these ids fails at bind time rather than on first use.
   */
  public GestureLoginAct_ViewBinding(final GestureLoginAct target, View source) {
    this.target = target;

    View view;
    target.gesture_mesg_txt = Utils.findRequiredViewAsType(source, R.id.gesture_mesg_txt, "field 'gesture_mesg_txt'", TextView.class);
    target.ll_gesture_login = Utils.findRequiredViewAsType(source, R.id.ll_gesture_login, "field 'll_gesture_login'", LinearLayout.class);
    target.lockPatternView = Utils.findRequiredViewAsType(source, R.id.lockPatternView, "field 'lockPatternView'", LockPatternView.class);
    view = Utils.findRequiredView(source, R.id.forget_lock_pw_tv, "method 'onClick'");
    // The click views are kept here only so unbind can detach their listeners; the activity has no
    // fields for them.
    viewForgetLockPwTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_login_tv, "method 'onClick'");
    viewOtherLoginTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GestureLoginAct target = this.target;
    // A second unbind call fails here instead of quietly clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gesture_mesg_txt = null;
    target.ll_gesture_login = null;
    target.lockPatternView = null;

    // Detaching both listeners stops the views from referencing the activity through the anonymous
    // listeners.
    viewForgetLockPwTv.setOnClickListener(null);
    viewForgetLockPwTv = null;
    viewOtherLoginTv.setOnClickListener(null);
    viewOtherLoginTv = null;
  }
}
