/*
 * Wires the five views of a search-result row into the fields of
 * SearchProductAdapter.AddViewHolder and later releases them. The constructor looks each view up
 * by id in the source view and stores it on the holder. unbind nulls those fields and drops the
 * target, so a second unbind call throws.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class SearchProductAdapter$AddViewHolder_ViewBinding implements Unbinder {
  private SearchProductAdapter.AddViewHolder target;

  public SearchProductAdapter$AddViewHolder_ViewBinding(SearchProductAdapter.AddViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must hold all five views.
    target.ivProductPhotot = Utils.findRequiredViewAsType(source, R.id.iv_product_photot, "field 'ivProductPhotot'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.ivAddProduct = Utils.findRequiredViewAsType(source, R.id.iv_add_product, "field 'ivAddProduct'", ImageView.class);
    target.tvProductSearchCount = Utils.findRequiredViewAsType(source, R.id.tv_product_search_count, "field 'tvProductSearchCount'", TextView.class);
    target.tvProductSearchPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_search_price, "field 'tvProductSearchPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchProductAdapter.AddViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductPhotot = null;
    target.tvProductName = null;
    target.ivAddProduct = null;
    target.tvProductSearchCount = null;
    target.tvProductSearchPrice = null;
  }
}
