/*
 * Binds the views of the activity_adavance_make_list layout to typed, final fields so callers need
 * no findViewById of their own. The flow is inflate, then bind, then the private constructor:
 * inflate builds the view tree, bind looks up every required id in a fixed order, and the
 * constructor stores the results. If a lookup returns null, bind stops at that id and throws, so
 * no caller ever gets a partly filled binding. The root must be a RelativeLayout, because bind
 * casts it to that type before building the binding.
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
 * Holds one reference per required view in the layout, plus the root. After construction each
 * field stays the same view, since all of them are final.
 */
public final class ActivityAdavanceMakeListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is marked non-null because bind passes a value to the constructor only
   * after checking that value against null.
   */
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
   * Typed as the app's own GrideView, so the view at grid_attachment must be that class or a
   * subclass. Otherwise the generic findViewById assignment in bind throws ClassCastException
   * instead of the missing-view error.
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
   * A RecyclerView; the binding only holds it, and any adapter or layout manager must be set by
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

  /**
   * Private, so bind is the only way in, and bind calls it only once every lookup has succeeded.
   * The parameter order must match the argument list in bind exactly: many parameters share the
   * TextView type, so a swap would still compile but would wire the wrong views.
   */
  private ActivityAdavanceMakeListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add,
      @NonNull TextView area, @NonNull ImageView arrow, @NonNull ImageView arrowNote,
      @NonNull TextView attchment, @NonNull TextView bank, @NonNull TextView farmerCard,
      @NonNull TextView farmerId, @NonNull TextView farmerName,
      @NonNull GrideView gridAttachment, @NonNull ImageView imgAdd,
      @NonNull LinearLayout llTotal, @NonNull TextView mobile, @NonNull TextView note,
      @NonNull TextView org, @NonNull TextView pay, @NonNull TextView payType,
      @NonNull TextView productRecord, @NonNull TextView purchaseInfo, @NonNull RecyclerView rl,
      @NonNull RelativeLayout rlProductRecord, @NonNull RelativeLayout rlPurchaseInfo,
      @NonNull RelativeLayout rlPurchaseInfoDetail, @NonNull RelativeLayout rlTop,
      @NonNull TextView supplier, @NonNull TextView textState, @NonNull TextView tvArea,
      @NonNull TextView tvAvailableCredit, @NonNull TextView tvBank, @NonNull TextView tvCardType,
      @NonNull TextView tvFarmerId, @NonNull TextView tvFarmerName, @NonNull TextView tvFramerCard,
      @NonNull TextView tvGoodsTotal, @NonNull TextView tvMobile, @NonNull TextView tvNote,
      @NonNull TextView tvOrg, @NonNull TextView tvPay, @NonNull TextView tvPayType,
      @NonNull TextView tvSendApply, @NonNull TextView tvSupplier,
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

  /**
   * Returns the same view that bind received, narrowed to RelativeLayout for callers that need
   * layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root gets no parent-derived layout params; this suits
   * cases such as handing the root straight to setContentView.
   */
  @NonNull
  public static ActivityAdavanceMakeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With true and a null parent, the
   * addView call throws a NullPointerException.
   */
  @NonNull
  public static ActivityAdavanceMakeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when a parent is given, so the returned view
    // is the layout root itself. The parent is used only to build layout params for that root.
    View root = inflater.inflate(R.layout.activity_adavance_make_list, parent, false);
    // Attaching is done by hand after inflation, so the view handed to bind is still the layout
    // root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as binding an already-inflated view, so a layout that lacks a required
    // id fails here too.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds this layout, for example one inflated elsewhere. The view
   * passed in must itself be a RelativeLayout, because it becomes the root.
   */
  @NonNull
  public static ActivityAdavanceMakeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block, which skips the return and falls through
    // to the error path below with id still holding the id that failed.
    missingId: {
      id = R.id.add;
      // findViewById checks this view and its descendants and returns the first match. A duplicate
      // id deeper in the tree is therefore never reached.
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow_note;
      ImageView arrowNote = rootView.findViewById(id);
      if (arrowNote == null) {
        break missingId;
      }

      id = R.id.attchment;
      TextView attchment = rootView.findViewById(id);
      if (attchment == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = rootView.findViewById(id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.farmer_card;
      TextView farmerCard = rootView.findViewById(id);
      if (farmerCard == null) {
        break missingId;
      }

      id = R.id.farmer_id;
      TextView farmerId = rootView.findViewById(id);
      if (farmerId == null) {
        break missingId;
      }

      id = R.id.farmer_name;
      TextView farmerName = rootView.findViewById(id);
      if (farmerName == null) {
        break missingId;
      }

      id = R.id.grid_attachment;
      GrideView gridAttachment = rootView.findViewById(id);
      if (gridAttachment == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = rootView.findViewById(id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.org;
      TextView org = rootView.findViewById(id);
      if (org == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.product_record;
      TextView productRecord = rootView.findViewById(id);
      if (productRecord == null) {
        break missingId;
      }

      id = R.id.purchase_info;
      TextView purchaseInfo = rootView.findViewById(id);
      if (purchaseInfo == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_product_record;
      RelativeLayout rlProductRecord = rootView.findViewById(id);
      if (rlProductRecord == null) {
        break missingId;
      }

      id = R.id.rl_purchase_info;
      RelativeLayout rlPurchaseInfo = rootView.findViewById(id);
      if (rlPurchaseInfo == null) {
        break missingId;
      }

      id = R.id.rl_purchase_info_detail;
      RelativeLayout rlPurchaseInfoDetail = rootView.findViewById(id);
      if (rlPurchaseInfoDetail == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.supplier;
      TextView supplier = rootView.findViewById(id);
      if (supplier == null) {
        break missingId;
      }

      id = R.id.text_state;
      TextView textState = rootView.findViewById(id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_available_credit;
      TextView tvAvailableCredit = rootView.findViewById(id);
      if (tvAvailableCredit == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_farmer_id;
      TextView tvFarmerId = rootView.findViewById(id);
      if (tvFarmerId == null) {
        break missingId;
      }

      id = R.id.tv_farmer_name;
      TextView tvFarmerName = rootView.findViewById(id);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tv_framer_card;
      TextView tvFramerCard = rootView.findViewById(id);
      if (tvFramerCard == null) {
        break missingId;
      }

      id = R.id.tv_goods_total;
      TextView tvGoodsTotal = rootView.findViewById(id);
      if (tvGoodsTotal == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_org;
      TextView tvOrg = rootView.findViewById(id);
      if (tvOrg == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_send_apply;
      TextView tvSendApply = rootView.findViewById(id);
      if (tvSendApply == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = rootView.findViewById(id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only when every lookup was non-null. The cast throws ClassCastException if the
      // root view is not a RelativeLayout.
      return new ActivityAdavanceMakeListBinding((RelativeLayout) rootView, add, area, arrow,
          arrowNote, attchment, bank, farmerCard, farmerId, farmerName, gridAttachment, imgAdd,
          llTotal, mobile, note, org, pay, payType, productRecord, purchaseInfo, rl,
          rlProductRecord, rlPurchaseInfo, rlPurchaseInfoDetail, rlTop, supplier, textState, tvArea,
          tvAvailableCredit, tvBank, tvCardType, tvFarmerId, tvFarmerName, tvFramerCard,
          tvGoodsTotal, tvMobile, tvNote, tvOrg, tvPay, tvPayType, tvSendApply, tvSupplier,
          tvTotalAmount);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, a
    // missing tv_note gives "com.dalvotix.cloud.freshstore:id/tv_note".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so only the first missing id is reported, even if several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
