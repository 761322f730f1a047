/*
 * Connects the views of the advance detail screen's layout to fields of an
 * AdvanceDetailSuccessActivity. The constructor finds each view by id under a source view, checks
 * its type and assigns it to the activity, and unbind later sets all those fields back to null. No
 * click or other listeners are attached, so binding and unbinding touch only the activity's
 * fields. unbind may run once; a second call throws.
 */
package com.dalvotix.cloud.freshstore.android.activity.advancepayment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.approach.view.GrideView;
import com.dalvotix.cloud.freshstore.android.widget.ApplyDetailListLinearLayout;

public class AdvanceDetailSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is the marker that bindings were
   * already cleared.
   */
  private AdvanceDetailSuccessActivity target;

  public AdvanceDetailSuccessActivity_ViewBinding(AdvanceDetailSuccessActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public AdvanceDetailSuccessActivity_ViewBinding(AdvanceDetailSuccessActivity target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id throws IllegalStateException with the quoted
    // description, and a view of another class fails the type check, so the layout must match
    // these ids and types exactly.
    target.statusTypeTv = Utils.findRequiredViewAsType(source, R.id.status_type_tv, "field 'statusTypeTv'", TextView.class);
    target.applyNumTv = Utils.findRequiredViewAsType(source, R.id.apply_num_tv, "field 'applyNumTv'", TextView.class);
    target.applyCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.apply_create_time_tv, "field 'applyCreateTimeTv'", TextView.class);
    target.payStatusIv = Utils.findRequiredViewAsType(source, R.id.pay_status_iv, "field 'payStatusIv'", ImageView.class);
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
    target.needShowIv = Utils.findRequiredViewAsType(source, R.id.need_show_iv, "field 'needShowIv'", ImageView.class);
    // lookRemarkLl and needShowIv are bound only as fields; any expand or collapse behaviour for
    // the remark has to be wired by the activity itself, since no listener is set here.
    target.lookRemarkLl = Utils.findRequiredViewAsType(source, R.id.look_remark_ll, "field 'lookRemarkLl'", LinearLayout.class);
    target.goodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'goodsRv'", RecyclerView.class);
    target.goodNumTv = Utils.findRequiredViewAsType(source, R.id.good_num_tv, "field 'goodNumTv'", TextView.class);
    target.goodsCountTv = Utils.findRequiredViewAsType(source, R.id.goods_count_tv, "field 'goodsCountTv'", TextView.class);
    target.canUserTv = Utils.findRequiredViewAsType(source, R.id.can_user_tv, "field 'canUserTv'", TextView.class);
    target.priceCountTv = Utils.findRequiredViewAsType(source, R.id.price_count_tv, "field 'priceCountTv'", TextView.class);
    target.sureTv = Utils.findRequiredViewAsType(source, R.id.sure_tv, "field 'sureTv'", TextView.class);
    // The field name iamgeRv and the layout id iamge_rv must match the layout as spelled, and the
    // view found must be a GrideView.
    target.iamgeRv = Utils.findRequiredViewAsType(source, R.id.iamge_rv, "field 'iamgeRv'", GrideView.class);
    target.payDetailLl = Utils.findRequiredViewAsType(source, R.id.pay_detail_ll, "field 'payDetailLl'", LinearLayout.class);
    target.userTotalTv = Utils.findRequiredViewAsType(source, R.id.user_total_tv, "field 'userTotalTv'", TextView.class);
    // The lookup requires the custom ApplyDetailListLinearLayout class here, not a plain
    // LinearLayout, so swapping the widget type in the layout breaks binding.
    target.payListLl = Utils.findRequiredViewAsType(source, R.id.pay_list_ll, "field 'payListLl'", ApplyDetailListLinearLayout.class);
    target.goodDetailLl = Utils.findRequiredViewAsType(source, R.id.good_detail_ll, "field 'goodDetailLl'", LinearLayout.class);
    target.refuseTv = Utils.findRequiredViewAsType(source, R.id.refuse_tv, "field 'refuseTv'", TextView.class);
    target.refuseLl = Utils.findRequiredViewAsType(source, R.id.refuse_ll, "field 'refuseLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdvanceDetailSuccessActivity target = this.target;
    // Reading into a local first lets the guard and the clearing below work on one snapshot after
    // the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the view hierarchy from the activity; any activity code that
    // touches these fields after unbind will see null.
    target.statusTypeTv = null;
    target.applyNumTv = null;
    target.applyCreateTimeTv = null;
    target.payStatusIv = null;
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
    target.needShowIv = null;
    target.lookRemarkLl = null;
    target.goodsRv = null;
    target.goodNumTv = null;
    target.goodsCountTv = null;
    target.canUserTv = null;
    target.priceCountTv = null;
    target.sureTv = null;
    target.iamgeRv = null;
    target.payDetailLl = null;
    target.userTotalTv = null;
    target.payListLl = null;
    target.goodDetailLl = null;
    target.refuseTv = null;
    target.refuseLl = null;
  }
}
