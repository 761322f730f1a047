/*
 * Finds the two identity buttons in the source view, stores them on the activity, and routes their
 * clicks to storeUserBtAction and tradeUserBtAction. Each button's reference is also kept here, so
 * unbind can detach its listener after the activity fields are nulled. A missing view fails the
 * lookup with the quoted field and method names.
 */
package com.dalvotix.cloud.freshstore.android.activity.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class SelectIdentityAct_ViewBinding implements Unbinder {
  private SelectIdentityAct target;

  private View storeUserBtViewRef;
  private View tradeUserBtViewRef;

  public SelectIdentityAct_ViewBinding(final SelectIdentityAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.storeUserBtView, "field 'storeUserBtView' and method 'storeUserBtAction'");
    target.storeUserBtView = view;
    storeUserBtViewRef = view;
    // DebouncingOnClickListener drops further clicks until a posted re-enable runs on the main
    // thread, so one tap cannot start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.storeUserBtAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tradeUserBtView, "field 'tradeUserBtView' and method 'tradeUserBtAction'");
    target.tradeUserBtView = view;
    tradeUserBtViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tradeUserBtAction(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectIdentityAct target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeUserBtView = null;
    target.tradeUserBtView = null;

    // Removing the listeners stops the views from calling into the activity after unbind.
    storeUserBtViewRef.setOnClickListener(null);
    storeUserBtViewRef = null;
    tradeUserBtViewRef.setOnClickListener(null);
    tradeUserBtViewRef = null;
  }
}
