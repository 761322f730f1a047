/*
 * Collects references to the thirty child views of the advance_detail_success_activity layout,
 * whose root is a FrameLayout, including the app's GrideView and ApplyDetailListLinearLayout
 * classes. Callers get a binding from either inflate overload, or from bind on an existing tree.
 * bind is where the tree is checked: it looks up every id in a fixed order and throws on the first
 * absent one before the constructor runs. The constructor is private and every field is final, so
 * a binding always holds all thirty views from one tree and never changes them.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.approach.view.GrideView;
import com.dalvotix.cloud.freshstore.android.widget.ApplyDetailListLinearLayout;

/**
 * getRoot returns the outer FrameLayout. The public fields are views found by id in its tree and
 * may sit at any depth below it.
 */
public final class AdvanceDetailSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView applyCreateTimeTv;

  @NonNull
  public final TextView applyNumTv;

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
  public final LinearLayout goodDetailLl;

  @NonNull
  public final TextView goodNumTv;

  @NonNull
  public final TextView goodsCountTv;

  @NonNull
  public final RecyclerView goodsRv;

  /**
   * Typed as the app's GrideView, so the view under iamge_rv must be that class or a subclass.
   * Another class fails with ClassCastException in bind.
   */
  @NonNull
  public final GrideView iamgeRv;

  @NonNull
  public final LinearLayout lookRemarkLl;

  @NonNull
  public final ImageView needShowIv;

  @NonNull
  public final TextView orgTv;

  @NonNull
  public final LinearLayout payDetailLl;

  /**
   * The same typed-lookup rule applies: the view under pay_list_ll must be an
   * ApplyDetailListLinearLayout or a subclass.
   */
  @NonNull
  public final ApplyDetailListLinearLayout payListLl;

  @NonNull
  public final TextView payModeTv;

  @NonNull
  public final ImageView payStatusIv;

  @NonNull
  public final TextView payTypeTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView priceCountTv;

  @NonNull
  public final LinearLayout refuseLl;

  @NonNull
  public final TextView refuseTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView statusTypeTv;

  @NonNull
  public final TextView supplierTv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView userTotalTv;

  /**
   * Receives views that bind has already checked for null. The argument order must match bind's
   * final call. Many parameters share the TextView type, so swapping two of them would still
   * compile but bind the wrong views.
   */
  private AdvanceDetailSuccessActivityBinding(@NonNull FrameLayout rootView,
      @NonNull TextView applyCreateTimeTv, @NonNull TextView applyNumTv,
      @NonNull TextView canUserTv, @NonNull TextView demandLocationTv,
      @NonNull TextView farmerBankTv, @NonNull TextView farmerCardTv,
      @NonNull TextView farmerIdTv, @NonNull TextView farmerNameTv,
      @NonNull LinearLayout goodDetailLl, @NonNull TextView goodNumTv,
      @NonNull TextView goodsCountTv, @NonNull RecyclerView goodsRv, @NonNull GrideView iamgeRv,
      @NonNull LinearLayout lookRemarkLl, @NonNull ImageView needShowIv, @NonNull TextView orgTv,
      @NonNull LinearLayout payDetailLl, @NonNull ApplyDetailListLinearLayout payListLl,
      @NonNull TextView payModeTv, @NonNull ImageView payStatusIv, @NonNull TextView payTypeTv,
      @NonNull TextView phoneTv, @NonNull TextView priceCountTv, @NonNull LinearLayout refuseLl,
      @NonNull TextView refuseTv, @NonNull TextView remarkTv, @NonNull TextView statusTypeTv,
      @NonNull TextView supplierTv, @NonNull TextView sureTv, @NonNull TextView userTotalTv) {
    this.rootView = rootView;
    this.applyCreateTimeTv = applyCreateTimeTv;
    this.applyNumTv = applyNumTv;
    this.canUserTv = canUserTv;
    this.demandLocationTv = demandLocationTv;
    this.farmerBankTv = farmerBankTv;
    this.farmerCardTv = farmerCardTv;
    this.farmerIdTv = farmerIdTv;
    this.farmerNameTv = farmerNameTv;
    this.goodDetailLl = goodDetailLl;
    this.goodNumTv = goodNumTv;
    this.goodsCountTv = goodsCountTv;
    this.goodsRv = goodsRv;
    this.iamgeRv = iamgeRv;
    this.lookRemarkLl = lookRemarkLl;
    this.needShowIv = needShowIv;
    this.orgTv = orgTv;
    this.payDetailLl = payDetailLl;
    this.payListLl = payListLl;
    this.payModeTv = payModeTv;
    this.payStatusIv = payStatusIv;
    this.payTypeTv = payTypeTv;
    this.phoneTv = phoneTv;
    this.priceCountTv = priceCountTv;
    this.refuseLl = refuseLl;
    this.refuseTv = refuseTv;
    this.remarkTv = remarkTv;
    this.statusTypeTv = statusTypeTv;
    this.supplierTv = supplierTv;
    this.sureTv = sureTv;
    this.userTotalTv = userTotalTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvanceDetailSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds with no parent, so the root's layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvanceDetailSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root, and the parent, if any, only supplies
    // layout params. addView below attaches the root, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.advance_detail_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the same order as the fields, which is alphabetical by id, and sets id before
   * each lookup so the exit path names the right view. For instance, if every view up to
   * pay_detail_ll is present but pay_list_ll is absent, the block breaks with id set to
   * R.id.pay_list_ll. The exception message then ends in that resource's name.
   */
  @NonNull
  public static AdvanceDetailSuccessActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.apply_create_time_tv;
      // findViewById checks rootView itself and then its descendants depth first, returning the
      // first match. If an id appears twice in the tree, only the first view found is bound.
      TextView applyCreateTimeTv = rootView.findViewById(R.id.apply_create_time_tv);
      if (applyCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.apply_num_tv;
      TextView applyNumTv = rootView.findViewById(R.id.apply_num_tv);
      if (applyNumTv == null) {
        break missingId;
      }

      id = R.id.can_user_tv;
      TextView canUserTv = rootView.findViewById(R.id.can_user_tv);
      if (canUserTv == null) {
        break missingId;
      }

      id = R.id.demand_location_tv;
      TextView demandLocationTv = rootView.findViewById(R.id.demand_location_tv);
      if (demandLocationTv == null) {
        break missingId;
      }

      id = R.id.farmer_bank_tv;
      TextView farmerBankTv = rootView.findViewById(R.id.farmer_bank_tv);
      if (farmerBankTv == null) {
        break missingId;
      }

      id = R.id.farmer_card_tv;
      TextView farmerCardTv = rootView.findViewById(R.id.farmer_card_tv);
      if (farmerCardTv == null) {
        break missingId;
      }

      id = R.id.farmer_id_tv;
      TextView farmerIdTv = rootView.findViewById(R.id.farmer_id_tv);
      if (farmerIdTv == null) {
        break missingId;
      }

      id = R.id.farmer_name_tv;
      TextView farmerNameTv = rootView.findViewById(R.id.farmer_name_tv);
      if (farmerNameTv == null) {
        break missingId;
      }

      id = R.id.good_detail_ll;
      LinearLayout goodDetailLl = rootView.findViewById(R.id.good_detail_ll);
      if (goodDetailLl == null) {
        break missingId;
      }

      id = R.id.good_num_tv;
      TextView goodNumTv = rootView.findViewById(R.id.good_num_tv);
      if (goodNumTv == null) {
        break missingId;
      }

      id = R.id.goods_count_tv;
      TextView goodsCountTv = rootView.findViewById(R.id.goods_count_tv);
      if (goodsCountTv == null) {
        break missingId;
      }

      id = R.id.goods_rv;
      RecyclerView goodsRv = rootView.findViewById(R.id.goods_rv);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.iamge_rv;
      // A view found under iamge_rv but of another class throws ClassCastException at this
      // assignment rather than taking the missing-view path.
      GrideView iamgeRv = rootView.findViewById(R.id.iamge_rv);
      if (iamgeRv == null) {
        break missingId;
      }

      id = R.id.look_remark_ll;
      LinearLayout lookRemarkLl = rootView.findViewById(R.id.look_remark_ll);
      if (lookRemarkLl == null) {
        break missingId;
      }

      id = R.id.need_show_iv;
      ImageView needShowIv = rootView.findViewById(R.id.need_show_iv);
      if (needShowIv == null) {
        break missingId;
      }

      id = R.id.org_tv;
      TextView orgTv = rootView.findViewById(R.id.org_tv);
      if (orgTv == null) {
        break missingId;
      }

      id = R.id.pay_detail_ll;
      LinearLayout payDetailLl = rootView.findViewById(R.id.pay_detail_ll);
      if (payDetailLl == null) {
        break missingId;
      }

      id = R.id.pay_list_ll;
      // As with iamgeRv, a view of the wrong class under pay_list_ll throws ClassCastException
      // here instead of reaching the labeled-break exit.
      ApplyDetailListLinearLayout payListLl = rootView.findViewById(R.id.pay_list_ll);
      if (payListLl == null) {
        break missingId;
      }

      id = R.id.pay_mode_tv;
      TextView payModeTv = rootView.findViewById(R.id.pay_mode_tv);
      if (payModeTv == null) {
        break missingId;
      }

      id = R.id.pay_status_iv;
      ImageView payStatusIv = rootView.findViewById(R.id.pay_status_iv);
      if (payStatusIv == null) {
        break missingId;
      }

      id = R.id.pay_type_tv;
      TextView payTypeTv = rootView.findViewById(R.id.pay_type_tv);
      if (payTypeTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(R.id.phone_tv);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.price_count_tv;
      TextView priceCountTv = rootView.findViewById(R.id.price_count_tv);
      if (priceCountTv == null) {
        break missingId;
      }

      id = R.id.refuse_ll;
      LinearLayout refuseLl = rootView.findViewById(R.id.refuse_ll);
      if (refuseLl == null) {
        break missingId;
      }

      id = R.id.refuse_tv;
      TextView refuseTv = rootView.findViewById(R.id.refuse_tv);
      if (refuseTv == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = rootView.findViewById(R.id.remark_tv);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.status_type_tv;
      TextView statusTypeTv = rootView.findViewById(R.id.status_type_tv);
      if (statusTypeTv == null) {
        break missingId;
      }

      id = R.id.supplier_tv;
      TextView supplierTv = rootView.findViewById(R.id.supplier_tv);
      if (supplierTv == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = rootView.findViewById(R.id.sure_tv);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.user_total_tv;
      TextView userTotalTv = rootView.findViewById(R.id.user_total_tv);
      if (userTotalTv == null) {
        break missingId;
      }

      // The root cast to FrameLayout is the last step, so a root of the wrong class is only
      // detected after all thirty lookups succeed.
      return new AdvanceDetailSuccessActivityBinding((FrameLayout) rootView, applyCreateTimeTv,
          applyNumTv, canUserTv, demandLocationTv, farmerBankTv, farmerCardTv, farmerIdTv,
          farmerNameTv, goodDetailLl, goodNumTv, goodsCountTv, goodsRv, iamgeRv, lookRemarkLl,
          needShowIv, orgTv, payDetailLl, payListLl, payModeTv, payStatusIv, payTypeTv, phoneTv,
          priceCountTv, refuseLl, refuseTv, remarkTv, statusTypeTv, supplierTv, sureTv, userTotalTv);
    }
    // Only a break reaches this point. getResourceName expands the integer id to its
    // package:type/entry name, and the NullPointerException carries that name so the failing id
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
