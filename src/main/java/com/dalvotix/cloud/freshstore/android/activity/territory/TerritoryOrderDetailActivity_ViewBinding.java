/*
 * Binds the order-detail screen's fifteen view fields from a source view hierarchy and clears them
 * again on unbind. The constructor looks up each id with Butterknife's required-view helper, which
 * fails with an exception naming the field if a view is absent or of the wrong type. unbind nulls
 * the same fields so the activity no longer holds its views.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class TerritoryOrderDetailActivity_ViewBinding implements Unbinder {

  /**
   * Held only between construction and unbind; unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private TerritoryOrderDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public TerritoryOrderDetailActivity_ViewBinding(TerritoryOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source makes construction fail with a message naming the field, so the
   * layout and these ids must stay in step.
   */
  public TerritoryOrderDetailActivity_ViewBinding(TerritoryOrderDetailActivity target,
      View source) {
    this.target = target;
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.getGoodTv = Utils.findRequiredViewAsType(source, R.id.get_good_tv, "field 'getGoodTv'", TextView.class);
    target.logisticsTv = Utils.findRequiredViewAsType(source, R.id.logistics_tv, "field 'logisticsTv'", TextView.class);
    target.shipAddressTv = Utils.findRequiredViewAsType(source, R.id.ship_address_tv, "field 'shipAddressTv'", TextView.class);
    target.linkmanTv = Utils.findRequiredViewAsType(source, R.id.linkman_tv, "field 'linkmanTv'", TextView.class);
    target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'createTimeTv'", TextView.class);
    target.goodRv = Utils.findRequiredViewAsType(source, R.id.good_rv, "field 'goodRv'", RecyclerView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    target.moneyTotalTv = Utils.findRequiredViewAsType(source, R.id.money_total_tv, "field 'moneyTotalTv'", TextView.class);
    target.provenceTv = Utils.findRequiredViewAsType(source, R.id.provence_tv, "field 'provenceTv'", TextView.class);
    target.warehouseDcTv = Utils.findRequiredViewAsType(source, R.id.warehouse_dc_tv, "field 'warehouseDcTv'", TextView.class);
    target.accpetTv = Utils.findRequiredViewAsType(source, R.id.accpet_tv, "field 'accpetTv'", TextView.class);
    target.llDetailDes = Utils.findRequiredViewAsType(source,R.id.llDetailDes, "field 'llDetailDes'", LinearLayout.class);
    target.tvDetailDes = Utils.findRequiredViewAsType(source, R.id.tvDetailDes, "field 'tvDetailDes'", TextView.class);
  }

  @Override
  public void unbind() {
    TerritoryOrderDetailActivity target = this.target;
    // Calling unbind twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so the guard above catches any repeat
    // call.
    this.target = null;

    target.orderNoTv = null;
    target.statusTv = null;
    target.getGoodTv = null;
    target.logisticsTv = null;
    target.shipAddressTv = null;
    target.linkmanTv = null;
    target.createTimeTv = null;
    target.goodRv = null;
    target.totalTv = null;
    target.moneyTotalTv = null;
    target.provenceTv = null;
    target.warehouseDcTv = null;
    target.accpetTv = null;
    target.llDetailDes = null;
    target.tvDetailDes = null;
  }
}
