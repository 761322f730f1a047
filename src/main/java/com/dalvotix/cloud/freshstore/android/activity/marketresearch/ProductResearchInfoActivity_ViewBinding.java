/*
 * Fills the three @BindView fields of ProductResearchInfoActivity from the given root view, or
 * from the window's decor view, and sets them back to null on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ProductResearchInfoActivity_ViewBinding implements Unbinder {
  private ProductResearchInfoActivity target;

  public ProductResearchInfoActivity_ViewBinding(ProductResearchInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductResearchInfoActivity_ViewBinding(ProductResearchInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has the wrong
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductResearchInfoActivity target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvProductName = null;
    target.tvBarCode = null;
  }
}
