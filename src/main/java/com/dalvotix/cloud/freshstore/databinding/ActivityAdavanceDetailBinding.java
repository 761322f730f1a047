/*
 * Binds the activity_adavance_detail layout: a FrameLayout root with twenty-four child views,
 * mostly TextViews plus a RecyclerView, an ImageView and a GrideView. Each inflate overload
 * inflates the layout and passes the result to bind, which finds every child by id in a fixed
 * order and then calls the private constructor with all of them. The constructor is reached only
 * after every lookup has returned non-null, so no field of an instance is null. If any id is
 * absent, bind instead throws a NullPointerException naming the first one that failed.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.approach.view.GrideView;

public final class ActivityAdavanceDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the incoming view to FrameLayout before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView canUserTv;

  @NonNull
  public final TextView demandLocationTv;

  @NonNull
  public final TextView farmerBankTv;

  @NonNull
  public final TextView farmerCardTv;

  @NonNull
  public final TextView farmerIdTv;

  @NonNull
  public final TextView farmerNameTv;

  @NonNull
  public final TextView goodNumTv;

  @NonNull
  public final TextView goodPriceTv;

  @NonNull
  public final TextView goodsCountTv;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final GrideView gridPhotos;

  @NonNull
  public final ImageView imgApplyTime;

  @NonNull
  public final TextView orgTv;

  @NonNull
  public final TextView payModeTv;

  @NonNull
  public final TextView payTypeTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView priceCountTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView supplierTv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView tvAdvancePayment;

  @NonNull
  public final TextView tvApplyNo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvState;

  /**
   * Its twenty-five parameters are positional and most share the type TextView, so the argument
   * order in bind must match this list exactly; two swapped TextViews would still compile but
   * point fields at the wrong views.
   */
  private ActivityAdavanceDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView canUserTv,
      @NonNull TextView demandLocationTv, @NonNull TextView farmerBankTv,
      @NonNull TextView farmerCardTv, @NonNull TextView farmerIdTv, @NonNull TextView farmerNameTv,
      @NonNull TextView goodNumTv, @NonNull TextView goodPriceTv, @NonNull TextView goodsCountTv,
      @NonNull RecyclerView goodsRv, @NonNull GrideView gridPhotos, @NonNull ImageView imgApplyTime,
      @NonNull TextView orgTv, @NonNull TextView payModeTv, @NonNull TextView payTypeTv,
      @NonNull TextView phoneTv, @NonNull TextView priceCountTv, @NonNull TextView remarkTv,
      @NonNull TextView supplierTv, @NonNull TextView sureTv, @NonNull TextView tvAdvancePayment,
      @NonNull TextView tvApplyNo, @NonNull TextView tvDate, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.canUserTv = canUserTv;
    this.demandLocationTv = demandLocationTv;
    this.farmerBankTv = farmerBankTv;
    this.farmerCardTv = farmerCardTv;
    this.farmerIdTv = farmerIdTv;
    this.farmerNameTv = farmerNameTv;
    this.goodNumTv = goodNumTv;
    this.goodPriceTv = goodPriceTv;
    this.goodsCountTv = goodsCountTv;
    this.goodsRv = goodsRv;
    this.gridPhotos = gridPhotos;
    this.imgApplyTime = imgApplyTime;
    this.orgTv = orgTv;
    this.payModeTv = payModeTv;
    this.payTypeTv = payTypeTv;
    this.phoneTv = phoneTv;
    this.priceCountTv = priceCountTv;
    this.remarkTv = remarkTv;
    this.supplierTv = supplierTv;
    this.sureTv = sureTv;
    this.tvAdvancePayment = tvAdvancePayment;
    this.tvApplyNo = tvApplyNo;
    this.tvDate = tvDate;
    this.tvState = tvState;
  }

  /**
   * Returns the FrameLayout root that all twenty-four fields sit inside.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdavanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdavanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false even when a parent is given, because with true the inflater would
    // return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_adavance_detail, parent, false);
    if (attachToParent) {
      // Adding here gives the attached result while still binding the layout root; a null parent
      // with a true flag throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup uses findViewById on rootView, which searches rootView and its descendants, and
   * the lookups run in the same order as the fields are declared.
   */
  @NonNull
  public static ActivityAdavanceDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // A miss at this first lookup ends bind at once, before any later id is tried.
      id = R.id.can_user_tv;
      TextView canUserTv = rootView.findViewById(id);
      if (canUserTv == null) {
        break missingId;
      }

      id = R.id.demand_location_tv;
      TextView demandLocationTv = rootView.findViewById(id);
      if (demandLocationTv == null) {
        break missingId;
      }

      id = R.id.farmer_bank_tv;
      TextView farmerBankTv = rootView.findViewById(id);
      if (farmerBankTv == null) {
        break missingId;
      }

      id = R.id.farmer_card_tv;
      TextView farmerCardTv = rootView.findViewById(id);
      if (farmerCardTv == null) {
        break missingId;
      }

      id = R.id.farmer_id_tv;
      TextView farmerIdTv = rootView.findViewById(id);
      if (farmerIdTv == null) {
        break missingId;
      }

      id = R.id.farmer_name_tv;
      TextView farmerNameTv = rootView.findViewById(id);
      if (farmerNameTv == null) {
        break missingId;
      }

      id = R.id.good_num_tv;
      TextView goodNumTv = rootView.findViewById(id);
      if (goodNumTv == null) {
        break missingId;
      }

      id = R.id.good_price_tv;
      TextView goodPriceTv = rootView.findViewById(id);
      if (goodPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_count_tv;
      TextView goodsCountTv = rootView.findViewById(id);
      if (goodsCountTv == null) {
        break missingId;
      }

      id = R.id.goods_rv;
      RecyclerView goodsRv = rootView.findViewById(id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.grid_photos;
      // GrideView is a project class; if the view with this id is of some other class, the
      // assignment fails with ClassCastException rather than a null, so only a truly absent view
      // reaches the break.
      GrideView gridPhotos = rootView.findViewById(id);
      if (gridPhotos == null) {
        break missingId;
      }

      id = R.id.img_apply_time;
      ImageView imgApplyTime = rootView.findViewById(id);
      if (imgApplyTime == null) {
        break missingId;
      }

      id = R.id.org_tv;
      TextView orgTv = rootView.findViewById(id);
      if (orgTv == null) {
        break missingId;
      }

      id = R.id.pay_mode_tv;
      TextView payModeTv = rootView.findViewById(id);
      if (payModeTv == null) {
        break missingId;
      }

      id = R.id.pay_type_tv;
      TextView payTypeTv = rootView.findViewById(id);
      if (payTypeTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.price_count_tv;
      TextView priceCountTv = rootView.findViewById(id);
      if (priceCountTv == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = rootView.findViewById(id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.supplier_tv;
      TextView supplierTv = rootView.findViewById(id);
      if (supplierTv == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.tv_advance_payment;
      TextView tvAdvancePayment = rootView.findViewById(id);
      if (tvAdvancePayment == null) {
        break missingId;
      }

      id = R.id.tv_apply_no;
      TextView tvApplyNo = rootView.findViewById(id);
      if (tvApplyNo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException; the views follow in
      // the constructor's parameter order.
      return new ActivityAdavanceDetailBinding((FrameLayout) rootView, canUserTv, demandLocationTv,
          farmerBankTv, farmerCardTv, farmerIdTv, farmerNameTv, goodNumTv, goodPriceTv,
          goodsCountTv, goodsRv, gridPhotos, imgApplyTime, orgTv, payModeTv, payTypeTv, phoneTv,
          priceCountTv, remarkTv, supplierTv, sureTv, tvAdvancePayment, tvApplyNo, tvDate, tvState);
    }
    // id keeps the value of the lookup that broke out: if every view through tv_apply_no exists
    // but tv_date does not, id is R.id.tv_date and the message ends with a name of the form
    // package:id/tv_date. tv_state is then never checked, so one call reports only the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
