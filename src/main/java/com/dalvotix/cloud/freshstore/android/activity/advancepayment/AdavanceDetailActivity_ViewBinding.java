/*
 * Connects the views of an inflated AdavanceDetailActivity layout to the activity's annotated
 * fields, and later clears them. Construction does every lookup at once. The one-argument
 * constructor takes the window's decor view as the root and hands off to the two-argument one,
 * which finds each id under that root and stores it in the matching field. unbind reverses this
 * and sets the held target to null first, so a second call fails instead of running again. The
 * lookup and clearing lists must name the same fields as the activity's @BindView annotations.
 */
package com.dalvotix.cloud.freshstore.android.activity.advancepayment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.approach.view.GrideView;

public class AdavanceDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is the only state. It is set by the constructor and becomes null in unbind, and null
   * means the bindings are already cleared.
   */
  private AdavanceDetailActivity target;

  public AdavanceDetailActivity_ViewBinding(AdavanceDetailActivity target) {
    // The decor view is the root of the whole window, so this must run after the activity's
    // content view is in place; otherwise the required lookups below find no views and throw.
    this(target, target.getWindow().getDecorView());
  }

  public AdavanceDetailActivity_ViewBinding(AdavanceDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted field description is used only to name the field in that error.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvApplyNo = Utils.findRequiredViewAsType(source, R.id.tv_apply_no, "field 'tvApplyNo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.imgApplyTime = Utils.findRequiredViewAsType(source, R.id.img_apply_time, "field 'imgApplyTime'", ImageView.class);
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
    // The RecyclerView and GrideView are checked like the TextViews, so if the layout declares
    // another class for these ids, construction fails here.
    target.goodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'goodsRv'", RecyclerView.class);
    target.goodNumTv = Utils.findRequiredViewAsType(source, R.id.good_num_tv, "field 'goodNumTv'", TextView.class);
    target.goodPriceTv = Utils.findRequiredViewAsType(source, R.id.good_price_tv, "field 'goodPriceTv'", TextView.class);
    target.tvAdvancePayment = Utils.findRequiredViewAsType(source, R.id.tv_advance_payment, "field 'tvAdvancePayment'", TextView.class);
    target.goodsCountTv = Utils.findRequiredViewAsType(source, R.id.goods_count_tv, "field 'goodsCountTv'", TextView.class);
    target.canUserTv = Utils.findRequiredViewAsType(source, R.id.can_user_tv, "field 'canUserTv'", TextView.class);
    target.priceCountTv = Utils.findRequiredViewAsType(source, R.id.price_count_tv, "field 'priceCountTv'", TextView.class);
    target.sureTv = Utils.findRequiredViewAsType(source, R.id.sure_tv, "field 'sureTv'", TextView.class);
    target.gridPhotos = Utils.findRequiredViewAsType(source, R.id.grid_photos, "field 'gridPhotos'", GrideView.class);
  }

  @Override
  public void unbind() {
    AdavanceDetailActivity target = this.target;
    // Guards against a second unbind. Once target is null there is nothing left to clear, so the
    // call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are touched, so the guard above trips on any
    // later call.
    this.target = null;

    // After these writes the activity no longer references its views, and any use of these fields
    // in the activity gets null.
    target.tvState = null;
    target.tvApplyNo = null;
    target.tvDate = null;
    target.imgApplyTime = null;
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
    target.tvAdvancePayment = null;
    target.goodsCountTv = null;
    target.canUserTv = null;
    target.priceCountTv = null;
    target.sureTv = null;
    target.gridPhotos = null;
  }
}
