/*
 * Wires the four views of a collection-list row into a CollectionAdapter.OrderListViewHolder and
 * later releases them. The constructor looks up each view by ID in the source view and casts it to
 * the expected widget type. unbind() nulls the same fields and the held target, so it can run only
 * once: a second call finds target null and throws IllegalStateException.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class CollectionAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs; null afterwards marks the bindings as cleared.
   */
  private CollectionAdapter.OrderListViewHolder target;

  public CollectionAdapter$OrderListViewHolder_ViewBinding(CollectionAdapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    target.productCodeTxt = Utils.findRequiredViewAsType(source, R.id.product_code_txt, "field 'productCodeTxt'", TextView.class);
    target.productNameTxt = Utils.findRequiredViewAsType(source, R.id.product_name_txt, "field 'productNameTxt'", TextView.class);
    target.colletionTimeTxt = Utils.findRequiredViewAsType(source, R.id.colletion_time_txt, "field 'colletionTimeTxt'", TextView.class);
    target.colletionCbx = Utils.findRequiredViewAsType(source, R.id.colletion_cbx, "field 'colletionCbx'", ImageView.class);
  }

  @Override
  public void unbind() {
    CollectionAdapter.OrderListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productCodeTxt = null;
    target.productNameTxt = null;
    target.colletionTimeTxt = null;
    target.colletionCbx = null;
  }
}
