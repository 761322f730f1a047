/*
 * Attaches the six views of a subscription row to the fields of
 * SearchProductRecyclerViewAdapter.ViewHolder and clears them again on unbind. rootView is fetched
 * as a plain View and the rest with a type check. A missing id or a wrong view type makes the
 * constructor throw.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.base.lib.widget.YHShapeableImageView;
import com.dalvotix.cloud.freshstore.R;

public class SearchProductRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchProductRecyclerViewAdapter.ViewHolder target;

  public SearchProductRecyclerViewAdapter$ViewHolder_ViewBinding(
      SearchProductRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", YHShapeableImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.infoView, "field 'infoView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", TextView.class);
    target.tvSubscriptions = Utils.findRequiredViewAsType(source, R.id.tv_subscriptions, "field 'tvSubscriptions'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchProductRecyclerViewAdapter.ViewHolder target = this.target;
    // After the first unbind the target reference is null, so a repeated call throws instead of
    // passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the holder from keeping the views of a discarded layout alive.
    target.rootView = null;
    target.imageView = null;
    target.titleView = null;
    target.infoView = null;
    target.priceView = null;
    target.tvSubscriptions = null;
  }
}
