/*
 * Looks up the item view's tv_content TextView and stores it in a
 * ProductHProvinceLAdapter.MyViewHolder. unbind then clears that field, so the holder no longer
 * references the view.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ProductHProvinceLAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductHProvinceLAdapter.MyViewHolder target;

  public ProductHProvinceLAdapter$MyViewHolder_ViewBinding(ProductHProvinceLAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductHProvinceLAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
  }
}
