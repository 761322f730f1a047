/*
 * Connects a GestureCreateAct to its layout. The constructor looks up the pattern view and two
 * text views by id, stores them in the activity's fields, and sends debounced clicks on the reset
 * text to resetLockPattern. unbind reverses all of this and may run only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.user.gesture;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class GestureCreateAct_ViewBinding implements Unbinder {
  private GestureCreateAct target;

  private View viewGestureResetTxt;

  /**
   * With no view given, lookups run against the window's decor view, so the activity's content
   * view must already be set.
   */
  public GestureCreateAct_ViewBinding(GestureCreateAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public GestureCreateAct_ViewBinding(final GestureCreateAct target, View source) {
    this.target = target;

    View view;
    target.lockPatternView = Utils.findRequiredViewAsType(source, R.id.lockPatternView, "field 'lockPatternView'", LockPatternView.class);
    target.gesture_mesg_txt = Utils.findRequiredViewAsType(source, R.id.gesture_mesg_txt, "field 'gesture_mesg_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gesture_reset_txt, "field 'gesture_reset_txt' and method 'resetLockPattern'");
    target.gesture_reset_txt = Utils.castView(view, R.id.gesture_reset_txt, "field 'gesture_reset_txt'", TextView.class);
    viewGestureResetTxt = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a fast
    // double tap triggers only one reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resetLockPattern();
      }
    });
  }

  @Override
  public void unbind() {
    GestureCreateAct target = this.target;
    // A second unbind call fails here instead of quietly nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lockPatternView = null;
    target.gesture_mesg_txt = null;
    target.gesture_reset_txt = null;

    // Detaching the listener stops the view from holding the anonymous listener, which references
    // the activity.
    viewGestureResetTxt.setOnClickListener(null);
    viewGestureResetTxt = null;
  }
}
