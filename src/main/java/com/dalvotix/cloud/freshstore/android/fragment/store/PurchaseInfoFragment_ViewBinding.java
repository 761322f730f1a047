/*
 * Binds the purchase-information form into a PurchaseInfoFragment and routes taps on its three
 * edit fields to the fragment's etClickAction. The constructor looks up each of the eleven views
 * by id and throws if any is absent or of the wrong type. Each edit field is stored both on the
 * fragment and in a private field of this binding. unbind nulls the fragment's fields first, then
 * detaches the listeners through the private copies, and rejects a second call.
 */
package com.dalvotix.cloud.freshstore.android.fragment.store;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class PurchaseInfoFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already cleared.
   */
  private PurchaseInfoFragment target;

  /**
   * The three clickable views are kept apart from the fragment's fields, so unbind can still
   * remove their listeners after those fields are nulled.
   */
  private View purchaseOrgnizationView;

  private View supplierView;

  private View requireAreaView;

  public PurchaseInfoFragment_ViewBinding(final PurchaseInfoFragment target, View source) {
    this.target = target;

    target.purchase_orgnization = Utils.findRequiredViewAsType(source, R.id.purchase_orgnization, "field 'purchase_orgnization'", TextView.class);
    // Fetched as a plain View so the same instance becomes both the typed field and the click
    // target. The message names both for the missing-id error.
    View view = Utils.findRequiredView(source, R.id.et_purchase_orgnization, "field 'et_purchase_orgnization' and method 'etClickAction'");
    target.et_purchase_orgnization = Utils.castView(view, R.id.et_purchase_orgnization, "field 'et_purchase_orgnization'", EditText.class);
    purchaseOrgnizationView = view;
    // Passes the tapped view through, because etClickAction chooses its branch from the view's id.
    // Debouncing ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.etClickAction(v);
      }
    });
    target.supplier = Utils.findRequiredViewAsType(source, R.id.supplier, "field 'supplier'", TextView.class);
    // Reusing the local variable is safe because its previous value is already held in
    // purchaseOrgnizationView.
    view = Utils.findRequiredView(source, R.id.et_supplier, "field 'et_supplier' and method 'etClickAction'");
    target.et_supplier = Utils.castView(view, R.id.et_supplier, "field 'et_supplier'", EditText.class);
    supplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.etClickAction(v);
      }
    });
    target.require_area = Utils.findRequiredViewAsType(source, R.id.require_area, "field 'require_area'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_require_area, "field 'et_require_area' and method 'etClickAction'");
    target.et_require_area = Utils.castView(view, R.id.et_require_area, "field 'et_require_area'", EditText.class);
    requireAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.etClickAction(v);
      }
    });
    // The remaining labels have no handlers, so they are only assigned.
    target.phone_num = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phone_num'", TextView.class);
    target.farmer_name = Utils.findRequiredViewAsType(source, R.id.farmer_name, "field 'farmer_name'", TextView.class);
    target.farmer_id_no = Utils.findRequiredViewAsType(source, R.id.farmer_id_no, "field 'farmer_id_no'", TextView.class);
    target.pay_way = Utils.findRequiredViewAsType(source, R.id.pay_way, "field 'pay_way'", TextView.class);
    target.stock_area = Utils.findRequiredViewAsType(source, R.id.stock_area, "field 'stock_area'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseInfoFragment target = this.target;
    // A second unbind throws instead of touching a fragment that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.purchase_orgnization = null;
    target.et_purchase_orgnization = null;
    target.supplier = null;
    target.et_supplier = null;
    target.require_area = null;
    target.et_require_area = null;
    target.phone_num = null;
    target.farmer_name = null;
    target.farmer_id_no = null;
    target.pay_way = null;
    target.stock_area = null;

    // Clearing each listener drops the anonymous class's hold on the fragment; the view fields are
    // nulled afterwards.
    purchaseOrgnizationView.setOnClickListener(null);
    purchaseOrgnizationView = null;
    supplierView.setOnClickListener(null);
    supplierView = null;
    requireAreaView.setOnClickListener(null);
    requireAreaView = null;
  }
}
