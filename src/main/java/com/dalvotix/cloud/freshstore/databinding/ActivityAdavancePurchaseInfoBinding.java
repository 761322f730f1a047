/*
 * Gives typed access to the views of the layout R.layout.activity_adavance_purchase_info. Callers
 * either call inflate, which builds the layout and passes its root to bind, or call bind directly
 * on an already inflated root. bind looks up every required child view by id in a fixed order and
 * hands them to the private constructor, which stores them in final fields. If any lookup fails,
 * no instance is created and a NullPointerException naming the missing id is thrown. The binding
 * keeps no mutable state, so after bind returns, every field refers to the same view for the life
 * of the object.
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
import com.dalvotix.freshstore.baseui.gridPhotoView.GridPhotoView;

/**
 * Instances can only come from bind, because the constructor is private, so any binding a caller
 * holds has passed every missing-view check.
 */
public final class ActivityAdavancePurchaseInfoBinding implements ViewBinding {
  /**
   * Stored as a ScrollView because bind casts the root to that type; a layout whose root is
   * another view type fails in bind with a ClassCastException before any field is set.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field refers to a child view found by id under rootView and is never reassigned;
   * the field's Java type is the type bind asked findViewById for, not necessarily the exact class
   * declared in the layout.
   */
  @NonNull
  public final TextView accountType;

  @NonNull
  public final TextView appendix;

  @NonNull
  public final ImageView areaArrow;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView card;

  @NonNull
  public final TextView cert;

  @NonNull
  public final TextView etBank;

  @NonNull
  public final TextView etCardNo;

  /**
   * etRemark is the only field typed as EditText; etBank and etCardNo are exposed only as
   * TextView, so callers need a cast to use EditText-specific methods on them.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView farmerInfo;

  /**
   * GridPhotoView comes from a separate base UI package, so the layout's view at grid_photo_view
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final GridPhotoView gridPhotoView;

  @NonNull
  public final TextView idNo;

  @NonNull
  public final ImageView imgScan;

  /**
   * The three divider fields are typed as plain View, so bind accepts any view class at these ids;
   * note that line1 is bound to R.id.line_1 while line2 is bound to R.id.line2.
   */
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
  public final RelativeLayout rlAppendix;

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

  /**
   * Many parameters share the type TextView or RelativeLayout, so this order must match the call
   * at the end of bind exactly; swapping two same-typed arguments would still compile but would
   * wire a field to the wrong view.
   */
  private ActivityAdavancePurchaseInfoBinding(@NonNull ScrollView rootView,
      @NonNull TextView accountType, @NonNull TextView appendix, @NonNull ImageView areaArrow,
      @NonNull TextView bank, @NonNull TextView card, @NonNull TextView cert,
      @NonNull TextView etBank, @NonNull TextView etCardNo, @NonNull EditText etRemark,
      @NonNull TextView farmerInfo, @NonNull GridPhotoView gridPhotoView, @NonNull TextView idNo,
      @NonNull ImageView imgScan, @NonNull View line, @NonNull View line1, @NonNull View line2,
      @NonNull TextView mobile, @NonNull TextView name, @NonNull TextView note, @NonNull TextView pay,
      @NonNull TextView payType, @NonNull ImageView payTypeArrow, @NonNull ImageView purchaseArrow,
      @NonNull TextView purchaseInfo, @NonNull TextView purchaseOrg,
      @NonNull RadioButton rbAccountant, @NonNull RadioButton rbBank, @NonNull RadioButton rbLater,
      @NonNull RadioButton rbNow, @NonNull TextView requireArea, @NonNull RadioGroup rgpAccount,
      @NonNull RadioGroup rgpPay, @NonNull RelativeLayout rlAppendix,
      @NonNull RelativeLayout rlFarmerInfo, @NonNull RelativeLayout rlIdNo,
      @NonNull RelativeLayout rlMobile, @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlPay,
      @NonNull RelativeLayout rlPayType, @NonNull RelativeLayout rlPurchaseInfo,
      @NonNull RelativeLayout rlSupplierInfo, @NonNull TextView supplier,
      @NonNull ImageView supplierArrow, @NonNull TextView supplierInfo,
      @NonNull TextView tvAreaChoose, @NonNull TextView tvIdNo, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvPayTypeChoose,
      @NonNull TextView tvPurchaseChoose, @NonNull TextView tvSupplierChoose) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.appendix = appendix;
    this.areaArrow = areaArrow;
    this.bank = bank;
    this.card = card;
    this.cert = cert;
    this.etBank = etBank;
    this.etCardNo = etCardNo;
    this.etRemark = etRemark;
    this.farmerInfo = farmerInfo;
    this.gridPhotoView = gridPhotoView;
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
    this.rlAppendix = rlAppendix;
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
   * Narrows the ViewBinding return type from View to ScrollView, matching the cast made in bind,
   * so callers can use scroll methods without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root element's layout parameters have no parent to be resolved
   * against; use the three-argument form when the view will live in a known container.
   */
  @NonNull
  public static ActivityAdavancePurchaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the parent is dereferenced directly
   * to add the inflated root.
   */
  @NonNull
  public static ActivityAdavancePurchaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so the returned view is the inflated layout root
    // rather than the parent; bind needs that root, since it casts it to ScrollView.
    View root = inflater.inflate(R.layout.activity_adavance_purchase_info, parent, false);
    // Attaching by hand after inflation gives the same result as letting the inflater attach,
    // while still keeping a reference to the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same validation runs whether or not the view was attached.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, including one inflated elsewhere; the
   * checks run in a fixed order and stop at the first missing view.
   */
  @NonNull
  public static ActivityAdavancePurchaseInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be used to
    // name the missing view in the exception.
    int id;
    // Every lookup sets id before calling findViewById, so a break leaves id equal to the view
    // that was not found. For example, if account_type exists but appendix does not, the break
    // happens with id = R.id.appendix, and the message names appendix rather than account_type.
    missingId: {
      id = R.id.account_type;
      // findViewById searches rootView and its descendants; a view with the id but of a different
      // class passes the null check and then fails at this assignment with a ClassCastException.
      TextView accountType = rootView.findViewById(R.id.account_type);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.appendix;
      TextView appendix = rootView.findViewById(R.id.appendix);
      if (appendix == null) {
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

      id = R.id.grid_photo_view;
      // The custom GridPhotoView type is checked the same way as framework views: a missing id
      // leads to the NullPointerException below, and a wrong class at the id leads to a
      // ClassCastException here.
      GridPhotoView gridPhotoView = rootView.findViewById(R.id.grid_photo_view);
      if (gridPhotoView == null) {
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

      id = R.id.line;
      // Because the declared type is View, this lookup can only fail when the id is absent, not
      // because of the view's class.
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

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

      id = R.id.rl_appendix;
      RelativeLayout rlAppendix = rootView.findViewById(R.id.rl_appendix);
      if (rlAppendix == null) {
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

      id = R.id.tv_supplier_choose;
      TextView tvSupplierChoose = rootView.findViewById(R.id.tv_supplier_choose);
      if (tvSupplierChoose == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root cast to ScrollView is the last check, so a
      // non-ScrollView root fails here even after every child was found.
      return new ActivityAdavancePurchaseInfoBinding((ScrollView) rootView, accountType, appendix,
          areaArrow, bank, card, cert, etBank, etCardNo, etRemark, farmerInfo, gridPhotoView, idNo,
          imgScan, line, line1, line2, mobile, name, note, pay, payType, payTypeArrow,
          purchaseArrow, purchaseInfo, purchaseOrg, rbAccountant, rbBank, rbLater, rbNow,
          requireArea, rgpAccount, rgpPay, rlAppendix, rlFarmerInfo, rlIdNo, rlMobile, rlName,
          rlPay, rlPayType, rlPurchaseInfo, rlSupplierInfo, supplier, supplierArrow, supplierInfo,
          tvAreaChoose, tvIdNo, tvMobile, tvName, tvPayTypeChoose, tvPurchaseChoose,
          tvSupplierChoose);
    }
    // Only reached after a break, because the success path returns from inside the block.
    // getResourceName gives the full resource name, in the form package:id/entry, so the message
    // identifies the missing id, such as one ending in id/appendix.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partially bound object
    // whose fields might be null despite their NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
