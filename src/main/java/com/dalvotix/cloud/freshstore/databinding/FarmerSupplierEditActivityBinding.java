package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.approach.view.GrideView;

/**
 * Bindings for {@code R.layout.farmer_supplier_edit_activity}.
 */
@SuppressWarnings("all")
public final class FarmerSupplierEditActivityBinding implements ViewBinding {
  /**
   * The root view of the inflated layout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * View field @{@code address_et} from the inflated layout.
   */
  @NonNull
  public final EditText addressEt;

  /**
   * View field @{@code assets_file_iv} from the inflated layout.
   */
  @NonNull
  public final TextView assetsFileIv;

  /**
   * View field @{@code assets_image_rl} from the inflated layout.
   */
  @NonNull
  public final GrideView assetsImageRl;

  /**
   * View field @{@code bank_str_tv} from the inflated layout.
   */
  @NonNull
  public final TextView bankStrTv;

  /**
   * View field @{@code bug_name_rv} from the inflated layout.
   */
  @NonNull
  public final RecyclerView bugNameRv;

  /**
   * View field @{@code buy_name_et} from the inflated layout.
   */
  @NonNull
  public final TextView buyNameEt;

  /**
   * View field @{@code buy_place_et} from the inflated layout.
   */
  @NonNull
  public final EditText buyPlaceEt;

  /**
   * View field @{@code cancel_ll} from the inflated layout.
   */
  @NonNull
  public final LinearLayout cancelLl;

  /**
   * View field @{@code cancel_tv} from the inflated layout.
   */
  @NonNull
  public final CheckedTextView cancelTv;

  /**
   * View field @{@code card_et} from the inflated layout.
   */
  @NonNull
  public final EditText cardEt;

  /**
   * View field @{@code card_file_iv} from the inflated layout.
   */
  @NonNull
  public final TextView cardFileIv;

  /**
   * View field @{@code card_image_check_rl} from the inflated layout.
   */
  @NonNull
  public final GrideView cardImageCheckRl;

  /**
   * View field @{@code check_bank_tv} from the inflated layout.
   */
  @NonNull
  public final GrideView checkBankTv;

  /**
   * View field @{@code check_buy_ll} from the inflated layout.
   */
  @NonNull
  public final LinearLayout checkBuyLl;

  /**
   * View field @{@code check_CNAPS_ll} from the inflated layout.
   */
  @NonNull
  public final LinearLayout checkCNAPSLl;

  /**
   * View field @{@code check_city_ll} from the inflated layout.
   */
  @NonNull
  public final LinearLayout checkCityLl;

  /**
   * View field @{@code check_org_code_ll} from the inflated layout.
   */
  @NonNull
  public final LinearLayout checkOrgCodeLl;

  /**
   * View field @{@code check_org_ll} from the inflated layout.
   */
  @NonNull
  public final LinearLayout checkOrgLl;

  /**
   * View field @{@code check_org_v} from the inflated layout.
   */
  @NonNull
  public final View checkOrgV;

  /**
   * View field @{@code check_supp_ll} from the inflated layout.
   */
  @NonNull
  public final LinearLayout checkSuppLl;

  /**
   * View field @{@code clear_project_tv} from the inflated layout.
   */
  @NonNull
  public final TextView clearProjectTv;

  /**
   * View field @{@code content_ll} from the inflated layout.
   */
  @NonNull
  public final FrameLayout contentLl;

  /**
   * View field @{@code desc_remarks_et} from the inflated layout.
   */
  @NonNull
  public final EditText descRemarksEt;

  /**
   * View field @{@code farmer_bank_code_et} from the inflated layout.
   */
  @NonNull
  public final EditText farmerBankCodeEt;

  /**
   * View field @{@code farmer_bank_et} from the inflated layout.
   */
  @NonNull
  public final EditText farmerBankEt;

  /**
   * View field @{@code farmer_CNAPS_et} from the inflated layout.
   */
  @NonNull
  public final TextView farmerCNAPSEt;

  /**
   * View field @{@code farmer_city_et} from the inflated layout.
   */
  @NonNull
  public final TextView farmerCityEt;

  /**
   * View field @{@code farmer_open_et} from the inflated layout.
   */
  @NonNull
  public final TextView farmerOpenEt;

  /**
   * View field @{@code fashing_file_iv} from the inflated layout.
   */
  @NonNull
  public final TextView fashingFileIv;

  /**
   * View field @{@code fashing_image_check_rl} from the inflated layout.
   */
  @NonNull
  public final GrideView fashingImageCheckRl;

  /**
   * View field @{@code good_rv} from the inflated layout.
   */
  @NonNull
  public final RecyclerView goodRv;

  /**
   * View field @{@code grade_tv} from the inflated layout.
   */
  @NonNull
  public final CheckedTextView gradeTv;

  /**
   * View field @{@code land_file_iv} from the inflated layout.
   */
  @NonNull
  public final TextView landFileIv;

  /**
   * View field @{@code land_image_rl} from the inflated layout.
   */
  @NonNull
  public final GrideView landImageRl;

  /**
   * View field @{@code look_bank_detail_tv} from the inflated layout.
   */
  @NonNull
  public final TextView lookBankDetailTv;

  /**
   * View field @{@code money_deposit_image_gv} from the inflated layout.
   */
  @NonNull
  public final GrideView moneyDepositImageGv;

  /**
   * View field @{@code money_deposit_iv} from the inflated layout.
   */
  @NonNull
  public final TextView moneyDepositIv;

  /**
   * View field @{@code name_et} from the inflated layout.
   */
  @NonNull
  public final EditText nameEt;

  /**
   * View field @{@code normal_tv} from the inflated layout.
   */
  @NonNull
  public final CheckedTextView normalTv;

  /**
   * View field @{@code not_grade_tv} from the inflated layout.
   */
  @NonNull
  public final CheckedTextView notGradeTv;

  /**
   * View field @{@code orc_bank_tv} from the inflated layout.
   */
  @NonNull
  public final TextView orcBankTv;

  /**
   * View field @{@code orc_card_tv} from the inflated layout.
   */
  @NonNull
  public final TextView orcCardTv;

  /**
   * View field @{@code org_code_et} from the inflated layout.
   */
  @NonNull
  public final TextView orgCodeEt;

  /**
   * View field @{@code org_name_et} from the inflated layout.
   */
  @NonNull
  public final TextView orgNameEt;

  /**
   * View field @{@code orther_file_iv} from the inflated layout.
   */
  @NonNull
  public final TextView ortherFileIv;

  /**
   * View field @{@code orther_iamge_rl} from the inflated layout.
   */
  @NonNull
  public final GrideView ortherIamgeRl;

  /**
   * View field @{@code phone_et} from the inflated layout.
   */
  @NonNull
  public final EditText phoneEt;

  /**
   * View field @{@code place_much_et} from the inflated layout.
   */
  @NonNull
  public final EditText placeMuchEt;

  /**
   * View field @{@code sava_tv} from the inflated layout.
   */
  @NonNull
  public final TextView savaTv;

  /**
   * View field @{@code stutas_tv} from the inflated layout.
   */
  @NonNull
  public final TextView stutasTv;

  /**
   * View field @{@code submit_tv} from the inflated layout.
   */
  @NonNull
  public final TextView submitTv;

  /**
   * View field @{@code supp_name_tv} from the inflated layout.
   */
  @NonNull
  public final TextView suppNameTv;

  /**
   * View field @{@code title_name} from the inflated layout.
   */
  @NonNull
  public final TextView titleName;

  /**
   * Receives every view already looked up by bind(); the only caller is bind(), so every argument
   * has been checked for null first, except rootView and contentLl, which are the same object cast
   * to FrameLayout.
   */
  private FarmerSupplierEditActivityBinding(@NonNull FrameLayout rootView,
      @NonNull EditText addressEt, @NonNull TextView assetsFileIv,
      @NonNull GrideView assetsImageRl, @NonNull TextView bankStrTv,
      @NonNull RecyclerView bugNameRv, @NonNull TextView buyNameEt, @NonNull EditText buyPlaceEt,
      @NonNull LinearLayout cancelLl, @NonNull CheckedTextView cancelTv, @NonNull EditText cardEt,
      @NonNull TextView cardFileIv, @NonNull GrideView cardImageCheckRl,
      @NonNull GrideView checkBankTv, @NonNull LinearLayout checkBuyLl,
      @NonNull LinearLayout checkCNAPSLl, @NonNull LinearLayout checkCityLl,
      @NonNull LinearLayout checkOrgCodeLl, @NonNull LinearLayout checkOrgLl, @NonNull View checkOrgV,
      @NonNull LinearLayout checkSuppLl, @NonNull TextView clearProjectTv,
      @NonNull FrameLayout contentLl, @NonNull EditText descRemarksEt,
      @NonNull EditText farmerBankCodeEt, @NonNull EditText farmerBankEt,
      @NonNull TextView farmerCNAPSEt, @NonNull TextView farmerCityEt,
      @NonNull TextView farmerOpenEt, @NonNull TextView fashingFileIv,
      @NonNull GrideView fashingImageCheckRl, @NonNull RecyclerView goodRv,
      @NonNull CheckedTextView gradeTv, @NonNull TextView landFileIv,
      @NonNull GrideView landImageRl, @NonNull TextView lookBankDetailTv,
      @NonNull GrideView moneyDepositImageGv, @NonNull TextView moneyDepositIv,
      @NonNull EditText nameEt, @NonNull CheckedTextView normalTv,
      @NonNull CheckedTextView notGradeTv, @NonNull TextView orcBankTv, @NonNull TextView orcCardTv,
      @NonNull TextView orgCodeEt, @NonNull TextView orgNameEt, @NonNull TextView ortherFileIv,
      @NonNull GrideView ortherIamgeRl, @NonNull EditText phoneEt, @NonNull EditText placeMuchEt,
      @NonNull TextView savaTv, @NonNull TextView stutasTv, @NonNull TextView submitTv,
      @NonNull TextView suppNameTv, @NonNull TextView titleName) {
    // The fields are final and set once here, so a binding never changes which views it points to.
    // A new inflate or bind call gives a new instance.
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.assetsFileIv = assetsFileIv;
    this.assetsImageRl = assetsImageRl;
    this.bankStrTv = bankStrTv;
    this.bugNameRv = bugNameRv;
    this.buyNameEt = buyNameEt;
    this.buyPlaceEt = buyPlaceEt;
    this.cancelLl = cancelLl;
    this.cancelTv = cancelTv;
    this.cardEt = cardEt;
    this.cardFileIv = cardFileIv;
    this.cardImageCheckRl = cardImageCheckRl;
    this.checkBankTv = checkBankTv;
    this.checkBuyLl = checkBuyLl;
    this.checkCNAPSLl = checkCNAPSLl;
    this.checkCityLl = checkCityLl;
    this.checkOrgCodeLl = checkOrgCodeLl;
    this.checkOrgLl = checkOrgLl;
    this.checkOrgV = checkOrgV;
    this.checkSuppLl = checkSuppLl;
    this.clearProjectTv = clearProjectTv;
    this.contentLl = contentLl;
    this.descRemarksEt = descRemarksEt;
    this.farmerBankCodeEt = farmerBankCodeEt;
    this.farmerBankEt = farmerBankEt;
    this.farmerCNAPSEt = farmerCNAPSEt;
    this.farmerCityEt = farmerCityEt;
    this.farmerOpenEt = farmerOpenEt;
    this.fashingFileIv = fashingFileIv;
    this.fashingImageCheckRl = fashingImageCheckRl;
    this.goodRv = goodRv;
    this.gradeTv = gradeTv;
    this.landFileIv = landFileIv;
    this.landImageRl = landImageRl;
    this.lookBankDetailTv = lookBankDetailTv;
    this.moneyDepositImageGv = moneyDepositImageGv;
    this.moneyDepositIv = moneyDepositIv;
    this.nameEt = nameEt;
    this.normalTv = normalTv;
    this.notGradeTv = notGradeTv;
    this.orcBankTv = orcBankTv;
    this.orcCardTv = orcCardTv;
    this.orgCodeEt = orgCodeEt;
    this.orgNameEt = orgNameEt;
    this.ortherFileIv = ortherFileIv;
    this.ortherIamgeRl = ortherIamgeRl;
    this.phoneEt = phoneEt;
    this.placeMuchEt = placeMuchEt;
    this.savaTv = savaTv;
    this.stutasTv = stutasTv;
    this.submitTv = submitTv;
    this.suppNameTv = suppNameTv;
    this.titleName = titleName;
  }

  /**
   * Returns the FrameLayout that was passed to bind(). This is the view to hand to setContentView
   * or to add to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Layout params on the root tag that depend on a
   * parent are not resolved, so the caller has to supply them when it adds the view.
   */
  @NonNull
  public static FarmerSupplierEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout and then checks that every required view is in it. The parent is used only
   * to work out layout params and, when attachToParent is true, as the place to add the root.
   */
  @NonNull
  public static FarmerSupplierEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, the inflater would return the parent rather
    // than the layout root, and bind() would then search and cast the wrong view. Attaching is
    // done by hand below instead.
    View root = inflater.inflate(R.layout.farmer_supplier_edit_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The root is added before bind() runs, so if a view is missing the root
    // stays attached while the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so the ID lookups below search only this inflated tree, not
    // the parent's other children.
    return bind(root);
  }

  /**
   * Looks up each required view by ID under rootView and fails on the first one that is absent.
   * rootView must be a FrameLayout, or the casts below throw a ClassCastException.
   */
  @NonNull
  public static FarmerSupplierEditActivityBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so that the code after the block can name the view that was
    // missing. It is assigned before each lookup, so it always names the failing one.
    int id;
    // Any null lookup breaks out of this labeled block and skips the constructor. Reaching the end
    // of the block means every view was found.
    missingId: {
      id = R.id.address_et;
      // findViewById searches rootView and all of its descendants. If two views share an ID, the
      // first match in tree order is bound.
      EditText addressEt = rootView.findViewById(id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.assets_file_iv;
      TextView assetsFileIv = rootView.findViewById(id);
      if (assetsFileIv == null) {
        break missingId;
      }

      id = R.id.assets_image_rl;
      // GrideView is a view type from this app. The assignment only compiles because findViewById
      // is generic, so if the layout puts a different class under this ID, the failure comes at
      // run time as a ClassCastException, not as a missing view.
      GrideView assetsImageRl = rootView.findViewById(id);
      if (assetsImageRl == null) {
        break missingId;
      }

      id = R.id.bank_str_tv;
      TextView bankStrTv = rootView.findViewById(id);
      if (bankStrTv == null) {
        break missingId;
      }

      id = R.id.bug_name_rv;
      RecyclerView bugNameRv = rootView.findViewById(id);
      if (bugNameRv == null) {
        break missingId;
      }

      id = R.id.buy_name_et;
      TextView buyNameEt = rootView.findViewById(id);
      if (buyNameEt == null) {
        break missingId;
      }

      id = R.id.buy_place_et;
      EditText buyPlaceEt = rootView.findViewById(id);
      if (buyPlaceEt == null) {
        break missingId;
      }

      id = R.id.cancel_ll;
      LinearLayout cancelLl = rootView.findViewById(id);
      if (cancelLl == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      CheckedTextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.card_et;
      EditText cardEt = rootView.findViewById(id);
      if (cardEt == null) {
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

      id = R.id.check_bank_tv;
      // Although the name ends in Tv, this ID is bound as a GrideView. The type follows the
      // layout, not the name.
      GrideView checkBankTv = rootView.findViewById(id);
      if (checkBankTv == null) {
        break missingId;
      }

      id = R.id.check_buy_ll;
      LinearLayout checkBuyLl = rootView.findViewById(id);
      if (checkBuyLl == null) {
        break missingId;
      }

      id = R.id.check_CNAPS_ll;
      LinearLayout checkCNAPSLl = rootView.findViewById(id);
      if (checkCNAPSLl == null) {
        break missingId;
      }

      id = R.id.check_city_ll;
      LinearLayout checkCityLl = rootView.findViewById(id);
      if (checkCityLl == null) {
        break missingId;
      }

      id = R.id.check_org_code_ll;
      LinearLayout checkOrgCodeLl = rootView.findViewById(id);
      if (checkOrgCodeLl == null) {
        break missingId;
      }

      id = R.id.check_org_ll;
      LinearLayout checkOrgLl = rootView.findViewById(id);
      if (checkOrgLl == null) {
        break missingId;
      }

      id = R.id.check_org_v;
      // This one is bound as a plain View, so any widget type under this ID is accepted.
      View checkOrgV = rootView.findViewById(id);
      if (checkOrgV == null) {
        break missingId;
      }

      id = R.id.check_supp_ll;
      LinearLayout checkSuppLl = rootView.findViewById(id);
      if (checkSuppLl == null) {
        break missingId;
      }

      id = R.id.clear_project_tv;
      TextView clearProjectTv = rootView.findViewById(id);
      if (clearProjectTv == null) {
        break missingId;
      }

      // content_ll is the root tag of the layout itself, so it is taken by casting rootView
      // instead of searching for it, and it needs no null check. It is the same object as
      // getRoot().
      FrameLayout contentLl = (FrameLayout) rootView;

      // Lookups go on after the root cast, in ID-name order. The order decides which missing ID is
      // reported first when several are absent.
      id = R.id.desc_remarks_et;
      EditText descRemarksEt = rootView.findViewById(id);
      if (descRemarksEt == null) {
        break missingId;
      }

      id = R.id.farmer_bank_code_et;
      EditText farmerBankCodeEt = rootView.findViewById(id);
      if (farmerBankCodeEt == null) {
        break missingId;
      }

      id = R.id.farmer_bank_et;
      EditText farmerBankEt = rootView.findViewById(id);
      if (farmerBankEt == null) {
        break missingId;
      }

      id = R.id.farmer_CNAPS_et;
      TextView farmerCNAPSEt = rootView.findViewById(id);
      if (farmerCNAPSEt == null) {
        break missingId;
      }

      id = R.id.farmer_city_et;
      TextView farmerCityEt = rootView.findViewById(id);
      if (farmerCityEt == null) {
        break missingId;
      }

      id = R.id.farmer_open_et;
      TextView farmerOpenEt = rootView.findViewById(id);
      if (farmerOpenEt == null) {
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

      id = R.id.good_rv;
      RecyclerView goodRv = rootView.findViewById(id);
      if (goodRv == null) {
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

      id = R.id.look_bank_detail_tv;
      TextView lookBankDetailTv = rootView.findViewById(id);
      if (lookBankDetailTv == null) {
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

      id = R.id.name_et;
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.normal_tv;
      CheckedTextView normalTv = rootView.findViewById(id);
      if (normalTv == null) {
        break missingId;
      }

      id = R.id.not_grade_tv;
      // The Tv suffixes do not reflect the types: these lookups are bound as CheckedTextView
      // because of the layout.
      CheckedTextView notGradeTv = rootView.findViewById(id);
      if (notGradeTv == null) {
        break missingId;
      }

      id = R.id.orc_bank_tv;
      TextView orcBankTv = rootView.findViewById(id);
      if (orcBankTv == null) {
        break missingId;
      }

      id = R.id.orc_card_tv;
      TextView orcCardTv = rootView.findViewById(id);
      if (orcCardTv == null) {
        break missingId;
      }

      id = R.id.org_code_et;
      TextView orgCodeEt = rootView.findViewById(id);
      if (orgCodeEt == null) {
        break missingId;
      }

      id = R.id.org_name_et;
      TextView orgNameEt = rootView.findViewById(id);
      if (orgNameEt == null) {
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

      id = R.id.phone_et;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.place_much_et;
      EditText placeMuchEt = rootView.findViewById(id);
      if (placeMuchEt == null) {
        break missingId;
      }

      id = R.id.sava_tv;
      TextView savaTv = rootView.findViewById(id);
      if (savaTv == null) {
        break missingId;
      }

      id = R.id.stutas_tv;
      TextView stutasTv = rootView.findViewById(id);
      if (stutasTv == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = rootView.findViewById(id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.supp_name_tv;
      TextView suppNameTv = rootView.findViewById(id);
      if (suppNameTv == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // rootView is cast again here for the private field. This always succeeds when the earlier
      // cast to contentLl did.
      return new FarmerSupplierEditActivityBinding((FrameLayout) rootView, addressEt, assetsFileIv,
          assetsImageRl, bankStrTv, bugNameRv, buyNameEt, buyPlaceEt, cancelLl, cancelTv, cardEt,
          cardFileIv, cardImageCheckRl, checkBankTv, checkBuyLl, checkCNAPSLl, checkCityLl,
          checkOrgCodeLl, checkOrgLl, checkOrgV, checkSuppLl, clearProjectTv, contentLl,
          descRemarksEt, farmerBankCodeEt, farmerBankEt, farmerCNAPSEt, farmerCityEt, farmerOpenEt,
          fashingFileIv, fashingImageCheckRl, goodRv, gradeTv, landFileIv, landImageRl,
          lookBankDetailTv, moneyDepositImageGv, moneyDepositIv, nameEt, normalTv, notGradeTv,
          orcBankTv, orcCardTv, orgCodeEt, orgNameEt, ortherFileIv, ortherIamgeRl, phoneEt,
          placeMuchEt, savaTv, stutasTv, submitTv, suppNameTv, titleName);
    }
    // Reached only through a break, when id holds the first ID that was not found. getResourceName
    // turns it into the full package:type/entry name, or throws Resources.NotFoundException if the
    // ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException whose message names the absent view. A layout variant
    // that leaves out any bound ID fails here on bind(), not later on use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
