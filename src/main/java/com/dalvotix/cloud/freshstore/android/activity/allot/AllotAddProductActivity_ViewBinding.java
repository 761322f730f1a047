/*
 * Binds the sixteen widget fields of AllotAddProductActivity to views in its layout and clears
 * them again on unbind. The one-argument constructor uses the activity window's decor view as the
 * search root and hands off to the two-argument constructor. That constructor looks up each id
 * with Utils.findRequiredViewAsType, which fails if a view is missing or is not of the declared
 * widget type. unbind then drops the target and sets every bound field to null.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class AllotAddProductActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the activity's fields; a null value marks the bindings as
   * already cleared.
   */
  private AllotAddProductActivity target;

  public AllotAddProductActivity_ViewBinding(AllotAddProductActivity target) {
    // The decor view is the root of the whole window, so any id inflated into the activity's
    // content can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public AllotAddProductActivity_ViewBinding(AllotAddProductActivity target, View source) {
    this.target = target;

    target.iv_scan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
    target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tv_product'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_in_shop = Utils.findRequiredViewAsType(source, R.id.tv_in_shop, "field 'tv_in_shop'", TextView.class);
    target.tv_in_stock = Utils.findRequiredViewAsType(source, R.id.tv_in_stock, "field 'tv_in_stock'", TextView.class);
    target.tv_in_price = Utils.findRequiredViewAsType(source, R.id.tv_in_price, "field 'tv_in_price'", TextView.class);
    target.tv_out_shop = Utils.findRequiredViewAsType(source, R.id.tv_out_shop, "field 'tv_out_shop'", TextView.class);
    target.tv_out_stock = Utils.findRequiredViewAsType(source, R.id.tv_out_stock, "field 'tv_out_stock'", TextView.class);
    target.tv_out_price = Utils.findRequiredViewAsType(source, R.id.tv_out_price, "field 'tv_out_price'", TextView.class);
    // tv_qty and tv_remark are bound as EditText despite the tv_ prefix, and the cast follows the
    // declared type, so the layout must use editable views for both ids.
    target.tv_qty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tv_qty'", EditText.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_supplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tv_supplier'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", EditText.class);
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllotAddProductActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second call to unbind throws here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so they are not kept
    // reachable through these fields after unbind.
    target.iv_scan = null;
    target.tv_product = null;
    target.tv_unit = null;
    target.tv_in_shop = null;
    target.tv_in_stock = null;
    target.tv_in_price = null;
    target.tv_out_shop = null;
    target.tv_out_stock = null;
    target.tv_out_price = null;
    target.tv_qty = null;
    target.tv_price = null;
    target.tv_supplier = null;
    target.tv_date = null;
    target.tv_remark = null;
    target.ll_info = null;
    target.ll_edit = null;
  }
}
