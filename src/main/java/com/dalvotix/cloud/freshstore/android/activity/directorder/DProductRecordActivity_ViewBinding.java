/*
 * Binds ten views of the product record screen into DProductRecordActivity fields, using the
 * window's decor view as the default lookup root. No click listeners are attached, so unbind has
 * only the fields to clear. Each lookup is required and throws at bind time if its id is missing
 * from the layout.
 */
package com.dalvotix.cloud.freshstore.android.activity.directorder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class DProductRecordActivity_ViewBinding implements Unbinder {
  private DProductRecordActivity target;

  public DProductRecordActivity_ViewBinding(DProductRecordActivity target) {
    // This must run after the activity has set its content view, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DProductRecordActivity_ViewBinding(final DProductRecordActivity target, View source) {
    this.target = target;
    View view;
    // Input views are typed as EditText and labels as TextView; a view of another type fails the
    // type check here.
    target.et_product = Utils.findRequiredViewAsType(source, R.id.et_product, "field 'et_product'", EditText.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.product = Utils.findRequiredViewAsType(source, R.id.product, "field 'product'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.et_pack_qty = Utils.findRequiredViewAsType(source, R.id.et_pack_qty, "field 'et_pack_qty'", EditText.class);
    target.et_piece_qty = Utils.findRequiredViewAsType(source, R.id.et_piece_qty, "field 'et_piece_qty'", EditText.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DProductRecordActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_product = null;
    target.num = null;
    target.product = null;
    target.price = null;
    target.et_price = null;
    target.et_num = null;
    target.tv_unit = null;
    target.et_pack_qty = null;
    target.et_piece_qty = null;
    target.tv_delete = null;
  }
}
