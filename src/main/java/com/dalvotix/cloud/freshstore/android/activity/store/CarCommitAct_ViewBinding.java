/*
 * Binds the order-confirmation layout into the activity's fields and sends clicks on the three
 * reason options and the commit button to its single onViewClicked handler, following Butter
 * Knife's generated-binding pattern. Binding needs the content view to exist already. unbind may
 * run only once; it nulls the fields and removes the four listeners.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class CarCommitAct_ViewBinding implements Unbinder {
  private CarCommitAct target;

  /**
   * Clickable views are kept locally so unbind can detach their listeners after it has cleared the
   * target's fields.
   */
  private View tvGroupByView;
  private View tvAbnormalView;
  private View tvShopView;
  private View btnCommitView;

  public CarCommitAct_ViewBinding(CarCommitAct target) {
    // Searches from the decor view, so the layout must already be set or a required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public CarCommitAct_ViewBinding(final CarCommitAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_group_by, "field 'tvGroupBy' and method 'onViewClicked'");
    target.tvGroupBy = Utils.castView(view, R.id.tv_group_by, "field 'tvGroupBy'", RadioButton.class);
    tvGroupByView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_abnormal, "field 'tvAbnormal' and method 'onViewClicked'");
    target.tvAbnormal = Utils.castView(view, R.id.tv_abnormal, "field 'tvAbnormal'", RadioButton.class);
    tvAbnormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", RadioButton.class);
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTeshu = Utils.findRequiredViewAsType(source, R.id.ll_teshu, "field 'llTeshu'", LinearLayout.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", RadioButton.class);
    target.tvYes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tvYes'", RadioButton.class);
    target.eitdDate = Utils.findRequiredViewAsType(source, R.id.eitd_date, "field 'eitdDate'", TextView.class);
    target.ivEnter = Utils.findRequiredViewAsType(source, R.id.iv_enter, "field 'ivEnter'", ImageView.class);
    target.eitdMessage = Utils.findRequiredViewAsType(source, R.id.eitd_message, "field 'eitdMessage'", EditText.class);
    // The commit button shares onViewClicked with the radio options, so that method tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // The debounced listener drops a repeat tap that arrives before it re-arms, on top of the
    // handler disabling the button itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CarCommitAct target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupBy = null;
    target.tvAbnormal = null;
    target.tvShop = null;
    target.llTeshu = null;
    target.tvNo = null;
    target.tvYes = null;
    target.eitdDate = null;
    target.ivEnter = null;
    target.eitdMessage = null;
    target.btnCommit = null;

    // Detaching the listeners releases the anonymous listeners, which capture the activity.
    tvGroupByView.setOnClickListener(null);
    tvGroupByView = null;
    tvAbnormalView.setOnClickListener(null);
    tvAbnormalView = null;
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
