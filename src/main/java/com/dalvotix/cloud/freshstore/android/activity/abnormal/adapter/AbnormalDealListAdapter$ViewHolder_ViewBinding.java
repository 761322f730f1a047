/*
 * ButterKnife binder for the AbnormalDealListAdapter row holder. The constructor finds ten views
 * in the inflated row and assigns them to the holder's fields, among them the DataTabView chart
 * and the ConstraintLayout that wraps the stock section; unbind nulls the same fields so the
 * holder no longer refers to the row's views.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.view.DataTabView;

public class AbnormalDealListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AbnormalDealListAdapter.ViewHolder target;

  public AbnormalDealListAdapter$ViewHolder_ViewBinding(AbnormalDealListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another class, so the
    // row layout must contain all ten ids with these view types.
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_stock_num = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tv_stock_num'", TextView.class);
    target.tv_stock_money = Utils.findRequiredViewAsType(source, R.id.tv_stock_money, "field 'tv_stock_money'", TextView.class);
    target.tv_dms = Utils.findRequiredViewAsType(source, R.id.tv_dms, "field 'tv_dms'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.stock_num = Utils.findRequiredViewAsType(source, R.id.stock_num, "field 'stock_num'", TextView.class);
    target.dt_stock = Utils.findRequiredViewAsType(source, R.id.dt_stock, "field 'dt_stock'", DataTabView.class);
    target.clStock = Utils.findRequiredViewAsType(source, R.id.cl_stock, "field 'clStock'", ConstraintLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_complete_status = Utils.findRequiredViewAsType(source, R.id.tv_complete_status, "field 'tv_complete_status'", TextView.class);
  }

  @Override
  public void unbind() {
    AbnormalDealListAdapter.ViewHolder target = this.target;
    // The target reference is cleared before the fields are nulled, so a repeated unbind fails at
    // this check instead of touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_product_name = null;
    target.tv_stock_num = null;
    target.tv_stock_money = null;
    target.tv_dms = null;
    target.tv_result = null;
    target.stock_num = null;
    target.dt_stock = null;
    target.clStock = null;
    target.tv_status = null;
    target.tv_complete_status = null;
  }
}
