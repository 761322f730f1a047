/*
 * Gives typed access to the views of the approach_sava_activity layout: an ImageView, a GrideView,
 * two EditTexts, a nested LinearLayout and a set of TextViews under a LinearLayout root. inflate
 * builds the view tree and passes its root to bind. bind can also be called on a root inflated
 * elsewhere, as long as it holds every ID below. bind checks the twenty-one IDs one by one in a
 * fixed order, and the constructor runs only after every lookup has succeeded, so no public field
 * is null. A missing ID stops the chain at that point and raises a NullPointerException naming it.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.approach.view.GrideView;

public final class ApproachSavaActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final GrideView checkPhoneRl;

  @NonNull
  public final TextView codebarTv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final TextView havaNumberTv;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final EditText numberEt;

  @NonNull
  public final TextView orgCodeTv;

  @NonNull
  public final TextView orgTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView releaseTv;

  @NonNull
  public final EditText remarksEt;

  @NonNull
  public final TextView saleTv;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final TextView textChangeTv;

  @NonNull
  public final TextView timeBenginTv;

  @NonNull
  public final TextView timeCheckTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView unitCode;

  /**
   * Private: the only caller is bind, which passes views already checked non-null, in the field
   * order declared above.
   */
  private ApproachSavaActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull GrideView checkPhoneRl, @NonNull TextView codebarTv, @NonNull TextView discountTv,
      @NonNull TextView havaNumberTv, @NonNull LinearLayout llCode, @NonNull TextView nameTv,
      @NonNull EditText numberEt, @NonNull TextView orgCodeTv, @NonNull TextView orgTv,
      @NonNull TextView priceTv, @NonNull TextView releaseTv, @NonNull EditText remarksEt,
      @NonNull TextView saleTv, @NonNull TextView signTv, @NonNull TextView textChangeTv,
      @NonNull TextView timeBenginTv, @NonNull TextView timeCheckTv, @NonNull TextView titleTv,
      @NonNull TextView tvNo, @NonNull TextView unitCode) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.checkPhoneRl = checkPhoneRl;
    this.codebarTv = codebarTv;
    this.discountTv = discountTv;
    this.havaNumberTv = havaNumberTv;
    this.llCode = llCode;
    this.nameTv = nameTv;
    this.numberEt = numberEt;
    this.orgCodeTv = orgCodeTv;
    this.orgTv = orgTv;
    this.priceTv = priceTv;
    this.releaseTv = releaseTv;
    this.remarksEt = remarksEt;
    this.saleTv = saleTv;
    this.signTv = signTv;
    this.textChangeTv = textChangeTv;
    this.timeBenginTv = timeBenginTv;
    this.timeCheckTv = timeCheckTv;
    this.titleTv = titleTv;
    this.tvNo = tvNo;
    this.unitCode = unitCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproachSavaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is unattached, and the caller adds
    // getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproachSavaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed here as false because inflate with true would return the parent
    // rather than this layout's root, and bind must receive the root. The root is then added to
    // parent by hand, which throws NullPointerException when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.approach_sava_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproachSavaActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup follows the same pattern: set id, search the root's subtree with findViewById,
    // and break out of the block on null. This leaves id naming the view that was not found.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = (ImageView) rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.check_phone_rl;
      // findViewById returns a View, so this cast throws ClassCastException if the view with that
      // ID is not a GrideView. That is a different failure from a missing ID.
      GrideView checkPhoneRl = (GrideView) rootView.findViewById(id);
      if (checkPhoneRl == null) {
        break missingId;
      }

      id = R.id.codebar_tv;
      TextView codebarTv = (TextView) rootView.findViewById(id);
      if (codebarTv == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = (TextView) rootView.findViewById(id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.hava_number_tv;
      TextView havaNumberTv = (TextView) rootView.findViewById(id);
      if (havaNumberTv == null) {
        break missingId;
      }

      // The lookup order decides which ID is reported when several are missing. With both ll_code
      // and unit_code absent, only ll_code is named, because the block is left at the first null.
      id = R.id.ll_code;
      LinearLayout llCode = (LinearLayout) rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.number_et;
      EditText numberEt = (EditText) rootView.findViewById(id);
      if (numberEt == null) {
        break missingId;
      }

      id = R.id.org_code_tv;
      TextView orgCodeTv = (TextView) rootView.findViewById(id);
      if (orgCodeTv == null) {
        break missingId;
      }

      id = R.id.org_tv;
      TextView orgTv = (TextView) rootView.findViewById(id);
      if (orgTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = (TextView) rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.release_tv;
      TextView releaseTv = (TextView) rootView.findViewById(id);
      if (releaseTv == null) {
        break missingId;
      }

      id = R.id.remarks_et;
      EditText remarksEt = (EditText) rootView.findViewById(id);
      if (remarksEt == null) {
        break missingId;
      }

      id = R.id.sale_tv;
      TextView saleTv = (TextView) rootView.findViewById(id);
      if (saleTv == null) {
        break missingId;
      }

      id = R.id.sign_tv;
      TextView signTv = (TextView) rootView.findViewById(id);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.text_change_tv;
      TextView textChangeTv = (TextView) rootView.findViewById(id);
      if (textChangeTv == null) {
        break missingId;
      }

      id = R.id.time_bengin_tv;
      TextView timeBenginTv = (TextView) rootView.findViewById(id);
      if (timeBenginTv == null) {
        break missingId;
      }

      id = R.id.time_check_tv;
      TextView timeCheckTv = (TextView) rootView.findViewById(id);
      if (timeCheckTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = (TextView) rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.unit_code;
      TextView unitCode = (TextView) rootView.findViewById(id);
      if (unitCode == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned views. The root cast here throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ApproachSavaActivityBinding((LinearLayout) rootView, backIv, checkPhoneRl,
          codebarTv, discountTv, havaNumberTv, llCode, nameTv, numberEt, orgCodeTv, orgTv, priceTv,
          releaseTv, remarksEt, saleTv, signTv, textChangeTv, timeBenginTv, timeCheckTv, titleTv,
          tvNo, unitCode);
    }
    // getResourceName turns the int ID back into a readable name for the message, such as
    // package:id/tv_no. id still holds the last ID assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
