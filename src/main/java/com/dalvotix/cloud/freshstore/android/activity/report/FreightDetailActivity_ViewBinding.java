/*
 * Binds the five view fields of FreightDetailActivity from a source view, which defaults to the
 * window's decor view. Clicks on tv_logistics are routed to logisticsClick through a debouncing
 * listener. unbind nulls every field and detaches that listener, and calling it a second time
 * throws.
 */
package com.dalvotix.cloud.freshstore.android.activity.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class FreightDetailActivity_ViewBinding implements Unbinder {
  private FreightDetailActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view after the target reference is
   * cleared.
   */
  private View logisticsView;

  public FreightDetailActivity_ViewBinding(FreightDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FreightDetailActivity_ViewBinding(final FreightDetailActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and serves both as the tvLogistics field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'logisticsClick'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    logisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.logisticsClick(clicked);
      }
    });
    target.llFreight = Utils.findRequiredViewAsType(source, R.id.ll_freight, "field 'llFreight'", LinearLayout.class);
    target.transTv = Utils.findRequiredViewAsType(source, R.id.trans_tv, "field 'transTv'", TextView.class);
    target.goodRv = Utils.findRequiredViewAsType(source, R.id.good_rv, "field 'goodRv'", RecyclerView.class);
    target.tvLogisticsNormal = Utils.findRequiredViewAsType(source, R.id.tv_logistics_normal, "field 'tvLogisticsNormal'", TextView.class);
  }

  @Override
  public void unbind() {
    FreightDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogistics = null;
    target.llFreight = null;
    target.transTv = null;
    target.goodRv = null;
    target.tvLogisticsNormal = null;

    // Detaching the listener drops the anonymous listener's captured reference to the activity.
    logisticsView.setOnClickListener(null);
    logisticsView = null;
  }
}
