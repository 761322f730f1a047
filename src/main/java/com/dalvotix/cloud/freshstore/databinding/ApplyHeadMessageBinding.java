/*
 * Wraps the apply_head_message layout and exposes its LinearLayout root and twenty child views as
 * final fields: mostly TextViews, two ImageViews and two LinearLayout containers. inflate creates
 * the tree and passes it to bind. bind checks each ID in the listed order and stops at the first
 * absent one, throwing an exception that names it. Otherwise it passes all twenty views and the
 * root to the private constructor. Each lookup walks the view tree, so bind should run once per
 * inflated tree and the returned binding should be kept, not rebuilt for each update.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ApplyHeadMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyCreateTimeTv;

  @NonNull
  public final TextView applyNumTv;

  @NonNull
  public final TextView buyOrgTv;

  @NonNull
  public final TextView errorMsgTv;

  @NonNull
  public final LinearLayout failLl;

  @NonNull
  public final TextView farmerBankCardTv;

  @NonNull
  public final TextView farmerIDCardTv;

  @NonNull
  public final TextView farmerNameTv;

  @NonNull
  public final TextView farmerTelTv;

  @NonNull
  public final TextView openBankTv;

  @NonNull
  public final TextView payMessageTv;

  /**
   * Declared as an ImageView, so the layout must put an ImageView, or a subclass of one, at
   * pay_status_iv.
   */
  @NonNull
  public final ImageView payStatusIv;

  @NonNull
  public final TextView payTypeTv;

  @NonNull
  public final TextView placeTv;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final LinearLayout remarksLl;

  /**
   * Despite the Tv suffix this is an ImageView, so callers must set images on it, not text.
   */
  @NonNull
  public final ImageView remarksMoreTv;

  @NonNull
  public final TextView statusTypeTv;

  @NonNull
  public final TextView stockTv;

  @NonNull
  public final TextView supplierNameTv;

  /**
   * The arguments are positional and many share the TextView type, so the call in bind must keep
   * this exact order. Swapping two TextViews would compile and bind the wrong views silently.
   */
  private ApplyHeadMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyCreateTimeTv, @NonNull TextView applyNumTv,
      @NonNull TextView buyOrgTv, @NonNull TextView errorMsgTv, @NonNull LinearLayout failLl,
      @NonNull TextView farmerBankCardTv, @NonNull TextView farmerIDCardTv,
      @NonNull TextView farmerNameTv, @NonNull TextView farmerTelTv, @NonNull TextView openBankTv,
      @NonNull TextView payMessageTv, @NonNull ImageView payStatusIv, @NonNull TextView payTypeTv,
      @NonNull TextView placeTv, @NonNull TextView remarks, @NonNull LinearLayout remarksLl,
      @NonNull ImageView remarksMoreTv, @NonNull TextView statusTypeTv, @NonNull TextView stockTv,
      @NonNull TextView supplierNameTv) {
    this.rootView = rootView;
    this.applyCreateTimeTv = applyCreateTimeTv;
    this.applyNumTv = applyNumTv;
    this.buyOrgTv = buyOrgTv;
    this.errorMsgTv = errorMsgTv;
    this.failLl = failLl;
    this.farmerBankCardTv = farmerBankCardTv;
    this.farmerIDCardTv = farmerIDCardTv;
    this.farmerNameTv = farmerNameTv;
    this.farmerTelTv = farmerTelTv;
    this.openBankTv = openBankTv;
    this.payMessageTv = payMessageTv;
    this.payStatusIv = payStatusIv;
    this.payTypeTv = payTypeTv;
    this.placeTv = placeTv;
    this.remarks = remarks;
    this.remarksLl = remarksLl;
    this.remarksMoreTv = remarksMoreTv;
    this.statusTypeTv = statusTypeTv;
    this.stockTv = stockTv;
    this.supplierNameTv = supplierNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyHeadMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyHeadMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so bind receives this layout's root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.apply_head_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyHeadMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.apply_create_time_tv;
      TextView applyCreateTimeTv = rootView.findViewById(id);
      if (applyCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.apply_num_tv;
      TextView applyNumTv = rootView.findViewById(id);
      if (applyNumTv == null) {
        break missingId;
      }

      id = R.id.buy_org_tv;
      TextView buyOrgTv = rootView.findViewById(id);
      if (buyOrgTv == null) {
        break missingId;
      }

      // The XML IDs mix cases, such as errorMsg_tv and farmer_ID_card_tv. R keeps that spelling,
      // while the binding fields use camelCase.
      id = R.id.errorMsg_tv;
      TextView errorMsgTv = rootView.findViewById(id);
      if (errorMsgTv == null) {
        break missingId;
      }

      id = R.id.fail_ll;
      LinearLayout failLl = rootView.findViewById(id);
      if (failLl == null) {
        break missingId;
      }

      id = R.id.farmer_bank_card_tv;
      TextView farmerBankCardTv = rootView.findViewById(id);
      if (farmerBankCardTv == null) {
        break missingId;
      }

      // A lookup fails only when no view in the tree has this ID, so renaming an ID in the layout
      // surfaces here as a thrown exception rather than a null field.
      id = R.id.farmer_ID_card_tv;
      TextView farmerIDCardTv = rootView.findViewById(id);
      if (farmerIDCardTv == null) {
        break missingId;
      }

      id = R.id.farmer_name_tv;
      TextView farmerNameTv = rootView.findViewById(id);
      if (farmerNameTv == null) {
        break missingId;
      }

      id = R.id.farmer_tel_tv;
      TextView farmerTelTv = rootView.findViewById(id);
      if (farmerTelTv == null) {
        break missingId;
      }

      id = R.id.open_bank_tv;
      TextView openBankTv = rootView.findViewById(id);
      if (openBankTv == null) {
        break missingId;
      }

      id = R.id.pay_message_tv;
      TextView payMessageTv = rootView.findViewById(id);
      if (payMessageTv == null) {
        break missingId;
      }

      id = R.id.pay_status_iv;
      // findViewById is generic and casts when the result is assigned. If the layout puts a view
      // of another type at pay_status_iv, this throws ClassCastException, not the missing-view
      // exception.
      ImageView payStatusIv = rootView.findViewById(id);
      if (payStatusIv == null) {
        break missingId;
      }

      id = R.id.pay_type_tv;
      TextView payTypeTv = rootView.findViewById(id);
      if (payTypeTv == null) {
        break missingId;
      }

      id = R.id.place_tv;
      TextView placeTv = rootView.findViewById(id);
      if (placeTv == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = rootView.findViewById(id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.remarks_ll;
      LinearLayout remarksLl = rootView.findViewById(id);
      if (remarksLl == null) {
        break missingId;
      }

      id = R.id.remarks_more_tv;
      // Same cast rule as above: remarks_more_tv must be an ImageView in the layout.
      ImageView remarksMoreTv = rootView.findViewById(id);
      if (remarksMoreTv == null) {
        break missingId;
      }

      id = R.id.status_type_tv;
      TextView statusTypeTv = rootView.findViewById(id);
      if (statusTypeTv == null) {
        break missingId;
      }

      id = R.id.stock_tv;
      TextView stockTv = rootView.findViewById(id);
      if (stockTv == null) {
        break missingId;
      }

      id = R.id.supplier_name_tv;
      TextView supplierNameTv = rootView.findViewById(id);
      if (supplierNameTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and it runs only after all twenty lookups have
      // passed.
      return new ApplyHeadMessageBinding((LinearLayout) rootView, applyCreateTimeTv, applyNumTv,
          buyOrgTv, errorMsgTv, failLl, farmerBankCardTv, farmerIDCardTv, farmerNameTv, farmerTelTv,
          openBankTv, payMessageTv, payStatusIv, payTypeTv, placeTv, remarks, remarksLl,
          remarksMoreTv, statusTypeTv, stockTv, supplierNameTv);
    }
    // For example, if the first nine views are found but open_bank_tv is missing, id is
    // R.id.open_bank_tv at the break. That resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
