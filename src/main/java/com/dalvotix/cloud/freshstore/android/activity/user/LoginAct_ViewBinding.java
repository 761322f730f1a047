/*
 * Binds LoginAct's username and password fields by id and attaches debouncing click listeners that
 * call loginBtAction and forgetPasswordAction. Only the clickable views are kept, so that unbind
 * can remove their listeners after clearing the activity's fields. unbind throws if it is called
 * twice.
 */
package com.dalvotix.cloud.freshstore.android.activity.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithTogglePw;

public class LoginAct_ViewBinding implements Unbinder {
  private LoginAct target;

  private View loginBtViewClick;
  private View forgetPasswordClick;

  public LoginAct_ViewBinding(LoginAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginAct_ViewBinding(final LoginAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or is not of the given class.
    target.usernameView = Utils.findRequiredViewAsType(source,
        R.id.username_et, "field 'usernameView'", EditTextWithDelete.class);
    target.passwordView = Utils.findRequiredViewAsType(source,
        R.id.password_et, "field 'passwordView'", EditTextWithTogglePw.class);
    // The login button is not assigned to an activity field; only its click listener is attached.
    view = Utils.findRequiredView(source, R.id.loginBtView, "method 'loginBtAction'");
    loginBtViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginBtAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetPassword, "method 'forgetPasswordAction'");
    forgetPasswordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgetPasswordAction(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginAct target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameView = null;
    target.passwordView = null;

    // Detaching the listeners releases the views' references to the activity.
    loginBtViewClick.setOnClickListener(null);
    loginBtViewClick = null;
    forgetPasswordClick.setOnClickListener(null);
    forgetPasswordClick = null;
  }
}
