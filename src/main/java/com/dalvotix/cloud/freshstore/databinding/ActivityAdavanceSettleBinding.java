/*
 * Gives typed access to the views of the activity_adavance_settle layout, so callers never look up
 * child views themselves. Both inflate overloads build the view tree and pass it to bind, and bind
 * can also wrap a tree inflated elsewhere. bind looks up forty-two child views by id in a fixed
 * order and calls the private constructor only after every lookup has succeeded, so each public
 * field is non-null once an instance exists. The first id that finds nothing is converted to its
 * resource name and reported in a NullPointerException. The root view itself must be a
 * RelativeLayout.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.approach.view.GrideView;

/**
 * Instances are fixed once built: every field is final and assigned once in the constructor, and
 * because the constructor is private, instances come only from bind.
 */
public final class ActivityAdavanceSettleBinding implements ViewBinding {
  /**
   * The top of the bound tree; it is kept private and exposed through getRoot, which returns the
   * concrete RelativeLayout type rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView area;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrowNote;

  @NonNull
  public final TextView attchment;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView farmerCard;

  @NonNull
  public final TextView farmerId;

  @NonNull
  public final TextView farmerName;

  /**
   * Typed as the app's own GrideView, so the element with id grid_attachment must be that class
   * (or a subclass) for bind to succeed.
   */
  @NonNull
  public final GrideView gridAttachment;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView org;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView productRecord;

  @NonNull
  public final TextView purchaseInfo;

  /**
   * The binding only holds this RecyclerView; setting its adapter and layout manager is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final RelativeLayout rlProductRecord;

  @NonNull
  public final RelativeLayout rlPurchaseInfo;

  @NonNull
  public final RelativeLayout rlPurchaseInfoDetail;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView supplier;

  @NonNull
  public final TextView textState;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAvailableCredit;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvFarmerId;

  @NonNull
  public final TextView tvFarmerName;

  @NonNull
  public final TextView tvFramerCard;

  @NonNull
  public final TextView tvGoodsTotal;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvSendApply;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTotalAmount;

  private ActivityAdavanceSettleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add,
      @NonNull TextView area, @NonNull ImageView arrow, @NonNull ImageView arrowNote,
      @NonNull TextView attchment, @NonNull TextView bank, @NonNull TextView farmerCard,
      @NonNull TextView farmerId, @NonNull TextView farmerName,
      @NonNull GrideView gridAttachment, @NonNull ImageView imgAdd, @NonNull LinearLayout llTotal,
      @NonNull TextView mobile, @NonNull TextView note, @NonNull TextView org, @NonNull TextView pay,
      @NonNull TextView payType, @NonNull TextView productRecord, @NonNull TextView purchaseInfo,
      @NonNull RecyclerView rl, @NonNull RelativeLayout rlProductRecord,
      @NonNull RelativeLayout rlPurchaseInfo, @NonNull RelativeLayout rlPurchaseInfoDetail,
      @NonNull RelativeLayout rlTop, @NonNull TextView supplier, @NonNull TextView textState,
      @NonNull TextView tvArea, @NonNull TextView tvAvailableCredit, @NonNull TextView tvBank,
      @NonNull TextView tvCardType, @NonNull TextView tvFarmerId, @NonNull TextView tvFarmerName,
      @NonNull TextView tvFramerCard, @NonNull TextView tvGoodsTotal, @NonNull TextView tvMobile,
      @NonNull TextView tvNote, @NonNull TextView tvOrg, @NonNull TextView tvPay,
      @NonNull TextView tvPayType, @NonNull TextView tvSendApply, @NonNull TextView tvSupplier,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.add = add;
    this.area = area;
    this.arrow = arrow;
    this.arrowNote = arrowNote;
    this.attchment = attchment;
    this.bank = bank;
    this.farmerCard = farmerCard;
    this.farmerId = farmerId;
    this.farmerName = farmerName;
    this.gridAttachment = gridAttachment;
    this.imgAdd = imgAdd;
    this.llTotal = llTotal;
    this.mobile = mobile;
    this.note = note;
    this.org = org;
    this.pay = pay;
    this.payType = payType;
    this.productRecord = productRecord;
    this.purchaseInfo = purchaseInfo;
    this.rl = rl;
    this.rlProductRecord = rlProductRecord;
    this.rlPurchaseInfo = rlPurchaseInfo;
    this.rlPurchaseInfoDetail = rlPurchaseInfoDetail;
    this.rlTop = rlTop;
    this.supplier = supplier;
    this.textState = textState;
    this.tvArea = tvArea;
    this.tvAvailableCredit = tvAvailableCredit;
    this.tvBank = tvBank;
    this.tvCardType = tvCardType;
    this.tvFarmerId = tvFarmerId;
    this.tvFarmerName = tvFarmerName;
    this.tvFramerCard = tvFramerCard;
    this.tvGoodsTotal = tvGoodsTotal;
    this.tvMobile = tvMobile;
    this.tvNote = tvNote;
    this.tvOrg = tvOrg;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
    this.tvSendApply = tvSendApply;
    this.tvSupplier = tvSupplier;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call; this is the view to pass to setContentView or
    // add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityAdavanceSettleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the XML root have no container to be
    // resolved against; use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdavanceSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches manually below. With true, the inflater would return the
    // parent instead of the layout root, and bind needs the layout root to cast it to
    // RelativeLayout. The parent is still passed so the root's layout parameters are generated
    // from it.
    View root = inflater.inflate(R.layout.activity_adavance_settle, parent, false);
    // When attachToParent is true, the parent must be non-null or addView throws a
    // NullPointerException before bind runs; when it is false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants and returns the first match, so if an
   * id appears twice in the tree, the first view found is the one bound.
   */
  @NonNull
  public static ActivityAdavanceSettleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The block ends normally in one of two ways: the return at its end, or a break on a missing
    // view. Falling out of it therefore means id still holds the lookup that just failed.
    missingId: {
      id = R.id.add;
      // findViewById is generic, so its result is cast to the declared type at this assignment. A
      // view with this id but of another class throws ClassCastException instead of taking the
      // missing-view path.
      ImageView add = rootView.findViewById(R.id.add);
      if (add == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = rootView.findViewById(R.id.area);
      if (area == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow_note;
      ImageView arrowNote = rootView.findViewById(R.id.arrow_note);
      // Example: if add, area and arrow are found but arrow_note is not, id was just set to
      // R.id.arrow_note, the break skips every later lookup, and the exception message names
      // arrow_note.
      if (arrowNote == null) {
        break missingId;
      }

      id = R.id.attchment;
      TextView attchment = rootView.findViewById(R.id.attchment);
      if (attchment == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = rootView.findViewById(R.id.bank);
      if (bank == null) {
        break missingId;
      }

      id = R.id.farmer_card;
      TextView farmerCard = rootView.findViewById(R.id.farmer_card);
      if (farmerCard == null) {
        break missingId;
      }

      id = R.id.farmer_id;
      TextView farmerId = rootView.findViewById(R.id.farmer_id);
      if (farmerId == null) {
        break missingId;
      }

      id = R.id.farmer_name;
      TextView farmerName = rootView.findViewById(R.id.farmer_name);
      if (farmerName == null) {
        break missingId;
      }

      // Only the view's class differs from the TextView lookups; a missing view and the reported
      // name work the same way.
      id = R.id.grid_attachment;
      GrideView gridAttachment = rootView.findViewById(R.id.grid_attachment);
      if (gridAttachment == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(R.id.img_add);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = rootView.findViewById(R.id.ll_total);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = rootView.findViewById(R.id.mobile);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(R.id.note);
      if (note == null) {
        break missingId;
      }

      id = R.id.org;
      TextView org = rootView.findViewById(R.id.org);
      if (org == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = rootView.findViewById(R.id.pay);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = rootView.findViewById(R.id.pay_type);
      if (payType == null) {
        break missingId;
      }

      id = R.id.product_record;
      TextView productRecord = rootView.findViewById(R.id.product_record);
      if (productRecord == null) {
        break missingId;
      }

      id = R.id.purchase_info;
      TextView purchaseInfo = rootView.findViewById(R.id.purchase_info);
      if (purchaseInfo == null) {
        break missingId;
      }

      // The id and the field share the short name rl; the missing-view message shows the resource
      // entry name, not the field name.
      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(R.id.rl);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_product_record;
      RelativeLayout rlProductRecord = rootView.findViewById(R.id.rl_product_record);
      if (rlProductRecord == null) {
        break missingId;
      }

      id = R.id.rl_purchase_info;
      RelativeLayout rlPurchaseInfo = rootView.findViewById(R.id.rl_purchase_info);
      if (rlPurchaseInfo == null) {
        break missingId;
      }

      id = R.id.rl_purchase_info_detail;
      RelativeLayout rlPurchaseInfoDetail = rootView.findViewById(R.id.rl_purchase_info_detail);
      if (rlPurchaseInfoDetail == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.supplier;
      TextView supplier = rootView.findViewById(R.id.supplier);
      if (supplier == null) {
        break missingId;
      }

      id = R.id.text_state;
      TextView textState = rootView.findViewById(R.id.text_state);
      if (textState == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(R.id.tv_area);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_available_credit;
      TextView tvAvailableCredit = rootView.findViewById(R.id.tv_available_credit);
      if (tvAvailableCredit == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = rootView.findViewById(R.id.tv_bank);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = rootView.findViewById(R.id.tv_card_type);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_farmer_id;
      TextView tvFarmerId = rootView.findViewById(R.id.tv_farmer_id);
      if (tvFarmerId == null) {
        break missingId;
      }

      id = R.id.tv_farmer_name;
      TextView tvFarmerName = rootView.findViewById(R.id.tv_farmer_name);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tv_framer_card;
      TextView tvFramerCard = rootView.findViewById(R.id.tv_framer_card);
      if (tvFramerCard == null) {
        break missingId;
      }

      id = R.id.tv_goods_total;
      TextView tvGoodsTotal = rootView.findViewById(R.id.tv_goods_total);
      if (tvGoodsTotal == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(R.id.tv_mobile);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(R.id.tv_note);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_org;
      TextView tvOrg = rootView.findViewById(R.id.tv_org);
      if (tvOrg == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(R.id.tv_pay);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(R.id.tv_pay_type);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_send_apply;
      TextView tvSendApply = rootView.findViewById(R.id.tv_send_apply);
      if (tvSendApply == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = rootView.findViewById(R.id.tv_supplier);
      if (tvSupplier == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below proves that every earlier id was
      // found.
      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(R.id.tv_total_amount);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. Binding a tree with any
      // other root throws ClassCastException here, after all child lookups have passed.
      return new ActivityAdavanceSettleBinding((RelativeLayout) rootView, add, area, arrow,
          arrowNote, attchment, bank, farmerCard, farmerId, farmerName, gridAttachment, imgAdd,
          llTotal, mobile, note, org, pay, payType, productRecord, purchaseInfo, rl,
          rlProductRecord, rlPurchaseInfo, rlPurchaseInfoDetail, rlTop, supplier, textState, tvArea,
          tvAvailableCredit, tvBank, tvCardType, tvFarmerId, tvFarmerName, tvFramerCard,
          tvGoodsTotal, tvMobile, tvNote, tvOrg, tvPay, tvPayType, tvSendApply, tvSupplier,
          tvTotalAmount);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message identifies the view without decoding the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller can receive a partly bound object;
    // inflate passes this exception on to its own caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
