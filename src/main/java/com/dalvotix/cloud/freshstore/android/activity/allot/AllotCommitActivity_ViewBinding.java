/*
 * Binds AllotCommitActivity's six widget fields to views in its layout and sets them to null on
 * unbind. Constructing with only the activity searches its window's decor view. A second unbind
 * throws, because the target reference is cleared first.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class AllotCommitActivity_ViewBinding implements Unbinder {
  private AllotCommitActivity target;

  public AllotCommitActivity_ViewBinding(AllotCommitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllotCommitActivity_ViewBinding(AllotCommitActivity target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.navBackIv = Utils.findRequiredViewAsType(source, R.id.nav_back_iv, "field 'navBackIv'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    // Binding fails at construction if btn_look_detail is missing or is not a Button. show hides
    // this button after a cancel.
    target.btnlookDetail = Utils.findRequiredViewAsType(source, R.id.btn_look_detail, "field 'btnlookDetail'", Button.class);
  }

  @Override
  public void unbind() {
    AllotCommitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.navBackIv = null;
    target.tvResult = null;
    target.tvReason = null;
    target.btnBack = null;
    target.btnlookDetail = null;
  }
}
