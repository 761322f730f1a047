/*
 * Binds the edit screen's fields to views in its layout and routes taps on the scan icon and the
 * date field to the activity's onClick. The two-argument constructor does all the lookups. For the
 * two clickable views it also keeps its own reference, so that unbind can detach their listeners
 * later. unbind nulls the activity's fields and then removes both listeners, and it may be called
 * only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class AllotProductDetailEditActivity_ViewBinding implements Unbinder {
  private AllotProductDetailEditActivity target;

  /**
   * These are kept only so unbind can remove the click listeners, because the matching activity
   * fields are nulled before that happens.
   */
  private View ivScanView;
  private View tvDateView;

  public AllotProductDetailEditActivity_ViewBinding(AllotProductDetailEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners below can capture it.
   */
  public AllotProductDetailEditActivity_ViewBinding(final AllotProductDetailEditActivity target, View source) {
    this.target = target;

    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    // A clickable view is first found as a plain View and then cast. That way the same object can
    // be stored here and be given a listener. The description string names both the field and the
    // method, for the error message if the view is missing.
    View localView = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(localView, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    this.ivScanView = localView;
    // DebouncingOnClickListener drops clicks that follow too quickly after one it has just
    // handled, so a rapid double tap calls onClick once.
    localView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvInShop = Utils.findRequiredViewAsType(source, R.id.tv_in_shop, "field 'tvInShop'", TextView.class);
    target.tvInStock = Utils.findRequiredViewAsType(source, R.id.tv_in_stock, "field 'tvInStock'", TextView.class);
    target.tvInPrice = Utils.findRequiredViewAsType(source, R.id.tv_in_price, "field 'tvInPrice'", TextView.class);
    target.tvOutShop = Utils.findRequiredViewAsType(source, R.id.tv_out_shop, "field 'tvOutShop'", TextView.class);
    target.tvOutStock = Utils.findRequiredViewAsType(source, R.id.tv_out_stock, "field 'tvOutStock'", TextView.class);
    target.tvOutPrice = Utils.findRequiredViewAsType(source, R.id.tv_out_price, "field 'tvOutPrice'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    // localView is reused for the date field, with the same lookup, cast, store and listener steps
    // as the scan icon.
    localView = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = Utils.castView(localView, R.id.tv_date, "field 'tvDate'", TextView.class);
    this.tvDateView = localView;
    localView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
  }

  @Override
  public void unbind() {
    AllotProductDetailEditActivity target = this.target;
    // As with the scan icon, a second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProduct = null;
    target.ivScan = null;
    target.tvUnit = null;
    target.tvInShop = null;
    target.tvInStock = null;
    target.tvInPrice = null;
    target.tvOutShop = null;
    target.tvOutStock = null;
    target.tvOutPrice = null;
    target.etNum = null;
    target.tvPrice = null;
    target.tvSupplier = null;
    target.tvDate = null;
    target.etRemark = null;

    // Uses the views stored at bind time, not the activity fields that were just nulled. Removing
    // the listeners stops these views from calling into the released activity.
    this.ivScanView.setOnClickListener(null);
    this.ivScanView = null;

    this.tvDateView.setOnClickListener(null);
    this.tvDateView = null;
  }
}
