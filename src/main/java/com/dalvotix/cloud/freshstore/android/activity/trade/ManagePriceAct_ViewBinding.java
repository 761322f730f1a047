/*
 * Binds ManagePriceAct's view fields to views found by id and sends clicks on the product, area
 * and supplier buttons to the activity's matching action methods. The constructor does every
 * lookup and wires every listener at once, so each listed id must exist in the layout. unbind()
 * reverses this a single time: it nulls the activity's fields and detaches the three listeners it
 * kept references to.
 */
package com.dalvotix.cloud.freshstore.android.activity.trade;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ManagePriceAct_ViewBinding implements Unbinder {

  /**
   * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private ManagePriceAct target;

  /**
   * Kept so unbind can remove the click listener even after the activity's own field has been
   * nulled.
   */
  private View productBtViewRef;

  private View areaBtViewRef;

  private View supplierBtViewRef;

  public ManagePriceAct_ViewBinding(ManagePriceAct target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ManagePriceAct_ViewBinding(final ManagePriceAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_product_photo, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.productBtView, "field 'productBtView' and method 'productBtAction'");
    target.productBtView = view;
    productBtViewRef = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the activity, and it
    // captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.productBtAction(clicked);
      }
    });
    target.productTitleView = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'productTitleView'", TextView.class);
    target.specView = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'specView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.areaBtView, "field 'areaBtView' and method 'areaBtAction'");
    target.areaBtView = view;
    areaBtViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.areaBtAction(clicked);
      }
    });
    target.areaView = Utils.findRequiredViewAsType(source, R.id.areaView, "field 'areaView'", TextView.class);
    target.lableArea = Utils.findRequiredViewAsType(source, R.id.lable_area, "field 'lableArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.supplierBtView, "field 'supplierBtView' and method 'supplierBtAction'");
    target.supplierBtView = view;
    supplierBtViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.supplierBtAction(clicked);
      }
    });
    target.supplierView = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'supplierView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceView'", TextView.class);
    // Quantity and purchase price are bound as EditText here, so the layout must use editable
    // views for these two ids.
    target.sumView = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'sumView'", EditText.class);
    target.purchasePriceView = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'purchasePriceView'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.main_radio, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ManagePriceAct target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.productBtView = null;
    target.productTitleView = null;
    target.specView = null;
    target.areaBtView = null;
    target.areaView = null;
    target.lableArea = null;
    target.supplierBtView = null;
    target.supplierView = null;
    target.priceView = null;
    target.sumView = null;
    target.purchasePriceView = null;
    target.radioGroup = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold the
    // activity.
    productBtViewRef.setOnClickListener(null);
    productBtViewRef = null;
    areaBtViewRef.setOnClickListener(null);
    areaBtViewRef = null;
    supplierBtViewRef.setOnClickListener(null);
    supplierBtViewRef = null;
  }
}
