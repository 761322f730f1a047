/*
 * Looks up the product name, price and quantity text views and the edit icon of a make-list
 * product row by id and assigns them to the holder's package-visible fields. unbind nulls each of
 * them so the holder no longer refers to the row's views.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class MakeListProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MakeListProductAdapter.ViewHolder target;

  public MakeListProductAdapter$ViewHolder_ViewBinding(MakeListProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.et_product_name = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'et_product_name'", TextView.class);
    target.img_edit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'img_edit'", ImageView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", TextView.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", TextView.class);
  }

  @Override
  public void unbind() {
    MakeListProductAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_product_name = null;
    target.img_edit = null;
    target.et_price = null;
    target.et_num = null;
  }
}
