/*
 * Looks up each view of an order row by resource id, stores it in the matching field of an
 * OrderCreateAdapter.MyViewHolder, and clears those fields again on unbind. The constructor does
 * every lookup at once through Utils.findRequiredViewAsType, which throws if an id is absent from
 * the row view or the view has another type, and names the quoted field in the message. The target
 * reference is the only state, and its being null marks the binding as already cleared.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class OrderCreateAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind so that a second unbind can be detected.
   */
  private OrderCreateAdapter.MyViewHolder target;

  /**
   * source is the row view searched for every id, and target must be the holder built on that same
   * view.
   */
  public OrderCreateAdapter$MyViewHolder_ViewBinding(OrderCreateAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is independent, but llRightContent and checkBox must be filled before the
    // adapter's onCreateViewHolder reads them to hide the check box.
    target.llRightContent = Utils.findRequiredViewAsType(source, R.id.ll_right_content, "field 'llRightContent'", LinearLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_price, "field 'tvGoodsTotalPrice'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.tvPriceEnter = Utils.findRequiredViewAsType(source, R.id.tv_price_enter, "field 'tvPriceEnter'", TextView.class);
    target.tvNumberPiecePart = Utils.findRequiredViewAsType(source, R.id.tv_number_piece_part, "field 'tvNumberPiecePart'", TextView.class);
    target.tvNumberPiece = Utils.findRequiredViewAsType(source, R.id.tv_number_piece, "field 'tvNumberPiece'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.tvReceivingAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiving_address, "field 'tvReceivingAddress'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.tvDistributionRegion = Utils.findRequiredViewAsType(source, R.id.tv_distribution_region, "field 'tvDistributionRegion'", TextView.class);
    target.tvInventoryAddress = Utils.findRequiredViewAsType(source, R.id.tv_inventory_address, "field 'tvInventoryAddress'", TextView.class);
    target.tvArrivalDate = Utils.findRequiredViewAsType(source, R.id.tv_arrival_date, "field 'tvArrivalDate'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvExtension = Utils.findRequiredViewAsType(source, R.id.tv_extension, "field 'tvExtension'", TextView.class);
    target.ivExtension = Utils.findRequiredViewAsType(source, R.id.iv_extension, "field 'ivExtension'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local and the field nulled before the views are cleared, so a
    // repeat call fails the null check and throws instead of passing silently.
    OrderCreateAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views once the binding is
    // released.
    target.llRightContent = null;
    target.tvGoodsName = null;
    target.tvGoodsTotalPrice = null;
    target.checkBox = null;
    target.tvCost = null;
    target.tvPercent = null;
    target.tvPriceEnter = null;
    target.tvNumberPiecePart = null;
    target.tvNumberPiece = null;
    target.tvNumber = null;
    target.llDetail = null;
    target.tvReceivingAddress = null;
    target.tvSupplier = null;
    target.tvDistributionRegion = null;
    target.tvInventoryAddress = null;
    target.tvArrivalDate = null;
    target.tvRemark = null;
    target.tvExtension = null;
    target.ivExtension = null;
  }
}
