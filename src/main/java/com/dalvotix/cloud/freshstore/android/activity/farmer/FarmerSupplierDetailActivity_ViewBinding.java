/*
 * Finds the views of the supplier detail screen and stores them in fields of
 * FarmerSupplierDetailActivity, then clears them again. Construction searches a root view for each
 * resource id, checks the found view against the declared class and assigns it straight to the
 * activity's field, so those fields must be reachable from this package. unbind() sets the same
 * fields back to null and works once per binding instance. The constructor must run after the
 * layout holding these ids is attached and before the activity reads any bound field.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.approach.view.GrideView;

public class FarmerSupplierDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; it is set back to null by unbind(), and that null is how a
   * repeated unbind() is detected.
   */
  private FarmerSupplierDetailActivity target;

  /**
   * Searches from the window's decor view, so it only succeeds once the activity's content view
   * has been set; called earlier, the first required lookup finds nothing and throws.
   */
  public FarmerSupplierDetailActivity_ViewBinding(FarmerSupplierDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is searched for under source, so another root, such as a separately inflated view,
   * can be passed instead of the decor view. Each lookup is required: a missing id or a view of
   * another class throws IllegalStateException quoting the field text, and the lookups after it
   * never run, leaving those fields unset.
   */
  public FarmerSupplierDetailActivity_ViewBinding(FarmerSupplierDetailActivity target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.cardTv = Utils.findRequiredViewAsType(source, R.id.card_tv, "field 'cardTv'", TextView.class);
    target.telTv = Utils.findRequiredViewAsType(source, R.id.tel_tv, "field 'telTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.bankCardTv = Utils.findRequiredViewAsType(source, R.id.bank_card_tv, "field 'bankCardTv'", TextView.class);
    target.bankDefaultTv = Utils.findRequiredViewAsType(source, R.id.bank_default_tv, "field 'bankDefaultTv'", TextView.class);
    target.cnpsTv = Utils.findRequiredViewAsType(source, R.id.cnps_tv, "field 'cnpsTv'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    target.orgTv = Utils.findRequiredViewAsType(source, R.id.org_tv, "field 'orgTv'", TextView.class);
    target.buyTv = Utils.findRequiredViewAsType(source, R.id.buy_tv, "field 'buyTv'", TextView.class);
    target.placeMuchTv = Utils.findRequiredViewAsType(source, R.id.place_much_tv, "field 'placeMuchTv'", TextView.class);
    // gradeTv is cast to CheckedTextView, so the view under grade_tv must be that class or a
    // subclass.
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'gradeTv'", CheckedTextView.class);
    target.orgDetailTv = Utils.findRequiredViewAsType(source, R.id.org_detail_tv, "field 'orgDetailTv'", TextView.class);
    target.goodDetalRv = Utils.findRequiredViewAsType(source, R.id.good_detal_rv, "field 'goodDetalRv'", RecyclerView.class);
    // The image grids here and below are cast to the project's GrideView class, which the views
    // under these ids must match.
    target.moneyDepositImageGv = Utils.findRequiredViewAsType(source, R.id.money_deposit_image_gv, "field 'moneyDepositImageGv'", GrideView.class);
    target.fashingImageCheckRl = Utils.findRequiredViewAsType(source, R.id.fashing_image_check_rl, "field 'fashingImageCheckRl'", GrideView.class);
    target.assetsImageRl = Utils.findRequiredViewAsType(source, R.id.assets_image_rl, "field 'assetsImageRl'", GrideView.class);
    target.landImageRl = Utils.findRequiredViewAsType(source, R.id.land_image_rl, "field 'landImageRl'", GrideView.class);
    target.ortherIamgeRl = Utils.findRequiredViewAsType(source, R.id.orther_iamge_rl, "field 'ortherIamgeRl'", GrideView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    target.suppNameTv = Utils.findRequiredViewAsType(source, R.id.suppNameTv, "field 'suppNameTv'", TextView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.releaseTv = Utils.findRequiredViewAsType(source, R.id.release_tv, "field 'releaseTv'", TextView.class);
    target.openBankTv = Utils.findRequiredViewAsType(source, R.id.open_bank_tv, "field 'openBankTv'", TextView.class);
    target.cardImageCheckRl = Utils.findRequiredViewAsType(source, R.id.card_image_check_rl, "field 'cardImageCheckRl'", GrideView.class);
    // The fields ending in FileIv are bound as TextView, not ImageView, so a TextView under each
    // of these ids passes the check.
    target.moneyDepositIv = Utils.findRequiredViewAsType(source, R.id.money_deposit_iv, "field 'moneyDepositIv'", TextView.class);
    target.cardFileIv = Utils.findRequiredViewAsType(source, R.id.card_file_iv, "field 'cardFileIv'", TextView.class);
    target.fashingFileIv = Utils.findRequiredViewAsType(source, R.id.fashing_file_iv, "field 'fashingFileIv'", TextView.class);
    target.assetsFileIv = Utils.findRequiredViewAsType(source, R.id.assets_file_iv, "field 'assetsFileIv'", TextView.class);
    target.landFileIv = Utils.findRequiredViewAsType(source, R.id.land_file_iv, "field 'landFileIv'", TextView.class);
    target.ortherFileIv = Utils.findRequiredViewAsType(source, R.id.orther_file_iv, "field 'ortherFileIv'", TextView.class);
    target.stutasTv = Utils.findRequiredViewAsType(source, R.id.stutas_tv, "field 'stutasTv'", TextView.class);
    // bankIdRv is cast to GrideView, unlike goodDetalRv, which is cast to RecyclerView.
    target.bankIdRv = Utils.findRequiredViewAsType(source, R.id.bank_id_rv, "field 'bankIdRv'", GrideView.class);
    target.bankIdDescTv = Utils.findRequiredViewAsType(source, R.id.bank_id_desc_tv, "field 'bankIdDescTv'", TextView.class);
    target.orgDetailLl = Utils.findRequiredViewAsType(source, R.id.org_detail_ll, "field 'orgDetailLl'", LinearLayout.class);
    target.buyPlaceTv = Utils.findRequiredViewAsType(source, R.id.buy_place_tv, "field 'buyPlaceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the view fields can still be nulled
    // through it.
    FarmerSupplierDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding instance can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its own reference to the activity first.
    this.target = null;

    // After these assignments the activity no longer references its views; code that reads any of
    // these fields after unbind() gets null.
    target.nameTv = null;
    target.cardTv = null;
    target.telTv = null;
    target.addressTv = null;
    target.bankCardTv = null;
    target.bankDefaultTv = null;
    target.cnpsTv = null;
    target.areaTv = null;
    target.orgTv = null;
    target.buyTv = null;
    target.placeMuchTv = null;
    target.gradeTv = null;
    target.orgDetailTv = null;
    target.goodDetalRv = null;
    target.moneyDepositImageGv = null;
    target.fashingImageCheckRl = null;
    target.assetsImageRl = null;
    target.landImageRl = null;
    target.ortherIamgeRl = null;
    target.remarkTv = null;
    target.suppNameTv = null;
    target.backIv = null;
    target.titleTv = null;
    target.releaseTv = null;
    target.openBankTv = null;
    target.cardImageCheckRl = null;
    target.moneyDepositIv = null;
    target.cardFileIv = null;
    target.fashingFileIv = null;
    target.assetsFileIv = null;
    target.landFileIv = null;
    target.ortherFileIv = null;
    target.stutasTv = null;
    target.bankIdRv = null;
    target.bankIdDescTv = null;
    target.orgDetailLl = null;
    target.buyPlaceTv = null;
  }
}
