/*
 * Binds the purchase info screen's views into DPurchaseInfoActivity fields. It wires eight of them
 * to one clickAction method: an arrow icon and a choose label for each of area, purchase, stock
 * and supplier. Both views of a pair pass themselves to the same method, so the activity has to
 * branch on the tapped view's id. The one-argument constructor looks up views from the window's
 * decor view. unbind clears the fields and listeners once; calling it again throws.
 */
package com.dalvotix.cloud.freshstore.android.activity.directorder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class DPurchaseInfoActivity_ViewBinding implements Unbinder {
  private DPurchaseInfoActivity target;
  /**
   * Separate references to the eight clickable views, kept so unbind can remove their listeners
   * after the activity's fields are nulled.
   */
  private View viewAreaArrow;
  private View viewTvAreaChoose;
  private View viewPurchaseArrow;
  private View viewTvPurchaseChoose;
  private View viewStockArrow;
  private View viewTvStockChoose;
  private View viewSupplierArrow;
  private View viewTvSupplierChoose;

  public DPurchaseInfoActivity_ViewBinding(DPurchaseInfoActivity target) {
    // Needs the content view already set, since every lookup below is required and throws for a
    // missing id.
    this(target, target.getWindow().getDecorView());
  }

  public DPurchaseInfoActivity_ViewBinding(final DPurchaseInfoActivity target, View source) {
    this.target = target;
    View view;
    // et_remark is the only input field; the other bound views are labels and arrow icons.
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.purchase_arrow = Utils.findRequiredViewAsType(source, R.id.purchase_arrow, "field 'purchase_arrow'", ImageView.class);
    target.area_arrow = Utils.findRequiredViewAsType(source, R.id.area_arrow, "field 'area_arrow'", ImageView.class);
    target.tv_purchase_choose = Utils.findRequiredViewAsType(source, R.id.tv_purchase_choose, "field 'tv_purchase_choose'", TextView.class);
    target.tv_area_choose = Utils.findRequiredViewAsType(source, R.id.tv_area_choose, "field 'tv_area_choose'", TextView.class);
    // stock_area, purchase_info and supplier_info are bound as fields only and get no click
    // listener.
    target.stock_area = Utils.findRequiredViewAsType(source, R.id.stock_area, "field 'stock_area'", TextView.class);
    target.purchase_info = Utils.findRequiredViewAsType(source, R.id.purchase_info, "field 'purchase_info'", TextView.class);
    target.stock_arrow = Utils.findRequiredViewAsType(source, R.id.stock_arrow, "field 'stock_arrow'", ImageView.class);
    target.tv_stock_choose = Utils.findRequiredViewAsType(source, R.id.tv_stock_choose, "field 'tv_stock_choose'", TextView.class);
    target.supplier_arrow = Utils.findRequiredViewAsType(source, R.id.supplier_arrow, "field 'supplier_arrow'", ImageView.class);
    target.tv_supplier_choose = Utils.findRequiredViewAsType(source, R.id.tv_supplier_choose, "field 'tv_supplier_choose'", TextView.class);
    target.supplier_info = Utils.findRequiredViewAsType(source, R.id.supplier_info, "field 'supplier_info'", TextView.class);
    // The arrow is already bound as the area_arrow field; it is looked up again as a plain View
    // for the listener, and a missing id names clickAction in the error.
    view = Utils.findRequiredView(source, R.id.area_arrow, "method 'clickAction'");
    viewAreaArrow = view;
    // Debounced: further taps are dropped until the main thread has run its reset, so a double tap
    // calls clickAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view passed is the arrow itself, not its label, so the activity sees two different
        // ids for the same area choice.
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_choose, "method 'clickAction'");
    viewTvAreaChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_arrow, "method 'clickAction'");
    viewPurchaseArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase_choose, "method 'clickAction'");
    viewTvPurchaseChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stock_arrow, "method 'clickAction'");
    viewStockArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stock_choose, "method 'clickAction'");
    viewTvStockChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supplier_arrow, "method 'clickAction'");
    viewSupplierArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_supplier_choose, "method 'clickAction'");
    viewTvSupplierChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DPurchaseInfoActivity target = this.target;
    // target is read and nulled first, so a repeat call stops here with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_remark = null;
    target.purchase_arrow = null;
    target.area_arrow = null;
    target.tv_purchase_choose = null;
    target.tv_area_choose = null;
    target.stock_area = null;
    target.purchase_info = null;
    target.stock_arrow = null;
    target.tv_stock_choose = null;
    target.supplier_arrow = null;
    target.tv_supplier_choose = null;
    target.supplier_info = null;
    // Each listener is removed before its reference is dropped, so no anonymous listener is left
    // holding the activity.
    viewAreaArrow.setOnClickListener(null);
    viewAreaArrow = null;
    viewTvAreaChoose.setOnClickListener(null);
    viewTvAreaChoose = null;
    viewPurchaseArrow.setOnClickListener(null);
    viewPurchaseArrow = null;
    viewTvPurchaseChoose.setOnClickListener(null);
    viewTvPurchaseChoose = null;
    viewStockArrow.setOnClickListener(null);
    viewStockArrow = null;
    viewTvStockChoose.setOnClickListener(null);
    viewTvStockChoose = null;
    viewSupplierArrow.setOnClickListener(null);
    viewSupplierArrow = null;
    viewTvSupplierChoose.setOnClickListener(null);
    viewTvSupplierChoose = null;
  }
}
