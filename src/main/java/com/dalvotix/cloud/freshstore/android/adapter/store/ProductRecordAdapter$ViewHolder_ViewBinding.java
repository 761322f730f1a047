/*
 * Binds the ProductRecordAdapter row holder's eight view fields to the views of a row layout, and
 * later clears them. The constructor looks up each id in source with Utils.findRequiredViewAsType.
 * That call casts the view to the named widget class and fails, quoting the field name, when the
 * id is missing. unbind releases the holder by nulling every field it set. It may run only once:
 * the target reference is dropped first, so a second call throws.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ProductRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null once unbind has run, which is how a repeat call is
   * detected.
   */
  private ProductRecordAdapter.ViewHolder target;

  public ProductRecordAdapter$ViewHolder_ViewBinding(ProductRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at once if its id is absent, so a layout lacking any of these eight ids
    // never yields a half-bound holder.
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.et_product_name = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'et_product_name'", EditText.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.et_product_price = Utils.findRequiredViewAsType(source, R.id.et_product_price, "field 'et_product_price'", EditText.class);
    target.tv_product_num = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tv_product_num'", TextView.class);
    target.et_product_num = Utils.findRequiredViewAsType(source, R.id.et_product_num, "field 'et_product_num'", EditText.class);
    target.img_edit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'img_edit'", ImageView.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_product_name = null;
    target.et_product_name = null;
    target.tv_product_price = null;
    target.et_product_price = null;
    target.tv_product_num = null;
    target.et_product_num = null;
    target.img_edit = null;
    target.img_delete = null;
  }
}
