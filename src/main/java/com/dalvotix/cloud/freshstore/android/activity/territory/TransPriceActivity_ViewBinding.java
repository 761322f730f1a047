/*
 * Connects the 21 view fields of TransPriceActivity to their ids in the layout and clears them on
 * unbind. The one-argument constructor searches from the window's decor view; the two-argument
 * form searches under any given root. Each field is filled through ButterKnife's Utils, which
 * checks that the view exists and has the expected class. unbind must come after construction and
 * only once; it forgets the target and sets every field back to null.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

/**
 * Holds the target between binding and unbinding; its null state marks that unbind has already
 * run.
 */
public class TransPriceActivity_ViewBinding implements Unbinder {
  private TransPriceActivity target;

  /**
   * Binding against the decor view needs the activity's content view to be set first, or every
   * required lookup fails.
   */
  public TransPriceActivity_ViewBinding(TransPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and each throws IllegalStateException on a missing id or wrong class,
   * leaving later fields unset.
   */
  public TransPriceActivity_ViewBinding(TransPriceActivity target, View source) {
    this.target = target;

    target.logisticsRv = Utils.findRequiredViewAsType(source, R.id.logistics_rv, "field 'logisticsRv'", RecyclerView.class);
    target.lookMoreIv = Utils.findRequiredViewAsType(source, R.id.look_more_iv, "field 'lookMoreIv'", ImageView.class);
    target.closeMoreTv = Utils.findRequiredViewAsType(source, R.id.close_more_tv, "field 'closeMoreTv'", TextView.class);
    target.moreRv = Utils.findRequiredViewAsType(source, R.id.more_rv, "field 'moreRv'", RecyclerView.class);
    target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    // Both constraint_choose_vehicle and constraint_choose_logistics are checked against
    // ConstraintLayout, so changing their type in the layout breaks binding.
    target.constraintChooseVehicle = Utils.findRequiredViewAsType(source, R.id.constraint_choose_vehicle, "field 'constraintChooseVehicle'", ConstraintLayout.class);
    target.tvVehicleChoose = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_choose, "field 'tvVehicleChoose'", TextView.class);
    target.constraintChooseLogistics = Utils.findRequiredViewAsType(source, R.id.constraint_choose_logistics, "field 'constraintChooseLogistics'", ConstraintLayout.class);
    target.placeFl = Utils.findRequiredViewAsType(source, R.id.place_fl, "field 'placeFl'", FrameLayout.class);
    target.transRv = Utils.findRequiredViewAsType(source, R.id.trans_rv, "field 'transRv'", RecyclerView.class);
    // shortPriceEt and zero_price_et are checked as EditText; a layout that swaps them for plain
    // TextViews fails the class check.
    target.shortPriceEt = Utils.findRequiredViewAsType(source, R.id.short_price_et, "field 'shortPriceEt'", EditText.class);
    target.shortLl = Utils.findRequiredViewAsType(source, R.id.short_ll, "field 'shortLl'", LinearLayout.class);
    target.editAllTv = Utils.findRequiredViewAsType(source, R.id.edit_all_tv, "field 'editAllTv'", TextView.class);
    target.shortUnitTv = Utils.findRequiredViewAsType(source, R.id.short_unit_tv, "field 'shortUnitTv'", TextView.class);
    target.transChildEditRv = Utils.findRequiredViewAsType(source, R.id.trans_child_edit_rv, "field 'transChildEditRv'", RecyclerView.class);
    target.logisticsNumberTv = Utils.findRequiredViewAsType(source, R.id.logistics_number_tv, "field 'logisticsNumberTv'", TextView.class);
    // The snake_case field names are used exactly as written both here and in the error message
    // text.
    target.zero_car_ll = Utils.findRequiredViewAsType(source, R.id.zero_car_ll, "field 'zero_car_ll'", LinearLayout.class);
    target.long_edit_ll = Utils.findRequiredViewAsType(source, R.id.long_edit_ll, "field 'long_edit_ll'", LinearLayout.class);
    target.zero_check_ctv = Utils.findRequiredViewAsType(source, R.id.zero_check_ctv, "field 'zero_check_ctv'", CheckedTextView.class);
    target.zero_price_et = Utils.findRequiredViewAsType(source, R.id.zero_price_et, "field 'zero_price_et'", EditText.class);
    target.zero_cart_unit_tv = Utils.findRequiredViewAsType(source, R.id.zero_cart_unit_tv, "field 'zero_cart_unit_tv'", TextView.class);
  }

  /**
   * Reverses the constructor: it clears the stored target first, then each field in the same order
   * as bound.
   */
  @Override
  public void unbind() {
    TransPriceActivity target = this.target;
    // This runs after a first unbind has already cleared the target, so calling unbind twice
    // always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the activity drop its view references once unbinding is
    // done.
    target.logisticsRv = null;
    target.lookMoreIv = null;
    target.closeMoreTv = null;
    target.moreRv = null;
    target.moreLl = null;
    target.constraintChooseVehicle = null;
    target.tvVehicleChoose = null;
    target.constraintChooseLogistics = null;
    target.placeFl = null;
    target.transRv = null;
    target.shortPriceEt = null;
    target.shortLl = null;
    target.editAllTv = null;
    target.shortUnitTv = null;
    target.transChildEditRv = null;
    target.logisticsNumberTv = null;
    target.zero_car_ll = null;
    target.long_edit_ll = null;
    target.zero_check_ctv = null;
    target.zero_price_et = null;
    target.zero_cart_unit_tv = null;
  }
}
