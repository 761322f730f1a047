/*
 * Connects OrderAddActivity's input fields, option list and buttons to the views in its layout,
 * and sends clicks on the supplier row, the add-continue button and the save button to the
 * activity's single onClick. The one-argument constructor searches the activity window's decor
 * view; the two-argument constructor does each lookup and throws if a required view is missing or
 * has the wrong type. unbind sets every bound field to null and removes the three click listeners,
 * and a second call throws.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class OrderAddActivity_ViewBinding implements Unbinder {
  private OrderAddActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can detach its listener, which holds
   * the activity.
   */
  private View llSupplierView;

  private View btnAddContinueView;

  private View btnSaveView;

  public OrderAddActivity_ViewBinding(OrderAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderAddActivity_ViewBinding(final OrderAddActivity target, View source) {
    this.target = target;

    View view;
    // The lookups run in order and stop at the first missing view, so every id listed here must
    // exist in the activity's layout.
    target.recyclerViewOption = Utils.findRequiredViewAsType(source, R.id.recyclerView_option, "field 'recyclerViewOption'", RecyclerView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_receiving_address, "field 'llLocation'", LinearLayout.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_receipt_place, "field 'etLocation'", EditText.class);
    target.llProduct = Utils.findRequiredViewAsType(source, R.id.ll_goods_name, "field 'llProduct'", LinearLayout.class);
    target.etProduct = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'etProduct'", EditText.class);
    // The supplier row is looked up once and used both as the llSupplier field and as a click
    // target.
    view = Utils.findRequiredView(source, R.id.ll_supplier, "field 'llSupplier' and method 'onClick'");
    target.llSupplier = Utils.castView(view, R.id.ll_supplier, "field 'llSupplier'", LinearLayout.class);
    llSupplierView = view;
    // All three click targets call the same target.onClick(View), so that method has to tell them
    // apart by the id of clickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    // These price and count inputs are only bound here; reading and checking their text is done in
    // the activity.
    target.etCostPrice = Utils.findRequiredViewAsType(source, R.id.et_cost, "field 'etCostPrice'", EditText.class);
    target.etBackStageRatio = Utils.findRequiredViewAsType(source, R.id.et_percent, "field 'etBackStageRatio'", EditText.class);
    target.etContractPrice = Utils.findRequiredViewAsType(source, R.id.et_price_enter, "field 'etContractPrice'", EditText.class);
    target.etPackCount = Utils.findRequiredViewAsType(source, R.id.et_number_piece_part, "field 'etPackCount'", EditText.class);
    target.etNumberPiece = Utils.findRequiredViewAsType(source, R.id.et_number_piece, "field 'etNumberPiece'", EditText.class);
    target.etPurchaseCount = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etPurchaseCount'", EditText.class);
    target.llOptions = Utils.findRequiredViewAsType(source, R.id.ll_options, "field 'llOptions'", LinearLayout.class);
    // Bound with the same pattern as the supplier row: one lookup, a cast to TextView, then a
    // debounced click handler.
    view = Utils.findRequiredView(source, R.id.btn_add_continue, "field 'btnAddContinue' and method 'onClick'");
    target.btnAddContinue = Utils.castView(view, R.id.btn_add_continue, "field 'btnAddContinue'", TextView.class);
    btnAddContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The save button follows the same pattern and routes to the same onClick.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OrderAddActivity target = this.target;
    // target is cleared before the fields, so calling unbind again throws IllegalStateException
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewOption = null;
    target.llLocation = null;
    target.etLocation = null;
    target.llProduct = null;
    target.etProduct = null;
    target.llSupplier = null;
    target.tvSupplier = null;
    target.etCostPrice = null;
    target.etBackStageRatio = null;
    target.etContractPrice = null;
    target.etPackCount = null;
    target.etNumberPiece = null;
    target.etPurchaseCount = null;
    target.llOptions = null;
    target.btnAddContinue = null;
    target.btnSave = null;

    // Removing the listeners here lets the views stop holding the activity once it is unbound.
    llSupplierView.setOnClickListener(null);
    llSupplierView = null;
    btnAddContinueView.setOnClickListener(null);
    btnAddContinueView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
