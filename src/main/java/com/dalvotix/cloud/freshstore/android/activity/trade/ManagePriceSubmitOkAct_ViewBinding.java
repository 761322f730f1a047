/*
 * Wires the two buttons of ManagePriceSubmitOkAct to recordBtAction and backManagePriceBtAction.
 * The activity has no bound fields, so binding only sets listeners, and unbind runs once and
 * detaches both.
 */
package com.dalvotix.cloud.freshstore.android.activity.trade;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ManagePriceSubmitOkAct_ViewBinding implements Unbinder {

  private ManagePriceSubmitOkAct target;

  /**
   * The activity keeps no field for either button, so these references are what unbind uses to
   * remove the listeners.
   */
  private View recordBtViewRef;

  private View backManagePriceBtViewRef;

  public ManagePriceSubmitOkAct_ViewBinding(ManagePriceSubmitOkAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagePriceSubmitOkAct_ViewBinding(final ManagePriceSubmitOkAct target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the layout lacks this id, so both buttons must be present before the
    // screen can bind.
    view = Utils.findRequiredView(source, R.id.recordBtView, "method 'recordBtAction'");
    recordBtViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.recordBtAction(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.backManagePriceBtView, "method 'backManagePriceBtAction'");
    backManagePriceBtViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backManagePriceBtAction(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ManagePriceSubmitOkAct target = this.target;
    // Nulling target before detaching makes a second unbind throw rather than repeat the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    recordBtViewRef.setOnClickListener(null);
    recordBtViewRef = null;
    backManagePriceBtViewRef.setOnClickListener(null);
    backManagePriceBtViewRef = null;
  }
}
