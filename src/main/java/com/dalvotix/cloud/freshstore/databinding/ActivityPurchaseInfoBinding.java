/*
 * Binds the activity_purchase_info layout to typed references for 48 of its views plus its
 * ScrollView root. Callers either use inflate, which builds the view tree from the layout and
 * passes it to bind, or call bind on a tree that already exists. bind looks up each id in a fixed
 * order. Only when every lookup succeeds does it call the private constructor, which stores the
 * views in public final fields. Otherwise it throws, naming the first id it could not find. The
 * binding holds no other state, so its fields point at the same views for as long as the object
 * lives.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * ViewBinding's contract is only getRoot; every other view is reached through the public fields
 * below.
 */
public final class ActivityPurchaseInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers see it typed as ScrollView rather than as a
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final ImageView areaArrow;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView card;

  @NonNull
  public final TextView cert;

  /**
   * Declared as TextView, as is etCardNo, while etRemark is an EditText. bind assigns the
   * findViewById result to a variable of this type, so a layout widget here that is not a TextView
   * would throw ClassCastException in bind.
   */
  @NonNull
  public final TextView etBank;

  @NonNull
  public final TextView etCardNo;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView farmerInfo;

  @NonNull
  public final TextView idNo;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView payType;

  @NonNull
  public final ImageView payTypeArrow;

  @NonNull
  public final ImageView purchaseArrow;

  @NonNull
  public final TextView purchaseInfo;

  @NonNull
  public final TextView purchaseOrg;

  /**
   * The radio buttons are bound one by one, in addition to the groups rgpAccount and rgpPay, so
   * callers can check or set a single button directly.
   */
  @NonNull
  public final RadioButton rbAccountant;

  @NonNull
  public final RadioButton rbBank;

  @NonNull
  public final RadioButton rbLater;

  @NonNull
  public final RadioButton rbNow;

  @NonNull
  public final TextView requireArea;

  @NonNull
  public final RadioGroup rgpAccount;

  @NonNull
  public final RadioGroup rgpPay;

  @NonNull
  public final RelativeLayout rlFarmerInfo;

  @NonNull
  public final RelativeLayout rlIdNo;

  @NonNull
  public final RelativeLayout rlMobile;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final RelativeLayout rlPayType;

  @NonNull
  public final RelativeLayout rlPurchaseInfo;

  @NonNull
  public final RelativeLayout rlSupplierInfo;

  @NonNull
  public final TextView supplier;

  @NonNull
  public final ImageView supplierArrow;

  @NonNull
  public final TextView supplierInfo;

  @NonNull
  public final TextView tvAreaChoose;

  @NonNull
  public final TextView tvIdNo;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayTypeChoose;

  @NonNull
  public final TextView tvPurchaseChoose;

  @NonNull
  public final TextView tvSupplierChoose;

  private ActivityPurchaseInfoBinding(@NonNull ScrollView rootView, @NonNull TextView accountType,
      @NonNull ImageView areaArrow, @NonNull TextView bank, @NonNull TextView card,
      @NonNull TextView cert, @NonNull TextView etBank, @NonNull TextView etCardNo,
      @NonNull EditText etRemark, @NonNull TextView farmerInfo, @NonNull TextView idNo,
      @NonNull ImageView imgScan, @NonNull View line, @NonNull View line1, @NonNull View line2,
      @NonNull TextView mobile, @NonNull TextView name, @NonNull TextView note,
      @NonNull TextView pay, @NonNull TextView payType, @NonNull ImageView payTypeArrow,
      @NonNull ImageView purchaseArrow, @NonNull TextView purchaseInfo, @NonNull TextView purchaseOrg,
      @NonNull RadioButton rbAccountant, @NonNull RadioButton rbBank, @NonNull RadioButton rbLater,
      @NonNull RadioButton rbNow, @NonNull TextView requireArea, @NonNull RadioGroup rgpAccount,
      @NonNull RadioGroup rgpPay, @NonNull RelativeLayout rlFarmerInfo,
      @NonNull RelativeLayout rlIdNo, @NonNull RelativeLayout rlMobile,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlPay,
      @NonNull RelativeLayout rlPayType, @NonNull RelativeLayout rlPurchaseInfo,
      @NonNull RelativeLayout rlSupplierInfo, @NonNull TextView supplier,
      @NonNull ImageView supplierArrow, @NonNull TextView supplierInfo,
      @NonNull TextView tvAreaChoose, @NonNull TextView tvIdNo, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvPayTypeChoose,
      @NonNull TextView tvPurchaseChoose, @NonNull TextView tvSupplierChoose) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.areaArrow = areaArrow;
    this.bank = bank;
    this.card = card;
    this.cert = cert;
    this.etBank = etBank;
    this.etCardNo = etCardNo;
    this.etRemark = etRemark;
    this.farmerInfo = farmerInfo;
    this.idNo = idNo;
    this.imgScan = imgScan;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.mobile = mobile;
    this.name = name;
    this.note = note;
    this.pay = pay;
    this.payType = payType;
    this.payTypeArrow = payTypeArrow;
    this.purchaseArrow = purchaseArrow;
    this.purchaseInfo = purchaseInfo;
    this.purchaseOrg = purchaseOrg;
    this.rbAccountant = rbAccountant;
    this.rbBank = rbBank;
    this.rbLater = rbLater;
    this.rbNow = rbNow;
    this.requireArea = requireArea;
    this.rgpAccount = rgpAccount;
    this.rgpPay = rgpPay;
    this.rlFarmerInfo = rlFarmerInfo;
    this.rlIdNo = rlIdNo;
    this.rlMobile = rlMobile;
    this.rlName = rlName;
    this.rlPay = rlPay;
    this.rlPayType = rlPayType;
    this.rlPurchaseInfo = rlPurchaseInfo;
    this.rlSupplierInfo = rlSupplierInfo;
    this.supplier = supplier;
    this.supplierArrow = supplierArrow;
    this.supplierInfo = supplierInfo;
    this.tvAreaChoose = tvAreaChoose;
    this.tvIdNo = tvIdNo;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPayTypeChoose = tvPayTypeChoose;
    this.tvPurchaseChoose = tvPurchaseChoose;
    this.tvSupplierChoose = tvSupplierChoose;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can use the scroll container
   * without a cast. This is the view to put on screen.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. Because the parent is null, the layout_ attributes
   * on the root element are not turned into layout params, and the caller must add the returned
   * root itself.
   */
  @NonNull
  public static ActivityPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so inflate returns
    // the layout's own root rather than parent. Passing parent still lets the inflater build
    // layout params of the parent's type.
    View root = inflater.inflate(R.layout.activity_purchase_info, parent, false);
    // Attaching by hand afterwards keeps root pointing at the ScrollView that bind casts. parent
    // must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not root was attached. If a required id is missing, the exception comes
    // after root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the layout's ids and which is itself a ScrollView.
   * This is how a tree inflated elsewhere gets a binding.
   */
  @NonNull
  public static ActivityPurchaseInfoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A successful run returns from inside this labeled block, and any failed lookup breaks out to
    // the throw below with id still set to that lookup. Example: if et_remark is absent, the seven
    // lookups before it succeed, the eighth returns null, and the exception names et_remark. Later
    // ids are never checked, so only the first missing one is reported.
    missingId: {
      id = R.id.account_type;
      // findViewById searches rootView itself and its descendants, then casts the result to the
      // variable's type. A view with this id but of an unrelated class throws ClassCastException
      // here instead of breaking out.
      TextView accountType = rootView.findViewById(R.id.account_type);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.area_arrow;
      ImageView areaArrow = rootView.findViewById(R.id.area_arrow);
      if (areaArrow == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = rootView.findViewById(R.id.bank);
      if (bank == null) {
        break missingId;
      }

      id = R.id.card;
      TextView card = rootView.findViewById(R.id.card);
      if (card == null) {
        break missingId;
      }

      id = R.id.cert;
      TextView cert = rootView.findViewById(R.id.cert);
      if (cert == null) {
        break missingId;
      }

      id = R.id.et_bank;
      TextView etBank = rootView.findViewById(R.id.et_bank);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.et_card_no;
      TextView etCardNo = rootView.findViewById(R.id.et_card_no);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(R.id.et_remark);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.farmer_info;
      TextView farmerInfo = rootView.findViewById(R.id.farmer_info);
      if (farmerInfo == null) {
        break missingId;
      }

      id = R.id.id_no;
      TextView idNo = rootView.findViewById(R.id.id_no);
      if (idNo == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = rootView.findViewById(R.id.img_scan);
      if (imgScan == null) {
        break missingId;
      }

      // line, line_1 and line2 are bound as plain View, so any widget class in the layout
      // satisfies these three lookups.
      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      // Field line1 maps to id line_1, while line2 below maps to id line2 with no underscore.
      // Field names do not follow the id spelling one to one, so check the R.id constant when
      // renaming.
      id = R.id.line_1;
      View line1 = rootView.findViewById(R.id.line_1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = rootView.findViewById(R.id.mobile);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(R.id.note);
      if (note == null) {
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

      id = R.id.pay_type_arrow;
      ImageView payTypeArrow = rootView.findViewById(R.id.pay_type_arrow);
      if (payTypeArrow == null) {
        break missingId;
      }

      id = R.id.purchase_arrow;
      ImageView purchaseArrow = rootView.findViewById(R.id.purchase_arrow);
      if (purchaseArrow == null) {
        break missingId;
      }

      id = R.id.purchase_info;
      TextView purchaseInfo = rootView.findViewById(R.id.purchase_info);
      if (purchaseInfo == null) {
        break missingId;
      }

      id = R.id.purchase_org;
      TextView purchaseOrg = rootView.findViewById(R.id.purchase_org);
      if (purchaseOrg == null) {
        break missingId;
      }

      id = R.id.rb_accountant;
      RadioButton rbAccountant = rootView.findViewById(R.id.rb_accountant);
      if (rbAccountant == null) {
        break missingId;
      }

      id = R.id.rb_bank;
      RadioButton rbBank = rootView.findViewById(R.id.rb_bank);
      if (rbBank == null) {
        break missingId;
      }

      id = R.id.rb_later;
      RadioButton rbLater = rootView.findViewById(R.id.rb_later);
      if (rbLater == null) {
        break missingId;
      }

      id = R.id.rb_now;
      RadioButton rbNow = rootView.findViewById(R.id.rb_now);
      if (rbNow == null) {
        break missingId;
      }

      id = R.id.require_area;
      TextView requireArea = rootView.findViewById(R.id.require_area);
      if (requireArea == null) {
        break missingId;
      }

      // The groups are looked up after their buttons. The order only changes which id gets
      // reported when several are missing.
      id = R.id.rgp_account;
      RadioGroup rgpAccount = rootView.findViewById(R.id.rgp_account);
      if (rgpAccount == null) {
        break missingId;
      }

      id = R.id.rgp_pay;
      RadioGroup rgpPay = rootView.findViewById(R.id.rgp_pay);
      if (rgpPay == null) {
        break missingId;
      }

      id = R.id.rl_farmer_info;
      RelativeLayout rlFarmerInfo = rootView.findViewById(R.id.rl_farmer_info);
      if (rlFarmerInfo == null) {
        break missingId;
      }

      id = R.id.rl_id_no;
      RelativeLayout rlIdNo = rootView.findViewById(R.id.rl_id_no);
      if (rlIdNo == null) {
        break missingId;
      }

      id = R.id.rl_mobile;
      RelativeLayout rlMobile = rootView.findViewById(R.id.rl_mobile);
      if (rlMobile == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(R.id.rl_name);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_pay;
      RelativeLayout rlPay = rootView.findViewById(R.id.rl_pay);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.rl_pay_type;
      RelativeLayout rlPayType = rootView.findViewById(R.id.rl_pay_type);
      if (rlPayType == null) {
        break missingId;
      }

      id = R.id.rl_purchase_info;
      RelativeLayout rlPurchaseInfo = rootView.findViewById(R.id.rl_purchase_info);
      if (rlPurchaseInfo == null) {
        break missingId;
      }

      id = R.id.rl_supplier_info;
      RelativeLayout rlSupplierInfo = rootView.findViewById(R.id.rl_supplier_info);
      if (rlSupplierInfo == null) {
        break missingId;
      }

      id = R.id.supplier;
      TextView supplier = rootView.findViewById(R.id.supplier);
      if (supplier == null) {
        break missingId;
      }

      id = R.id.supplier_arrow;
      ImageView supplierArrow = rootView.findViewById(R.id.supplier_arrow);
      if (supplierArrow == null) {
        break missingId;
      }

      id = R.id.supplier_info;
      TextView supplierInfo = rootView.findViewById(R.id.supplier_info);
      if (supplierInfo == null) {
        break missingId;
      }

      id = R.id.tv_area_choose;
      TextView tvAreaChoose = rootView.findViewById(R.id.tv_area_choose);
      if (tvAreaChoose == null) {
        break missingId;
      }

      id = R.id.tv_id_no;
      TextView tvIdNo = rootView.findViewById(R.id.tv_id_no);
      if (tvIdNo == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(R.id.tv_mobile);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_choose;
      TextView tvPayTypeChoose = rootView.findViewById(R.id.tv_pay_type_choose);
      if (tvPayTypeChoose == null) {
        break missingId;
      }

      id = R.id.tv_purchase_choose;
      TextView tvPurchaseChoose = rootView.findViewById(R.id.tv_purchase_choose);
      if (tvPurchaseChoose == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required view exists.
      id = R.id.tv_supplier_choose;
      TextView tvSupplierChoose = rootView.findViewById(R.id.tv_supplier_choose);
      if (tvSupplierChoose == null) {
        break missingId;
      }

      // Reached only when all lookups found a view. The ScrollView cast can still throw
      // ClassCastException if rootView is of another type.
      return new ActivityPurchaseInfoBinding((ScrollView) rootView, accountType, areaArrow, bank,
          card, cert, etBank, etCardNo, etRemark, farmerInfo, idNo, imgScan, line, line1, line2,
          mobile, name, note, pay, payType, payTypeArrow, purchaseArrow, purchaseInfo, purchaseOrg,
          rbAccountant, rbBank, rbLater, rbNow, requireArea, rgpAccount, rgpPay, rlFarmerInfo,
          rlIdNo, rlMobile, rlName, rlPay, rlPayType, rlPurchaseInfo, rlSupplierInfo, supplier,
          supplierArrow, supplierInfo, tvAreaChoose, tvIdNo, tvMobile, tvName, tvPayTypeChoose,
          tvPurchaseChoose, tvSupplierChoose);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id as written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as NullPointerException, so a caller catching by type must
    // catch that, not a resources exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
