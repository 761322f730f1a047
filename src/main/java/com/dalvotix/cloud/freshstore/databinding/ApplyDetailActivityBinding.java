/*
 * Binds apply_detail_activity, a screen rooted in a FrameLayout, and exposes twenty-three child
 * views as final, non-null fields. These are LinearLayouts, TextViews, a Button, an ImageView, a
 * ConstraintLayout, a plain View and the app's ApplyDetailLinearLayout and
 * ApplyDetailListLinearLayout widgets. Both inflate overloads build the view tree and pass it to
 * bind, which looks up every child by ID in field-declaration order. bind either returns a fully
 * populated binding or throws, so code holding an instance can use any of these views without null
 * checks. The layout must therefore contain all twenty-three IDs with compatible view classes.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.ApplyDetailLinearLayout;
import com.dalvotix.cloud.freshstore.android.widget.ApplyDetailListLinearLayout;

public final class ApplyDetailActivityBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot; none of the public fields refers to the
   * FrameLayout root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final Button btnRemedySubmit;

  @NonNull
  public final TextView canUserMoneyTv;

  @NonNull
  public final TextView cancelOrderTv;

  @NonNull
  public final ConstraintLayout clRemedy;

  /**
   * extraPriceLl, goodsListLl and payListLl all use the app's ApplyDetailListLinearLayout type, so
   * each of these three IDs must be declared in the layout as that class or a subclass.
   */
  @NonNull
  public final ApplyDetailListLinearLayout extraPriceLl;

  @NonNull
  public final ApplyDetailListLinearLayout goodsListLl;

  @NonNull
  public final ImageView imgRemedyStatus;

  /**
   * Typed only as View, so any widget class placed at line_v passes the lookup; callers get no
   * type-specific methods on it.
   */
  @NonNull
  public final View lineV;

  @NonNull
  public final LinearLayout muchDescLl;

  @NonNull
  public final TextView muchNumTv;

  /**
   * orderHeadLl is the single ApplyDetailLinearLayout, a different type from the three list
   * layouts, and it is not interchangeable with them.
   */
  @NonNull
  public final ApplyDetailLinearLayout orderHeadLl;

  @NonNull
  public final TextView orderPayTotalTv;

  @NonNull
  public final LinearLayout payClickLl;

  @NonNull
  public final TextView payDescTv;

  @NonNull
  public final ApplyDetailListLinearLayout payListLl;

  @NonNull
  public final LinearLayout payPriceLl;

  @NonNull
  public final LinearLayout refuseLl;

  @NonNull
  public final TextView refuseTv;

  @NonNull
  public final TextView sureLodingTv;

  @NonNull
  public final TextView surePayOrderTv;

  @NonNull
  public final TextView tvRemedyReason;

  @NonNull
  public final TextView tvRemedyStatus;

  /**
   * Parameters arrive in the order bind resolves them. The constructor is private, so an instance
   * exists only after all twenty-three lookups have succeeded.
   */
  private ApplyDetailActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull Button btnRemedySubmit,
      @NonNull TextView canUserMoneyTv, @NonNull TextView cancelOrderTv,
      @NonNull ConstraintLayout clRemedy, @NonNull ApplyDetailListLinearLayout extraPriceLl,
      @NonNull ApplyDetailListLinearLayout goodsListLl, @NonNull ImageView imgRemedyStatus,
      @NonNull View lineV, @NonNull LinearLayout muchDescLl, @NonNull TextView muchNumTv,
      @NonNull ApplyDetailLinearLayout orderHeadLl, @NonNull TextView orderPayTotalTv,
      @NonNull LinearLayout payClickLl, @NonNull TextView payDescTv,
      @NonNull ApplyDetailListLinearLayout payListLl, @NonNull LinearLayout payPriceLl,
      @NonNull LinearLayout refuseLl, @NonNull TextView refuseTv, @NonNull TextView sureLodingTv,
      @NonNull TextView surePayOrderTv, @NonNull TextView tvRemedyReason,
      @NonNull TextView tvRemedyStatus) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.btnRemedySubmit = btnRemedySubmit;
    this.canUserMoneyTv = canUserMoneyTv;
    this.cancelOrderTv = cancelOrderTv;
    this.clRemedy = clRemedy;
    this.extraPriceLl = extraPriceLl;
    this.goodsListLl = goodsListLl;
    this.imgRemedyStatus = imgRemedyStatus;
    this.lineV = lineV;
    this.muchDescLl = muchDescLl;
    this.muchNumTv = muchNumTv;
    this.orderHeadLl = orderHeadLl;
    this.orderPayTotalTv = orderPayTotalTv;
    this.payClickLl = payClickLl;
    this.payDescTv = payDescTv;
    this.payListLl = payListLl;
    this.payPriceLl = payPriceLl;
    this.refuseLl = refuseLl;
    this.refuseTv = refuseTv;
    this.sureLodingTv = sureLodingTv;
    this.surePayOrderTv = surePayOrderTv;
    this.tvRemedyReason = tvRemedyReason;
    this.tvRemedyStatus = tvRemedyStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the FrameLayout root's layout_* attributes are not applied as layout
    // params; the caller's container decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false lets parent produce matching layout params
    // while this method decides whether to add the view. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.apply_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so a null result breaks out with id naming
    // exactly that view. For example, a layout lacking cl_remedy passes the first four lookups,
    // reports cl_remedy, and never searches extra_price_ll or anything after it.
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = rootView.findViewById(id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.btn_remedy_submit;
      Button btnRemedySubmit = rootView.findViewById(id);
      if (btnRemedySubmit == null) {
        break missingId;
      }

      id = R.id.can_user_money_tv;
      TextView canUserMoneyTv = rootView.findViewById(id);
      if (canUserMoneyTv == null) {
        break missingId;
      }

      id = R.id.cancel_order_tv;
      TextView cancelOrderTv = rootView.findViewById(id);
      if (cancelOrderTv == null) {
        break missingId;
      }

      id = R.id.cl_remedy;
      ConstraintLayout clRemedy = rootView.findViewById(id);
      if (clRemedy == null) {
        break missingId;
      }

      id = R.id.extra_price_ll;
      // findViewById is generic and casts to the declared type on assignment. A view of the wrong
      // class at this ID throws ClassCastException here rather than reaching the null check.
      ApplyDetailListLinearLayout extraPriceLl = rootView.findViewById(id);
      if (extraPriceLl == null) {
        break missingId;
      }

      id = R.id.goods_list_ll;
      ApplyDetailListLinearLayout goodsListLl = rootView.findViewById(id);
      if (goodsListLl == null) {
        break missingId;
      }

      id = R.id.img_remedy_status;
      ImageView imgRemedyStatus = rootView.findViewById(id);
      if (imgRemedyStatus == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = rootView.findViewById(id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.much_desc_ll;
      LinearLayout muchDescLl = rootView.findViewById(id);
      if (muchDescLl == null) {
        break missingId;
      }

      id = R.id.much_num_tv;
      TextView muchNumTv = rootView.findViewById(id);
      if (muchNumTv == null) {
        break missingId;
      }

      id = R.id.order_head_ll;
      ApplyDetailLinearLayout orderHeadLl = rootView.findViewById(id);
      if (orderHeadLl == null) {
        break missingId;
      }

      id = R.id.order_pay_total_tv;
      TextView orderPayTotalTv = rootView.findViewById(id);
      if (orderPayTotalTv == null) {
        break missingId;
      }

      id = R.id.pay_click_ll;
      LinearLayout payClickLl = rootView.findViewById(id);
      if (payClickLl == null) {
        break missingId;
      }

      id = R.id.pay_desc_tv;
      TextView payDescTv = rootView.findViewById(id);
      if (payDescTv == null) {
        break missingId;
      }

      id = R.id.pay_list_ll;
      ApplyDetailListLinearLayout payListLl = rootView.findViewById(id);
      if (payListLl == null) {
        break missingId;
      }

      id = R.id.pay_price_ll;
      LinearLayout payPriceLl = rootView.findViewById(id);
      if (payPriceLl == null) {
        break missingId;
      }

      id = R.id.refuse_ll;
      LinearLayout refuseLl = rootView.findViewById(id);
      if (refuseLl == null) {
        break missingId;
      }

      id = R.id.refuse_tv;
      TextView refuseTv = rootView.findViewById(id);
      if (refuseTv == null) {
        break missingId;
      }

      id = R.id.sure_loding_tv;
      TextView sureLodingTv = rootView.findViewById(id);
      if (sureLodingTv == null) {
        break missingId;
      }

      id = R.id.sure_pay_order_tv;
      TextView surePayOrderTv = rootView.findViewById(id);
      if (surePayOrderTv == null) {
        break missingId;
      }

      id = R.id.tv_remedy_reason;
      TextView tvRemedyReason = rootView.findViewById(id);
      if (tvRemedyReason == null) {
        break missingId;
      }

      id = R.id.tv_remedy_status;
      TextView tvRemedyStatus = rootView.findViewById(id);
      if (tvRemedyStatus == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found. A wrong root type
      // therefore shows up as ClassCastException here, and only when no child ID is missing.
      return new ApplyDetailActivityBinding((FrameLayout) rootView, bottomLl, btnRemedySubmit,
          canUserMoneyTv, cancelOrderTv, clRemedy, extraPriceLl, goodsListLl, imgRemedyStatus,
          lineV, muchDescLl, muchNumTv, orderHeadLl, orderPayTotalTv, payClickLl, payDescTv,
          payListLl, payPriceLl, refuseLl, refuseTv, sureLodingTv, surePayOrderTv, tvRemedyReason,
          tvRemedyStatus);
    }
    // The message uses the resource name from getResourceName rather than the raw int, e.g. a
    // package-qualified id/tv_remedy_status, so the failing view can be identified in the layout
    // file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
