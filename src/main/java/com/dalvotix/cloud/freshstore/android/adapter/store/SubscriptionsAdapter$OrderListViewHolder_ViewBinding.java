/*
 * Connects an OrderListViewHolder to the four text views and the root view of one subscription
 * row, and releases them on unbind.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class SubscriptionsAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private SubscriptionsAdapter.OrderListViewHolder target;

  public SubscriptionsAdapter$OrderListViewHolder_ViewBinding(
      SubscriptionsAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source; the typed lookups also require
    // a TextView, while rootView stays a plain View.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.productCodeTxt = Utils.findRequiredViewAsType(source, R.id.product_code_txt, "field 'productCodeTxt'", TextView.class);
    target.productNameTxt = Utils.findRequiredViewAsType(source, R.id.product_name_txt, "field 'productNameTxt'", TextView.class);
    target.colletionTimeTxt = Utils.findRequiredViewAsType(source, R.id.colletion_time_txt, "field 'colletionTimeTxt'", TextView.class);
    target.tvSubscriptions = Utils.findRequiredViewAsType(source, R.id.tv_subscriptions, "field 'tvSubscriptions'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscriptionsAdapter.OrderListViewHolder target = this.target;
    // Taking and clearing target before nulling the fields means a second unbind call throws here
    // rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.productCodeTxt = null;
    target.productNameTxt = null;
    target.colletionTimeTxt = null;
    target.tvSubscriptions = null;
  }
}
