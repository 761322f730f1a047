/*
 * Binds the single tv_content view of a ProductVProvinceLAdapter row to its holder and clears it
 * on unbind. A second unbind throws, and the lookup throws if the row lacks tv_content or that
 * view is not a TextView.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ProductVProvinceLAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductVProvinceLAdapter.MyViewHolder target;

  public ProductVProvinceLAdapter$MyViewHolder_ViewBinding(ProductVProvinceLAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductVProvinceLAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
  }
}
