/*
 * Binds the ten display fields of ManagePriceRecordInfoAct to views found by id and clears them on
 * unbind. There are no click handlers, so unbind only nulls fields.
 */
package com.dalvotix.cloud.freshstore.android.activity.trade;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ManagePriceRecordInfoAct_ViewBinding implements Unbinder {

  /**
   * Held so unbind can reach the activity; set to null first so a repeated unbind throws.
   */
  private ManagePriceRecordInfoAct target;

  public ManagePriceRecordInfoAct_ViewBinding(ManagePriceRecordInfoAct target) {
    // Searches from the window's decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ManagePriceRecordInfoAct_ViewBinding(ManagePriceRecordInfoAct target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws, and the quoted
    // field name appears in that error message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_product_photo, "field 'imageView'", ImageView.class);
    target.productTitleView = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'productTitleView'", TextView.class);
    target.specView = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'specView'", TextView.class);
    target.areaView = Utils.findRequiredViewAsType(source, R.id.areaView, "field 'areaView'", TextView.class);
    target.supplierView = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'supplierView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceView'", TextView.class);
    // Quantity and purchase price are bound as plain TextView here, unlike the editable views
    // ManagePriceAct binds under the same ids.
    target.sumView = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'sumView'", TextView.class);
    target.purchasePriceView = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'purchasePriceView'", TextView.class);
    target.operaterView = Utils.findRequiredViewAsType(source, R.id.operaterView, "field 'operaterView'", TextView.class);
    target.lableArea = Utils.findRequiredViewAsType(source, R.id.lable_area, "field 'lableArea'", TextView.class);
  }

  @Override
  public void unbind() {
    ManagePriceRecordInfoAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.productTitleView = null;
    target.specView = null;
    target.areaView = null;
    target.supplierView = null;
    target.priceView = null;
    target.sumView = null;
    target.purchasePriceView = null;
    target.operaterView = null;
    target.lableArea = null;
  }
}
