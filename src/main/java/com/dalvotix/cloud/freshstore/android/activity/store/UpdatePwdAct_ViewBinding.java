/*
 * Connects UpdatePwdAct's layout to the activity. The constructor fills the three password fields
 * and the commit button, and routes button clicks through a debouncing listener to OnCommit.
 * unbind reverses this, and throws if it is called twice.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithTogglePw;

public class UpdatePwdAct_ViewBinding implements Unbinder {
  private UpdatePwdAct target;

  private View btnCommitClick;

  public UpdatePwdAct_ViewBinding(UpdatePwdAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePwdAct_ViewBinding(final UpdatePwdAct target, View source) {
    this.target = target;

    View view;
    target.oldPwEt = Utils.findRequiredViewAsType(source, R.id.old_pw_et, "field 'oldPwEt'", EditTextWithTogglePw.class);
    target.newPwEt = Utils.findRequiredViewAsType(source, R.id.new_pw_et, "field 'newPwEt'", EditTextWithTogglePw.class);
    target.agin_new_pw_et = Utils.findRequiredViewAsType(source, R.id.agin_new_pw_et, "field 'agin_new_pw_et'", EditTextWithTogglePw.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'OnCommit'");
    // The found view is cast to Button for the field. The uncast reference is kept so unbind can
    // remove its listener.
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCommit(p0);
      }
    });
  }

  /**
   * Clears target first so a second call throws. It then nulls the activity's fields and detaches
   * the commit listener.
   */
  @Override
  public void unbind() {
    UpdatePwdAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPwEt = null;
    target.newPwEt = null;
    target.agin_new_pw_et = null;
    target.btnCommit = null;

    btnCommitClick.setOnClickListener(null);
    btnCommitClick = null;
  }
}
