/*
 * Binds a child row holder to the views of its inflated row. The constructor looks up each
 * required view by id and stores it in the holder's fields, and unbind() clears those same five
 * fields again, so the two lists must stay in step.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class OrderDetailExpandableAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind() sets this to null, which is how a second unbind() call is
   * detected and rejected.
   */
  private OrderDetailExpandableAdapter.ChildViewHolder target;

  public OrderDetailExpandableAdapter$ChildViewHolder_ViewBinding(OrderDetailExpandableAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the row layout.
    // The typed variants also cast the view to the field's class.
    target.rootLayout = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
    target.ivGray = Utils.findRequiredViewAsType(source, R.id.iv_gray, "field 'ivGray'", ImageView.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txtProductName'", TextView.class);
    target.txtProductCount = Utils.findRequiredViewAsType(source, R.id.txt_product_count, "field 'txtProductCount'", TextView.class);
    target.txtStockIn = Utils.findRequiredViewAsType(source, R.id.txt_stock_in, "field 'txtStockIn'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailExpandableAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.ivGray = null;
    target.txtProductName = null;
    target.txtProductCount = null;
    target.txtStockIn = null;
  }
}
