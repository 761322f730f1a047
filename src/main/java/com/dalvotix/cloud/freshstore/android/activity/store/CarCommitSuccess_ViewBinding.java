/*
 * Fills CarCommitSuccess's two button fields from a view tree and clears them again on unbind. The
 * one-argument constructor searches the activity window's decor view. findRequiredViewAsType fails
 * when an id is absent or the view found is not a Button.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class CarCommitSuccess_ViewBinding implements Unbinder {
  private CarCommitSuccess target;

  public CarCommitSuccess_ViewBinding(CarCommitSuccess target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarCommitSuccess_ViewBinding(CarCommitSuccess target, View source) {
    this.target = target;

    target.btnCarCommitList = Utils.findRequiredViewAsType(source, R.id.btn_car_commit_list, "field 'btnCarCommitList'", Button.class);
    target.btnCarList = Utils.findRequiredViewAsType(source, R.id.btn_car_list, "field 'btnCarList'", Button.class);
  }

  @Override
  public void unbind() {
    CarCommitSuccess target = this.target;
    // target is set to null on the first unbind, so a second call reaches this throw instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCarCommitList = null;
    target.btnCarList = null;
  }
}
