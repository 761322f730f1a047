/*
 * Binds the activity's inputInfoView EditText from a source view, which defaults to the window's
 * decor view, and clears that reference again on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.other;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class TestTextWatcherAct_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how a second unbind call is
   * detected.
   */
  private TestTextWatcherAct target;

  public TestTextWatcherAct_ViewBinding(TestTextWatcherAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestTextWatcherAct_ViewBinding(TestTextWatcherAct target, View source) {
    this.target = target;

    target.inputInfoView = Utils.findRequiredViewAsType(source, R.id.inputInfoView, "field 'inputInfoView'", EditText.class);
  }

  @Override
  public void unbind() {
    TestTextWatcherAct target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputInfoView = null;
  }
}
