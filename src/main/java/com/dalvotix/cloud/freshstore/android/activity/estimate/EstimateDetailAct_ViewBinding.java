/*
 * Finds the estimate screen's views by id and assigns them to the activity's fields. It also
 * attaches the order button's click to orderBtAction through a debouncing listener. Each lookup
 * fails if the view is missing or is not of the expected type. unbind sets the fields and the
 * stored target back to null and removes the button's listener, and a second unbind throws.
 */
package com.dalvotix.cloud.freshstore.android.activity.estimate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.library.android.widget.text.CountdownTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class EstimateDetailAct_ViewBinding implements Unbinder {
  private EstimateDetailAct target;

  /**
   * The order button is kept here because unbind must remove its listener after the activity's own
   * field for it has been set to null.
   */
  private View orderBtView;

  public EstimateDetailAct_ViewBinding(EstimateDetailAct target) {
    // With only the activity given, its window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public EstimateDetailAct_ViewBinding(final EstimateDetailAct target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.title1View = Utils.findRequiredViewAsType(source, R.id.title1View, "field 'title1View'", TextView.class);
    target.title2View = Utils.findRequiredViewAsType(source, R.id.title2View, "field 'title2View'", TextView.class);
    target.priceTimeView = Utils.findRequiredViewAsType(source, R.id.priceTimeView, "field 'priceTimeView'", TextView.class);
    target.pricesView = Utils.findRequiredViewAsType(source, R.id.pricesView, "field 'pricesView'", TextView.class);
    target.surplus1View = Utils.findRequiredViewAsType(source, R.id.surplus1View, "field 'surplus1View'", TextView.class);
    target.ll_surplus = Utils.findRequiredViewAsType(source, R.id.ll_surplus, "field 'll_surplus'", LinearLayout.class);
    target.surplus2View = Utils.findRequiredViewAsType(source, R.id.surplus2View, "field 'surplus2View'", TextView.class);
    target.surplusTimeView = Utils.findRequiredViewAsType(source, R.id.surplusTimeView, "field 'surplusTimeView'", CountdownTextView.class);
    target.tvShopLimit = Utils.findRequiredViewAsType(source, R.id.tv_shop_limit, "field 'tvShopLimit'", TextView.class);
    // The button is looked up once as a plain View, so the same instance can both be cast into the
    // activity field and receive the click listener.
    view = Utils.findRequiredView(source, R.id.orderBtView, "field 'orderBtnView' and method 'orderBtAction'");
    target.orderBtnView = Utils.castView(view, R.id.orderBtView, "field 'orderBtnView'", TextView.class);
    orderBtView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap opens the quantity
    // dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.orderBtAction(clicked);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomlayout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EstimateDetailAct target = this.target;
    // The target is cleared on the first unbind, so calling unbind again fails here instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.title1View = null;
    target.title2View = null;
    target.priceTimeView = null;
    target.pricesView = null;
    target.surplus1View = null;
    target.ll_surplus = null;
    target.surplus2View = null;
    target.surplusTimeView = null;
    target.tvShopLimit = null;
    target.orderBtnView = null;
    target.bottomLayout = null;

    // The anonymous click listener holds the activity, so it is removed here, which stops the
    // button from keeping the activity alive after unbind.
    orderBtView.setOnClickListener(null);
    orderBtView = null;
  }
}
