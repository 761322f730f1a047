/*
 * Connects the supplier detail screen layout to typed references for its thirty-seven child views
 * plus the root. Both inflate overloads lead into bind, which searches the root once per field in
 * a fixed sequence and hands every result to the private constructor, so a finished binding holds
 * no null field. If a search comes back empty, bind stops at that view and throws with its
 * resource name. A layout change that drops an id therefore fails when the binding is created, not
 * when the field is first used.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.approach.view.GrideView;

public final class FarmerSupplierDetailActivityBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView areaTv;

  /**
   * Declared as TextView, like the other fields ending in FileIv and moneyDepositIv; among the
   * fields here, only backIv is an ImageView.
   */
  @NonNull
  public final TextView assetsFileIv;

  /**
   * Typed as GrideView, so the view with this id must be a GrideView or a subclass of it. A view
   * of another class makes the assignment in bind throw ClassCastException before the null check
   * is reached, and the same holds for every typed field here.
   */
  @NonNull
  public final GrideView assetsImageRl;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView bankCardTv;

  @NonNull
  public final TextView bankDefaultTv;

  @NonNull
  public final TextView bankIdDescTv;

  @NonNull
  public final GrideView bankIdRv;

  @NonNull
  public final TextView buyPlaceTv;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final TextView cardFileIv;

  @NonNull
  public final GrideView cardImageCheckRl;

  @NonNull
  public final TextView cardTv;

  @NonNull
  public final TextView cnpsTv;

  @NonNull
  public final TextView fashingFileIv;

  @NonNull
  public final GrideView fashingImageCheckRl;

  /**
   * The only RecyclerView in this binding. The binding only holds the reference; nothing here sets
   * an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView goodDetalRv;

  /**
   * Declared as CheckedTextView, so the layout view with this id must be one; any checked state
   * lives in the widget, not in this binding.
   */
  @NonNull
  public final CheckedTextView gradeTv;

  @NonNull
  public final TextView landFileIv;

  @NonNull
  public final GrideView landImageRl;

  @NonNull
  public final GrideView moneyDepositImageGv;

  @NonNull
  public final TextView moneyDepositIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView openBankTv;

  /**
   * The only child container held here; it gives callers the group itself as well as orgDetailTv.
   */
  @NonNull
  public final LinearLayout orgDetailLl;

  @NonNull
  public final TextView orgDetailTv;

  @NonNull
  public final TextView orgTv;

  @NonNull
  public final TextView ortherFileIv;

  @NonNull
  public final GrideView ortherIamgeRl;

  @NonNull
  public final TextView placeMuchTv;

  @NonNull
  public final TextView releaseTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView stutasTv;

  @NonNull
  public final TextView suppNameTv;

  @NonNull
  public final TextView telTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, which passes no null argument. Most parameters
   * share the type TextView, so the argument order in bind's return must match this list exactly:
   * a swap would still compile but would bind the wrong views.
   */
  private FarmerSupplierDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull TextView areaTv, @NonNull TextView assetsFileIv,
      @NonNull GrideView assetsImageRl, @NonNull ImageView backIv, @NonNull TextView bankCardTv,
      @NonNull TextView bankDefaultTv, @NonNull TextView bankIdDescTv,
      @NonNull GrideView bankIdRv, @NonNull TextView buyPlaceTv, @NonNull TextView buyTv,
      @NonNull TextView cardFileIv, @NonNull GrideView cardImageCheckRl, @NonNull TextView cardTv,
      @NonNull TextView cnpsTv, @NonNull TextView fashingFileIv,
      @NonNull GrideView fashingImageCheckRl, @NonNull RecyclerView goodDetalRv,
      @NonNull CheckedTextView gradeTv, @NonNull TextView landFileIv,
      @NonNull GrideView landImageRl, @NonNull GrideView moneyDepositImageGv,
      @NonNull TextView moneyDepositIv, @NonNull TextView nameTv, @NonNull TextView openBankTv,
      @NonNull LinearLayout orgDetailLl, @NonNull TextView orgDetailTv, @NonNull TextView orgTv,
      @NonNull TextView ortherFileIv, @NonNull GrideView ortherIamgeRl,
      @NonNull TextView placeMuchTv, @NonNull TextView releaseTv, @NonNull TextView remarkTv,
      @NonNull TextView stutasTv, @NonNull TextView suppNameTv, @NonNull TextView telTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.areaTv = areaTv;
    this.assetsFileIv = assetsFileIv;
    this.assetsImageRl = assetsImageRl;
    this.backIv = backIv;
    this.bankCardTv = bankCardTv;
    this.bankDefaultTv = bankDefaultTv;
    this.bankIdDescTv = bankIdDescTv;
    this.bankIdRv = bankIdRv;
    this.buyPlaceTv = buyPlaceTv;
    this.buyTv = buyTv;
    this.cardFileIv = cardFileIv;
    this.cardImageCheckRl = cardImageCheckRl;
    this.cardTv = cardTv;
    this.cnpsTv = cnpsTv;
    this.fashingFileIv = fashingFileIv;
    this.fashingImageCheckRl = fashingImageCheckRl;
    this.goodDetalRv = goodDetalRv;
    this.gradeTv = gradeTv;
    this.landFileIv = landFileIv;
    this.landImageRl = landImageRl;
    this.moneyDepositImageGv = moneyDepositImageGv;
    this.moneyDepositIv = moneyDepositIv;
    this.nameTv = nameTv;
    this.openBankTv = openBankTv;
    this.orgDetailLl = orgDetailLl;
    this.orgDetailTv = orgDetailTv;
    this.orgTv = orgTv;
    this.ortherFileIv = ortherFileIv;
    this.ortherIamgeRl = ortherIamgeRl;
    this.placeMuchTv = placeMuchTv;
    this.releaseTv = releaseTv;
    this.remarkTv = remarkTv;
    this.stutasTv = stutasTv;
    this.suppNameTv = suppNameTv;
    this.telTv = telTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, the view a caller attaches or sets as screen
    // content.
    return rootView;
  }

  @NonNull
  public static FarmerSupplierDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FarmerSupplierDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.farmer_supplier_detail_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FarmerSupplierDetailActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the code after the block can still read the last
    // id searched.
    int id;
    // The block ends in a return, so control reaches the code after it only through one of the
    // breaks, that is, only when a lookup failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both
      // address_tv and title_tv were absent, the message would name address_tv because it is
      // checked first.
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.area_tv;
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.assets_file_iv;
      TextView assetsFileIv = rootView.findViewById(id);
      if (assetsFileIv == null) {
        break missingId;
      }

      id = R.id.assets_image_rl;
      GrideView assetsImageRl = rootView.findViewById(id);
      if (assetsImageRl == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bank_card_tv;
      TextView bankCardTv = rootView.findViewById(id);
      if (bankCardTv == null) {
        break missingId;
      }

      id = R.id.bank_default_tv;
      TextView bankDefaultTv = rootView.findViewById(id);
      if (bankDefaultTv == null) {
        break missingId;
      }

      id = R.id.bank_id_desc_tv;
      TextView bankIdDescTv = rootView.findViewById(id);
      if (bankIdDescTv == null) {
        break missingId;
      }

      id = R.id.bank_id_rv;
      GrideView bankIdRv = rootView.findViewById(id);
      if (bankIdRv == null) {
        break missingId;
      }

      id = R.id.buy_place_tv;
      TextView buyPlaceTv = rootView.findViewById(id);
      if (buyPlaceTv == null) {
        break missingId;
      }

      id = R.id.buy_tv;
      TextView buyTv = rootView.findViewById(id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.card_file_iv;
      TextView cardFileIv = rootView.findViewById(id);
      if (cardFileIv == null) {
        break missingId;
      }

      id = R.id.card_image_check_rl;
      GrideView cardImageCheckRl = rootView.findViewById(id);
      if (cardImageCheckRl == null) {
        break missingId;
      }

      id = R.id.card_tv;
      TextView cardTv = rootView.findViewById(id);
      if (cardTv == null) {
        break missingId;
      }

      id = R.id.cnps_tv;
      TextView cnpsTv = rootView.findViewById(id);
      if (cnpsTv == null) {
        break missingId;
      }

      id = R.id.fashing_file_iv;
      TextView fashingFileIv = rootView.findViewById(id);
      if (fashingFileIv == null) {
        break missingId;
      }

      id = R.id.fashing_image_check_rl;
      GrideView fashingImageCheckRl = rootView.findViewById(id);
      if (fashingImageCheckRl == null) {
        break missingId;
      }

      // The single RecyclerView lookup; a view with this id must be a RecyclerView or a subclass
      // of it.
      id = R.id.good_detal_rv;
      RecyclerView goodDetalRv = rootView.findViewById(id);
      if (goodDetalRv == null) {
        break missingId;
      }

      id = R.id.grade_tv;
      CheckedTextView gradeTv = rootView.findViewById(id);
      if (gradeTv == null) {
        break missingId;
      }

      id = R.id.land_file_iv;
      TextView landFileIv = rootView.findViewById(id);
      if (landFileIv == null) {
        break missingId;
      }

      id = R.id.land_image_rl;
      GrideView landImageRl = rootView.findViewById(id);
      if (landImageRl == null) {
        break missingId;
      }

      id = R.id.money_deposit_image_gv;
      GrideView moneyDepositImageGv = rootView.findViewById(id);
      if (moneyDepositImageGv == null) {
        break missingId;
      }

      id = R.id.money_deposit_iv;
      TextView moneyDepositIv = rootView.findViewById(id);
      if (moneyDepositIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.open_bank_tv;
      TextView openBankTv = rootView.findViewById(id);
      if (openBankTv == null) {
        break missingId;
      }

      // Looked up like the other views; the container and its text child orgDetailTv are checked
      // one after the other.
      id = R.id.org_detail_ll;
      LinearLayout orgDetailLl = rootView.findViewById(id);
      if (orgDetailLl == null) {
        break missingId;
      }

      id = R.id.org_detail_tv;
      TextView orgDetailTv = rootView.findViewById(id);
      if (orgDetailTv == null) {
        break missingId;
      }

      id = R.id.org_tv;
      TextView orgTv = rootView.findViewById(id);
      if (orgTv == null) {
        break missingId;
      }

      id = R.id.orther_file_iv;
      TextView ortherFileIv = rootView.findViewById(id);
      if (ortherFileIv == null) {
        break missingId;
      }

      id = R.id.orther_iamge_rl;
      GrideView ortherIamgeRl = rootView.findViewById(id);
      if (ortherIamgeRl == null) {
        break missingId;
      }

      id = R.id.place_much_tv;
      TextView placeMuchTv = rootView.findViewById(id);
      if (placeMuchTv == null) {
        break missingId;
      }

      id = R.id.release_tv;
      TextView releaseTv = rootView.findViewById(id);
      if (releaseTv == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = rootView.findViewById(id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.stutas_tv;
      TextView stutasTv = rootView.findViewById(id);
      if (stutasTv == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the lowercase underscore ids around it; renaming
      // it in the layout means changing this reference too.
      id = R.id.suppNameTv;
      TextView suppNameTv = rootView.findViewById(id);
      if (suppNameTv == null) {
        break missingId;
      }

      id = R.id.tel_tv;
      TextView telTv = rootView.findViewById(id);
      if (telTv == null) {
        break missingId;
      }

      // Last check; reaching the return means all thirty-seven lookups succeeded.
      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other class fails here with
      // ClassCastException even though every child was found.
      return new FarmerSupplierDetailActivityBinding((LinearLayout) rootView, addressTv, areaTv,
          assetsFileIv, assetsImageRl, backIv, bankCardTv, bankDefaultTv, bankIdDescTv, bankIdRv,
          buyPlaceTv, buyTv, cardFileIv, cardImageCheckRl, cardTv, cnpsTv, fashingFileIv,
          fashingImageCheckRl, goodDetalRv, gradeTv, landFileIv, landImageRl, moneyDepositImageGv,
          moneyDepositIv, nameTv, openBankTv, orgDetailLl, orgDetailTv, orgTv, ortherFileIv,
          ortherIamgeRl, placeMuchTv, releaseTv, remarkTv, stutasTv, suppNameTv, telTv, titleTv);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // message names the view as it is named in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message carries that resource name, so the missing
    // view can be found from the log text alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
