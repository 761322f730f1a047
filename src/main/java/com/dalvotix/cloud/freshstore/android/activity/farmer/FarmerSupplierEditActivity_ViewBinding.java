/*
 * Finds the views of the supplier edit form and stores them in fields of
 * FarmerSupplierEditActivity, then clears them again. Construction searches a root view for each
 * resource id, checks the found view against the declared class and assigns it to the activity's
 * field, so those fields must be reachable from this package. The bound views include text inputs,
 * CheckedTextView toggles, LinearLayout rows, image grids and two RecyclerViews; no listeners are
 * attached here. unbind() sets every bound field back to null and works once per binding instance,
 * and the constructor must run after the layout is attached.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.approach.view.GrideView;

public class FarmerSupplierEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; it is set back to null by unbind(), which lets a second
   * unbind() be detected.
   */
  private FarmerSupplierEditActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the first required lookup throws.
   */
  public FarmerSupplierEditActivity_ViewBinding(FarmerSupplierEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of another class throws IllegalStateException
   * quoting the field text, and no later field is assigned once one fails.
   */
  public FarmerSupplierEditActivity_ViewBinding(FarmerSupplierEditActivity target, View source) {
    this.target = target;

    // Fields bound as EditText let the activity read and change the typed text through them.
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.cardEt = Utils.findRequiredViewAsType(source, R.id.card_et, "field 'cardEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", EditText.class);
    target.farmerBankEt = Utils.findRequiredViewAsType(source, R.id.farmer_bank_et, "field 'farmerBankEt'", EditText.class);
    target.farmerBankCodeEt = Utils.findRequiredViewAsType(source, R.id.farmer_bank_code_et, "field 'farmerBankCodeEt'", EditText.class);
    // farmerCNAPSEt, farmerCityEt, orgNameEt and buyNameEt are cast to TextView rather than
    // EditText, so a plain TextView under these ids passes, and the activity sees only TextView
    // methods on them.
    target.farmerCNAPSEt = Utils.findRequiredViewAsType(source, R.id.farmer_CNAPS_et, "field 'farmerCNAPSEt'", TextView.class);
    target.farmerCityEt = Utils.findRequiredViewAsType(source, R.id.farmer_city_et, "field 'farmerCityEt'", TextView.class);
    target.orgNameEt = Utils.findRequiredViewAsType(source, R.id.org_name_et, "field 'orgNameEt'", TextView.class);
    target.buyNameEt = Utils.findRequiredViewAsType(source, R.id.buy_name_et, "field 'buyNameEt'", TextView.class);
    target.placeMuchEt = Utils.findRequiredViewAsType(source, R.id.place_much_et, "field 'placeMuchEt'", EditText.class);
    target.goodRv = Utils.findRequiredViewAsType(source, R.id.good_rv, "field 'goodRv'", RecyclerView.class);
    // gradeTv and notGradeTv are both CheckedTextView, so each carries its own checked state for
    // the activity to set and read.
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'gradeTv'", CheckedTextView.class);
    target.notGradeTv = Utils.findRequiredViewAsType(source, R.id.not_grade_tv, "field 'notGradeTv'", CheckedTextView.class);
    // Looks up supp_name_tv, while the detail binding fills its suppNameTv field from the id
    // suppNameTv, so the two layouts use different ids for this field.
    target.suppNameTv = Utils.findRequiredViewAsType(source, R.id.supp_name_tv, "field 'suppNameTv'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.descRemarksEt = Utils.findRequiredViewAsType(source, R.id.desc_remarks_et, "field 'descRemarksEt'", EditText.class);
    // These LinearLayout rows are only stored here; any click handling on them has to be set up by
    // the activity.
    target.checkCNAPSLl = Utils.findRequiredViewAsType(source, R.id.check_CNAPS_ll, "field 'checkCNAPSLl'", LinearLayout.class);
    target.checkCityLl = Utils.findRequiredViewAsType(source, R.id.check_city_ll, "field 'checkCityLl'", LinearLayout.class);
    target.checkOrgLl = Utils.findRequiredViewAsType(source, R.id.check_org_ll, "field 'checkOrgLl'", LinearLayout.class);
    target.checkBuyLl = Utils.findRequiredViewAsType(source, R.id.check_buy_ll, "field 'checkBuyLl'", LinearLayout.class);
    target.checkSuppLl = Utils.findRequiredViewAsType(source, R.id.check_supp_ll, "field 'checkSuppLl'", LinearLayout.class);
    target.orcCardTv = Utils.findRequiredViewAsType(source, R.id.orc_card_tv, "field 'orcCardTv'", TextView.class);
    target.orcBankTv = Utils.findRequiredViewAsType(source, R.id.orc_bank_tv, "field 'orcBankTv'", TextView.class);
    // The image grids here and below are cast to the project's GrideView class, which the views
    // under these ids must match.
    target.moneyDepositImageGv = Utils.findRequiredViewAsType(source, R.id.money_deposit_image_gv, "field 'moneyDepositImageGv'", GrideView.class);
    target.fashingImageCheckRl = Utils.findRequiredViewAsType(source, R.id.fashing_image_check_rl, "field 'fashingImageCheckRl'", GrideView.class);
    target.assetsImageRl = Utils.findRequiredViewAsType(source, R.id.assets_image_rl, "field 'assetsImageRl'", GrideView.class);
    target.landImageRl = Utils.findRequiredViewAsType(source, R.id.land_image_rl, "field 'landImageRl'", GrideView.class);
    target.ortherIamgeRl = Utils.findRequiredViewAsType(source, R.id.orther_iamge_rl, "field 'ortherIamgeRl'", GrideView.class);
    target.savaTv = Utils.findRequiredViewAsType(source, R.id.sava_tv, "field 'savaTv'", TextView.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
    // orgCodeEt is cast to TextView, and its row container follows as a LinearLayout.
    target.orgCodeEt = Utils.findRequiredViewAsType(source, R.id.org_code_et, "field 'orgCodeEt'", TextView.class);
    target.checkOrgCodeLl = Utils.findRequiredViewAsType(source, R.id.check_org_code_ll, "field 'checkOrgCodeLl'", LinearLayout.class);
    // contentLl is cast to FrameLayout, so the view under content_ll must be a FrameLayout or a
    // subclass.
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", FrameLayout.class);
    target.cardImageCheckRl = Utils.findRequiredViewAsType(source, R.id.card_image_check_rl, "field 'cardImageCheckRl'", GrideView.class);
    target.farmerOpenEt = Utils.findRequiredViewAsType(source, R.id.farmer_open_et, "field 'farmerOpenEt'", TextView.class);
    // The fields ending in FileIv are bound as TextView, not ImageView.
    target.moneyDepositIv = Utils.findRequiredViewAsType(source, R.id.money_deposit_iv, "field 'moneyDepositIv'", TextView.class);
    target.cardFileIv = Utils.findRequiredViewAsType(source, R.id.card_file_iv, "field 'cardFileIv'", TextView.class);
    target.fashingFileIv = Utils.findRequiredViewAsType(source, R.id.fashing_file_iv, "field 'fashingFileIv'", TextView.class);
    target.assetsFileIv = Utils.findRequiredViewAsType(source, R.id.assets_file_iv, "field 'assetsFileIv'", TextView.class);
    target.landFileIv = Utils.findRequiredViewAsType(source, R.id.land_file_iv, "field 'landFileIv'", TextView.class);
    target.ortherFileIv = Utils.findRequiredViewAsType(source, R.id.orther_file_iv, "field 'ortherFileIv'", TextView.class);
    target.clearProjectTv = Utils.findRequiredViewAsType(source, R.id.clear_project_tv, "field 'clearProjectTv'", TextView.class);
    // checkBankTv is cast to GrideView, not TextView.
    target.checkBankTv = Utils.findRequiredViewAsType(source, R.id.check_bank_tv, "field 'checkBankTv'", GrideView.class);
    target.bankStrTv = Utils.findRequiredViewAsType(source, R.id.bank_str_tv, "field 'bankStrTv'", TextView.class);
    // cancelTv and normalTv form a second pair of CheckedTextView toggles, with cancelLl as their
    // LinearLayout.
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", CheckedTextView.class);
    target.normalTv = Utils.findRequiredViewAsType(source, R.id.normal_tv, "field 'normalTv'", CheckedTextView.class);
    target.cancelLl = Utils.findRequiredViewAsType(source, R.id.cancel_ll, "field 'cancelLl'", LinearLayout.class);
    target.stutasTv = Utils.findRequiredViewAsType(source, R.id.stutas_tv, "field 'stutasTv'", TextView.class);
    // findRequiredView checks no class, so checkOrgV accepts any View, but it still throws when
    // the id is missing.
    target.checkOrgV = Utils.findRequiredView(source, R.id.check_org_v, "field 'checkOrgV'");
    // bugNameRv is a second RecyclerView besides goodRv; each needs its own adapter from the
    // activity.
    target.bugNameRv = Utils.findRequiredViewAsType(source, R.id.bug_name_rv, "field 'bugNameRv'", RecyclerView.class);
    target.buyPlaceEt = Utils.findRequiredViewAsType(source, R.id.buy_place_et, "field 'buyPlaceEt'", EditText.class);
    // The field name with underscores is quoted as it stands in the failure message if this lookup
    // fails.
    target.look_bank_detail_tv = Utils.findRequiredViewAsType(source, R.id.look_bank_detail_tv, "field 'look_bank_detail_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fields can still be nulled through
    // it.
    FarmerSupplierEditActivity target = this.target;
    // A repeated call finds target already null and throws, so each binding instance unbinds only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the activity before the fields are cleared.
    this.target = null;

    // Nulling every bound field releases the views; code that reads these fields after unbind()
    // gets null.
    target.nameEt = null;
    target.cardEt = null;
    target.phoneEt = null;
    target.addressEt = null;
    target.farmerBankEt = null;
    target.farmerBankCodeEt = null;
    target.farmerCNAPSEt = null;
    target.farmerCityEt = null;
    target.orgNameEt = null;
    target.buyNameEt = null;
    target.placeMuchEt = null;
    target.goodRv = null;
    target.gradeTv = null;
    target.notGradeTv = null;
    target.suppNameTv = null;
    target.titleName = null;
    target.descRemarksEt = null;
    target.checkCNAPSLl = null;
    target.checkCityLl = null;
    target.checkOrgLl = null;
    target.checkBuyLl = null;
    target.checkSuppLl = null;
    target.orcCardTv = null;
    target.orcBankTv = null;
    target.moneyDepositImageGv = null;
    target.fashingImageCheckRl = null;
    target.assetsImageRl = null;
    target.landImageRl = null;
    target.ortherIamgeRl = null;
    target.savaTv = null;
    target.submitTv = null;
    target.orgCodeEt = null;
    target.checkOrgCodeLl = null;
    target.contentLl = null;
    target.cardImageCheckRl = null;
    target.farmerOpenEt = null;
    target.moneyDepositIv = null;
    target.cardFileIv = null;
    target.fashingFileIv = null;
    target.assetsFileIv = null;
    target.landFileIv = null;
    target.ortherFileIv = null;
    target.clearProjectTv = null;
    target.checkBankTv = null;
    target.bankStrTv = null;
    target.cancelTv = null;
    target.normalTv = null;
    target.cancelLl = null;
    target.stutasTv = null;
    // checkOrgV was bound as a plain View, and it is cleared like the typed fields.
    target.checkOrgV = null;
    target.bugNameRv = null;
    target.buyPlaceEt = null;
    target.look_bank_detail_tv = null;
  }
}
