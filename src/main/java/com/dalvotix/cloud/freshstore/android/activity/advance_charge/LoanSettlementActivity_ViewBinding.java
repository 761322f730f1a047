/*
 * ButterKnife binder for LoanSettlementActivity. The constructor looks up 27 views by id, each
 * required and of a fixed type, and stores them in the activity's fields. unbind clears the same
 * 27 fields and drops the activity reference. The binder holds the activity from construction
 * until unbind, and each binder can be unbound only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.advance_charge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class LoanSettlementActivity_ViewBinding implements Unbinder {
  /**
   * Held between construction and unbind; null afterwards marks the binding as cleared.
   */
  private LoanSettlementActivity target;

  public LoanSettlementActivity_ViewBinding(LoanSettlementActivity target) {
    // The one-argument form binds against the activity window's decor view, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public LoanSettlementActivity_ViewBinding(LoanSettlementActivity target, View source) {
    // Lookups run in declaration order; a missing or mistyped view throws at that field, and the
    // fields before it are already assigned.
    this.target = target;

    // The header fields, and every field down to remarkTv, are TextViews whose ids end in _tv.
    target.supplierTv = Utils.findRequiredViewAsType(source, R.id.supplier_tv, "field 'supplierTv'", TextView.class);
    target.orgTv = Utils.findRequiredViewAsType(source, R.id.org_tv, "field 'orgTv'", TextView.class);
    target.demandLocationTv = Utils.findRequiredViewAsType(source, R.id.demand_location_tv, "field 'demandLocationTv'", TextView.class);
    target.farmerNameTv = Utils.findRequiredViewAsType(source, R.id.farmer_name_tv, "field 'farmerNameTv'", TextView.class);
    target.farmerIdTv = Utils.findRequiredViewAsType(source, R.id.farmer_id_tv, "field 'farmerIdTv'", TextView.class);
    target.farmerCardTv = Utils.findRequiredViewAsType(source, R.id.farmer_card_tv, "field 'farmerCardTv'", TextView.class);
    target.farmerBankTv = Utils.findRequiredViewAsType(source, R.id.farmer_bank_tv, "field 'farmerBankTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.payModeTv = Utils.findRequiredViewAsType(source, R.id.pay_mode_tv, "field 'payModeTv'", TextView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    // goodsRv is the only RecyclerView bound here; the fields after it, up to sureTv, are again
    // TextViews.
    target.goodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'goodsRv'", RecyclerView.class);
    target.goodNumTv = Utils.findRequiredViewAsType(source, R.id.good_num_tv, "field 'goodNumTv'", TextView.class);
    target.goodPriceTv = Utils.findRequiredViewAsType(source, R.id.good_price_tv, "field 'goodPriceTv'", TextView.class);
    target.inventoryLocationTv = Utils.findRequiredViewAsType(source, R.id.inventory_location_tv, "field 'inventoryLocationTv'", TextView.class);
    target.cumulativePriceTv = Utils.findRequiredViewAsType(source, R.id.cumulative_price_tv, "field 'cumulativePriceTv'", TextView.class);
    target.goodsCountTv = Utils.findRequiredViewAsType(source, R.id.goods_count_tv, "field 'goodsCountTv'", TextView.class);
    target.canUserTv = Utils.findRequiredViewAsType(source, R.id.can_user_tv, "field 'canUserTv'", TextView.class);
    target.priceCountTv = Utils.findRequiredViewAsType(source, R.id.price_count_tv, "field 'priceCountTv'", TextView.class);
    target.sureTv = Utils.findRequiredViewAsType(source, R.id.sure_tv, "field 'sureTv'", TextView.class);
    // The remaining bindings are LinearLayout containers plus one ImageView, needShowIv.
    target.checkAdPayLl = Utils.findRequiredViewAsType(source, R.id.check_ad_pay_ll, "field 'checkAdPayLl'", LinearLayout.class);
    target.checkStockLl = Utils.findRequiredViewAsType(source, R.id.check_stock_ll, "field 'checkStockLl'", LinearLayout.class);
    target.needShowIv = Utils.findRequiredViewAsType(source, R.id.need_show_iv, "field 'needShowIv'", ImageView.class);
    target.lookRemarkLl = Utils.findRequiredViewAsType(source, R.id.look_remark_ll, "field 'lookRemarkLl'", LinearLayout.class);
    target.prePayTv = Utils.findRequiredViewAsType(source, R.id.pre_pay_tv, "field 'prePayTv'", TextView.class);
    target.preLl = Utils.findRequiredViewAsType(source, R.id.pre_ll, "field 'preLl'", LinearLayout.class);
    target.userMoneyLl = Utils.findRequiredViewAsType(source, R.id.user_money_ll, "field 'userMoneyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoanSettlementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound, and all 27 are set to null, so the activity
    // keeps no view references after unbind.
    target.supplierTv = null;
    target.orgTv = null;
    target.demandLocationTv = null;
    target.farmerNameTv = null;
    target.farmerIdTv = null;
    target.farmerCardTv = null;
    target.farmerBankTv = null;
    target.phoneTv = null;
    target.payModeTv = null;
    target.payTypeTv = null;
    target.remarkTv = null;
    target.goodsRv = null;
    target.goodNumTv = null;
    target.goodPriceTv = null;
    target.inventoryLocationTv = null;
    target.cumulativePriceTv = null;
    target.goodsCountTv = null;
    target.canUserTv = null;
    target.priceCountTv = null;
    target.sureTv = null;
    target.checkAdPayLl = null;
    target.checkStockLl = null;
    target.needShowIv = null;
    target.lookRemarkLl = null;
    target.prePayTv = null;
    target.preLl = null;
    target.userMoneyLl = null;
  }
}
