/*
 * Wraps one inflated activity_make_list layout as a ViewBinding: a RelativeLayout root plus a
 * typed, non-null reference to each child view that screen code reads or writes. Callers either
 * inflate the layout through one of the two inflate overloads or hand an already-inflated tree to
 * bind. Both paths end in bind, which looks up every required id in a fixed order and only then
 * calls the private constructor. Because construction goes through bind alone, a returned binding
 * never holds a null view, and a layout missing any listed id fails at bind time rather than later
 * at first use.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * All references are set once in the constructor and the class keeps no other state, so each
 * binding stays tied to the one view tree it was built from.
 */
public final class ActivityMakeListBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot; it is typed RelativeLayout
   * because bind casts the passed-in root to that class.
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
  public final TextView bank;

  @NonNull
  public final ConstraintLayout clRemedy;

  @NonNull
  public final TextView farmerCard;

  @NonNull
  public final TextView farmerId;

  @NonNull
  public final TextView farmerName;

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

  @NonNull
  public final TextView remedy;

  @NonNull
  public final TextView remedyOrder;

  @NonNull
  public final TextView remedyReason;

  /**
   * The list view inside this layout; the binding only finds it, so any adapter or layout manager
   * has to be set by the code that uses the binding.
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
  public final TextView tvRemedyOrderNo;

  @NonNull
  public final TextView tvRemedyReason;

  @NonNull
  public final TextView tvSendApply;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Private, so bind is the only way to build an instance. Argument order must match the call in
   * bind exactly: most parameters share the TextView type, so a swapped pair would still compile
   * and silently wire the wrong view to a field.
   */
  private ActivityMakeListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add,
      @NonNull TextView area, @NonNull ImageView arrow, @NonNull ImageView arrowNote,
      @NonNull TextView bank, @NonNull ConstraintLayout clRemedy, @NonNull TextView farmerCard,
      @NonNull TextView farmerId, @NonNull TextView farmerName, @NonNull ImageView imgAdd,
      @NonNull LinearLayout llTotal, @NonNull TextView mobile, @NonNull TextView note,
      @NonNull TextView org, @NonNull TextView pay, @NonNull TextView payType,
      @NonNull TextView productRecord, @NonNull TextView purchaseInfo, @NonNull TextView remedy,
      @NonNull TextView remedyOrder, @NonNull TextView remedyReason, @NonNull RecyclerView rl,
      @NonNull RelativeLayout rlProductRecord, @NonNull RelativeLayout rlPurchaseInfo,
      @NonNull RelativeLayout rlPurchaseInfoDetail, @NonNull TextView supplier,
      @NonNull TextView textState, @NonNull TextView tvArea, @NonNull TextView tvAvailableCredit,
      @NonNull TextView tvBank, @NonNull TextView tvCardType, @NonNull TextView tvFarmerId,
      @NonNull TextView tvFarmerName, @NonNull TextView tvFramerCard,
      @NonNull TextView tvGoodsTotal, @NonNull TextView tvMobile, @NonNull TextView tvNote,
      @NonNull TextView tvOrg, @NonNull TextView tvPay, @NonNull TextView tvPayType,
      @NonNull TextView tvRemedyOrderNo, @NonNull TextView tvRemedyReason,
      @NonNull TextView tvSendApply, @NonNull TextView tvSupplier,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.add = add;
    this.area = area;
    this.arrow = arrow;
    this.arrowNote = arrowNote;
    this.bank = bank;
    this.clRemedy = clRemedy;
    this.farmerCard = farmerCard;
    this.farmerId = farmerId;
    this.farmerName = farmerName;
    this.imgAdd = imgAdd;
    this.llTotal = llTotal;
    this.mobile = mobile;
    this.note = note;
    this.org = org;
    this.pay = pay;
    this.payType = payType;
    this.productRecord = productRecord;
    this.purchaseInfo = purchaseInfo;
    this.remedy = remedy;
    this.remedyOrder = remedyOrder;
    this.remedyReason = remedyReason;
    this.rl = rl;
    this.rlProductRecord = rlProductRecord;
    this.rlPurchaseInfo = rlPurchaseInfo;
    this.rlPurchaseInfoDetail = rlPurchaseInfoDetail;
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
    this.tvRemedyOrderNo = tvRemedyOrderNo;
    this.tvRemedyReason = tvRemedyReason;
    this.tvSendApply = tvSendApply;
    this.tvSupplier = tvSupplier;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Returns the same root object on every call; this is the view a caller places in its window or
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a detached tree: with no parent, the inflated root gets no layout
   * params from a container and is attached to nothing.
   */
  @NonNull
  public static ActivityMakeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is then
   * called directly; with false, parent may be null and only serves to build the root's layout
   * params.
   */
  @NonNull
  public static ActivityMakeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout's
    // own top view; with true, LayoutInflater would return the parent instead, and bind would look
    // up ids and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_make_list, parent, false);
    // Adding the view by hand after inflation attaches it just as inflating attached would, while
    // the local root still points at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through bind, so the missing-view check runs here as well.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, including one inflated elsewhere. rootView must
   * itself be a RelativeLayout or the final cast throws ClassCastException. A view found under an
   * id but of another class also throws ClassCastException at its own cast, not the missing-view
   * error.
   */
  @NonNull
  public static ActivityMakeListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failure can name the missing one.
    int id;
    // Labeled block used as a single failure exit: a null lookup breaks to the code after the
    // block, skipping the constructor, and id still holds the failing id. Lookups stop at the
    // first miss, so only one id is reported even when several are absent.
    missingId: {
      id = R.id.add;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id; casting before the null check is harmless because casting null yields null.
      ImageView add = (ImageView) rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = (TextView) rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = (ImageView) rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow_note;
      ImageView arrowNote = (ImageView) rootView.findViewById(id);
      if (arrowNote == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = (TextView) rootView.findViewById(id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.cl_remedy;
      ConstraintLayout clRemedy = (ConstraintLayout) rootView.findViewById(id);
      if (clRemedy == null) {
        break missingId;
      }

      id = R.id.farmer_card;
      TextView farmerCard = (TextView) rootView.findViewById(id);
      if (farmerCard == null) {
        break missingId;
      }

      id = R.id.farmer_id;
      TextView farmerId = (TextView) rootView.findViewById(id);
      if (farmerId == null) {
        break missingId;
      }

      id = R.id.farmer_name;
      TextView farmerName = (TextView) rootView.findViewById(id);
      if (farmerName == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = (ImageView) rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = (LinearLayout) rootView.findViewById(id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = (TextView) rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = (TextView) rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.org;
      TextView org = (TextView) rootView.findViewById(id);
      if (org == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = (TextView) rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = (TextView) rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.product_record;
      TextView productRecord = (TextView) rootView.findViewById(id);
      if (productRecord == null) {
        break missingId;
      }

      id = R.id.purchase_info;
      TextView purchaseInfo = (TextView) rootView.findViewById(id);
      if (purchaseInfo == null) {
        break missingId;
      }

      id = R.id.remedy;
      TextView remedy = (TextView) rootView.findViewById(id);
      if (remedy == null) {
        break missingId;
      }

      id = R.id.remedy_order;
      TextView remedyOrder = (TextView) rootView.findViewById(id);
      if (remedyOrder == null) {
        break missingId;
      }

      id = R.id.remedy_reason;
      TextView remedyReason = (TextView) rootView.findViewById(id);
      if (remedyReason == null) {
        break missingId;
      }

      // Example: if a layout lacked R.id.rl, every check above would pass, id would be set here,
      // the lookup would return null, and control would jump past the return with id equal to
      // R.id.rl, so the error would name rl.
      id = R.id.rl;
      RecyclerView rl = (RecyclerView) rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_product_record;
      RelativeLayout rlProductRecord = (RelativeLayout) rootView.findViewById(id);
      if (rlProductRecord == null) {
        break missingId;
      }

      id = R.id.rl_purchase_info;
      RelativeLayout rlPurchaseInfo = (RelativeLayout) rootView.findViewById(id);
      if (rlPurchaseInfo == null) {
        break missingId;
      }

      id = R.id.rl_purchase_info_detail;
      RelativeLayout rlPurchaseInfoDetail = (RelativeLayout) rootView.findViewById(id);
      if (rlPurchaseInfoDetail == null) {
        break missingId;
      }

      id = R.id.supplier;
      TextView supplier = (TextView) rootView.findViewById(id);
      if (supplier == null) {
        break missingId;
      }

      id = R.id.text_state;
      TextView textState = (TextView) rootView.findViewById(id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = (TextView) rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_available_credit;
      TextView tvAvailableCredit = (TextView) rootView.findViewById(id);
      if (tvAvailableCredit == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = (TextView) rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = (TextView) rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_farmer_id;
      TextView tvFarmerId = (TextView) rootView.findViewById(id);
      if (tvFarmerId == null) {
        break missingId;
      }

      id = R.id.tv_farmer_name;
      TextView tvFarmerName = (TextView) rootView.findViewById(id);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tv_framer_card;
      TextView tvFramerCard = (TextView) rootView.findViewById(id);
      if (tvFramerCard == null) {
        break missingId;
      }

      id = R.id.tv_goods_total;
      TextView tvGoodsTotal = (TextView) rootView.findViewById(id);
      if (tvGoodsTotal == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = (TextView) rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = (TextView) rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_org;
      TextView tvOrg = (TextView) rootView.findViewById(id);
      if (tvOrg == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = (TextView) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = (TextView) rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_remedy_order_no;
      TextView tvRemedyOrderNo = (TextView) rootView.findViewById(id);
      if (tvRemedyOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_remedy_reason;
      TextView tvRemedyReason = (TextView) rootView.findViewById(id);
      if (tvRemedyReason == null) {
        break missingId;
      }

      id = R.id.tv_send_apply;
      TextView tvSendApply = (TextView) rootView.findViewById(id);
      if (tvSendApply == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = (TextView) rootView.findViewById(id);
      if (tvSupplier == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every earlier check passed, which is
      // what lets each public field be declared NonNull.
      id = R.id.tv_total_amount;
      TextView tvTotalAmount = (TextView) rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Adding a view to this binding means
      // adding a lookup above, a field, a constructor parameter and an argument here, all in
      // matching position.
      return new ActivityMakeListBinding((RelativeLayout) rootView, add, area, arrow, arrowNote,
          bank, clRemedy, farmerCard, farmerId, farmerName, imgAdd, llTotal, mobile, note, org, pay,
          payType, productRecord, purchaseInfo, remedy, remedyOrder, remedyReason, rl,
          rlProductRecord, rlPurchaseInfo, rlPurchaseInfoDetail, supplier, textState, tvArea,
          tvAvailableCredit, tvBank, tvCardType, tvFarmerId, tvFarmerName, tvFramerCard,
          tvGoodsTotal, tvMobile, tvNote, tvOrg, tvPay, tvPayType, tvRemedyOrderNo, tvRemedyReason,
          tvSendApply, tvSupplier, tvTotalAmount);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing bank view gives a message ending in id/bank instead of
    // an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object; the
    // exception is unchecked and surfaces at the inflate or bind call site.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
