/*
 * Wires the fields of MyPurchaseOrderAct to the views with matching ids in its layout, and clears
 * them again on unbind. The constructor that takes only the activity searches the activity
 * window's decor view. The other constructor searches any given root. After unbind the fields are
 * null, and the binding cannot be used again.
 */
package com.dalvotix.cloud.freshstore.android.purchase_order;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class MyPurchaseOrderAct_ViewBinding implements Unbinder {
  private MyPurchaseOrderAct target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public MyPurchaseOrderAct_ViewBinding(MyPurchaseOrderAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails if the id is absent under source or the view is not of the given class. The
   * quoted field name is used in that failure message.
   */
  public MyPurchaseOrderAct_ViewBinding(MyPurchaseOrderAct target, View source) {
    this.target = target;

    target.productAmountTotal = Utils.findRequiredViewAsType(source, R.id.product_amount_total, "field 'productAmountTotal'", TextView.class);
    target.productTotal = Utils.findRequiredViewAsType(source, R.id.product_total, "field 'productTotal'", TextView.class);
    target.btnAffirm = Utils.findRequiredViewAsType(source, R.id.affirm, "field 'btnAffirm'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.editLogistics = Utils.findRequiredViewAsType(source, R.id.edit_logistics, "field 'editLogistics'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.tv_vehicle, "field 'tvVehicle'", TextView.class);
    target.allSelect = Utils.findRequiredViewAsType(source, R.id.all_select, "field 'allSelect'", CheckedTextView.class);
    target.allSelectTitle = Utils.findRequiredViewAsType(source, R.id.all_select_title, "field 'allSelectTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target reference is cleared before the fields, so a second unbind finds null here and
    // throws instead of clearing twice.
    MyPurchaseOrderAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productAmountTotal = null;
    target.productTotal = null;
    target.btnAffirm = null;
    target.recyclerView = null;
    target.editLogistics = null;
    target.tvLogistics = null;
    target.tvVehicle = null;
    target.allSelect = null;
    target.allSelectTitle = null;
  }
}
