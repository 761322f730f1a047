/*
 * Binds the views of one competitor-research row onto a ProductReseachInfoAdapter.ViewHolder, and
 * releases them again. The constructor looks up each required view by id and casts it to the
 * declared type, storing it in the holder's matching field. unbind reverses this by clearing the
 * same fields to null. It is usable once: a second unbind call throws.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.infotool.territory.widget.GridLayoutView;

public class ProductReseachInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductReseachInfoAdapter.ViewHolder target;

  /**
   * ButterKnife's findRequiredViewAsType throws IllegalStateException if an id is missing from
   * source or has another type. The quoted field name is used only in that error message, so a
   * layout change shows up at inflation time rather than as a later null.
   */
  public ProductReseachInfoAdapter$ViewHolder_ViewBinding(ProductReseachInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.ivRemoveItem = Utils.findRequiredViewAsType(source, R.id.iv_remove_item, "field 'ivRemoveItem'", ImageView.class);
    target.tvCompeting = Utils.findRequiredViewAsType(source, R.id.tv_competing, "field 'tvCompeting'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.etShop = Utils.findRequiredViewAsType(source, R.id.et_shop, "field 'etShop'", EditText.class);
    target.etSalesPrice = Utils.findRequiredViewAsType(source, R.id.et_sales_price, "field 'etSalesPrice'", EditText.class);
    target.etMarketingPrice = Utils.findRequiredViewAsType(source, R.id.et_marketing_price, "field 'etMarketingPrice'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.checkPhoto = Utils.findRequiredViewAsType(source, R.id.check_photo, "field 'checkPhoto'", GridLayoutView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
    target.llBtnAdd = Utils.findRequiredViewAsType(source, R.id.ll_btn_add, "field 'llBtnAdd'", LinearLayout.class);
    // rl_layer is bound as a Button, so the layout element must be a Button subclass, whatever its
    // id prefix suggests.
    target.rlLayer = Utils.findRequiredViewAsType(source, R.id.rl_layer, "field 'rlLayer'", Button.class);
    target.llDetailInfo = Utils.findRequiredViewAsType(source, R.id.fl_detail_info, "field 'llDetailInfo'", FrameLayout.class);
    target.tvRedDot = Utils.findRequiredViewAsType(source, R.id.tv_red_dot, "field 'tvRedDot'", TextView.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductReseachInfoAdapter.ViewHolder target = this.target;
    // The target reference is cleared before the fields, so a second call finds null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNo = null;
    target.ivRemoveItem = null;
    target.tvCompeting = null;
    target.tvShop = null;
    target.etShop = null;
    target.etSalesPrice = null;
    target.etMarketingPrice = null;
    target.etRemark = null;
    target.checkPhoto = null;
    target.btnAdd = null;
    target.llBtnAdd = null;
    target.rlLayer = null;
    target.llDetailInfo = null;
    target.tvRedDot = null;
    target.ivShow = null;
  }
}
