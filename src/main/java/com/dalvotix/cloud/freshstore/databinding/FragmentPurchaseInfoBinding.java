/*
 * Gives typed access to the views of the fragment_purchase_info layout, whose root is a
 * ScrollView. Both inflate overloads build the view tree and pass it to bind. bind can also be
 * called directly on a tree inflated elsewhere. It looks up each required child by ID in a fixed
 * order and throws on the first one that is absent. Only when all are found does it call the
 * private constructor, which stores them in final fields. A binding therefore stays tied to the
 * one tree it was built from, and a new tree needs a new bind call.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class FragmentPurchaseInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it with its concrete ScrollView type rather than
   * as a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etPurchaseOrgnization;

  @NonNull
  public final EditText etRequireArea;

  @NonNull
  public final EditText etSupplier;

  @NonNull
  public final TextView farmerIdNo;

  @NonNull
  public final TextView farmerName;

  @NonNull
  public final TextView payWay;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final TextView purchaseOrgnization;

  @NonNull
  public final RadioButton rbtnCard;

  @NonNull
  public final RadioButton rbtnDeposit;

  @NonNull
  public final RadioButton rbtnNearlyAweek;

  @NonNull
  public final RadioButton rbtnToday;

  @NonNull
  public final TextView requireArea;

  @NonNull
  public final RadioGroup rgpDate;

  @NonNull
  public final RadioGroup rgpPay;

  @NonNull
  public final TextView stockArea;

  @NonNull
  public final TextView supplier;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private FragmentPurchaseInfoBinding(@NonNull ScrollView rootView,
      @NonNull EditText etPurchaseOrgnization, @NonNull EditText etRequireArea,
      @NonNull EditText etSupplier, @NonNull TextView farmerIdNo, @NonNull TextView farmerName,
      @NonNull TextView payWay, @NonNull TextView phoneNum, @NonNull TextView purchaseOrgnization,
      @NonNull RadioButton rbtnCard, @NonNull RadioButton rbtnDeposit,
      @NonNull RadioButton rbtnNearlyAweek, @NonNull RadioButton rbtnToday,
      @NonNull TextView requireArea, @NonNull RadioGroup rgpDate, @NonNull RadioGroup rgpPay,
      @NonNull TextView stockArea, @NonNull TextView supplier) {
    this.rootView = rootView;
    this.etPurchaseOrgnization = etPurchaseOrgnization;
    this.etRequireArea = etRequireArea;
    this.etSupplier = etSupplier;
    this.farmerIdNo = farmerIdNo;
    this.farmerName = farmerName;
    this.payWay = payWay;
    this.phoneNum = phoneNum;
    this.purchaseOrgnization = purchaseOrgnization;
    this.rbtnCard = rbtnCard;
    this.rbtnDeposit = rbtnDeposit;
    this.rbtnNearlyAweek = rbtnNearlyAweek;
    this.rbtnToday = rbtnToday;
    this.requireArea = requireArea;
    this.rgpDate = rgpDate;
    this.rgpPay = rgpPay;
    this.stockArea = stockArea;
    this.supplier = supplier;
  }

  /**
   * Returns the same ScrollView on every call; it is the top of the tree that all public fields
   * were found in.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root gets no layout params from a container and
   * is left detached.
   */
  @NonNull
  public static FragmentPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false instead of attachToParent so the inflater returns this layout's root rather
    // than the parent. A non-null parent still supplies the root's layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_purchase_info, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break out of the block it still holds the ID of the view
    // that was not found.
    int id;
    // The first lookup that returns null breaks out of this labeled block and skips the
    // constructor; the code after the block then only has to report the failure.
    missingId: {
      id = R.id.et_purchase_orgnization;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException,
      // not the missing-view error, if a view with this ID exists but is not an EditText.
      EditText etPurchaseOrgnization = (EditText) rootView.findViewById(id);
      if (etPurchaseOrgnization == null) {
        break missingId;
      }

      id = R.id.et_require_area;
      EditText etRequireArea = (EditText) rootView.findViewById(id);
      if (etRequireArea == null) {
        break missingId;
      }

      id = R.id.et_supplier;
      EditText etSupplier = (EditText) rootView.findViewById(id);
      if (etSupplier == null) {
        break missingId;
      }

      id = R.id.farmer_id_no;
      TextView farmerIdNo = (TextView) rootView.findViewById(id);
      if (farmerIdNo == null) {
        break missingId;
      }

      id = R.id.farmer_name;
      TextView farmerName = (TextView) rootView.findViewById(id);
      if (farmerName == null) {
        break missingId;
      }

      id = R.id.pay_way;
      TextView payWay = (TextView) rootView.findViewById(id);
      if (payWay == null) {
        break missingId;
      }

      id = R.id.phone_num;
      TextView phoneNum = (TextView) rootView.findViewById(id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.purchase_orgnization;
      TextView purchaseOrgnization = (TextView) rootView.findViewById(id);
      if (purchaseOrgnization == null) {
        break missingId;
      }

      id = R.id.rbtn_card;
      RadioButton rbtnCard = (RadioButton) rootView.findViewById(id);
      if (rbtnCard == null) {
        break missingId;
      }

      id = R.id.rbtn_deposit;
      RadioButton rbtnDeposit = (RadioButton) rootView.findViewById(id);
      if (rbtnDeposit == null) {
        break missingId;
      }

      id = R.id.rbtn_nearly_aweek;
      RadioButton rbtnNearlyAweek = (RadioButton) rootView.findViewById(id);
      if (rbtnNearlyAweek == null) {
        break missingId;
      }

      id = R.id.rbtn_today;
      RadioButton rbtnToday = (RadioButton) rootView.findViewById(id);
      if (rbtnToday == null) {
        break missingId;
      }

      id = R.id.require_area;
      TextView requireArea = (TextView) rootView.findViewById(id);
      if (requireArea == null) {
        break missingId;
      }

      id = R.id.rgp_date;
      RadioGroup rgpDate = (RadioGroup) rootView.findViewById(id);
      if (rgpDate == null) {
        break missingId;
      }

      id = R.id.rgp_pay;
      RadioGroup rgpPay = (RadioGroup) rootView.findViewById(id);
      if (rgpPay == null) {
        break missingId;
      }

      id = R.id.stock_area;
      TextView stockArea = (TextView) rootView.findViewById(id);
      if (stockArea == null) {
        break missingId;
      }

      id = R.id.supplier;
      TextView supplier = (TextView) rootView.findViewById(id);
      if (supplier == null) {
        break missingId;
      }

      // The root cast requires rootView itself to be a ScrollView, as the layout's root is.
      return new FragmentPurchaseInfoBinding((ScrollView) rootView, etPurchaseOrgnization,
          etRequireArea, etSupplier, farmerIdNo, farmerName, payWay, phoneNum, purchaseOrgnization,
          rbtnCard, rbtnDeposit, rbtnNearlyAweek, rbtnToday, requireArea, rgpDate, rgpPay,
          stockArea, supplier);
    }
    // Example: if et_supplier is absent, id still equals R.id.et_supplier here. The message is
    // then "Missing required view with ID: " followed by a name of the form
    // package:id/et_supplier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
