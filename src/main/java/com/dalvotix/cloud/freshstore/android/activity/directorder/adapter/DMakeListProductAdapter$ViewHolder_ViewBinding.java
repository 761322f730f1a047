/*
 * Copies the four required child views of a list row into a DMakeListProductAdapter.ViewHolder and
 * clears them again on unbind. The constructor looks each view up by id in source and fails if one
 * is absent or of the wrong type. unbind may run only once, because it nulls target and a second
 * call throws.
 */
package com.dalvotix.cloud.freshstore.android.activity.directorder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class DMakeListProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private DMakeListProductAdapter.ViewHolder target;

  public DMakeListProductAdapter$ViewHolder_ViewBinding(DMakeListProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.et_product_name = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'et_product_name'", TextView.class);
    target.img_edit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'img_edit'", ImageView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", TextView.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", TextView.class);
  }

  @Override
  public void unbind() {
    DMakeListProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_product_name = null;
    target.img_edit = null;
    target.et_price = null;
    target.et_num = null;
  }
}
