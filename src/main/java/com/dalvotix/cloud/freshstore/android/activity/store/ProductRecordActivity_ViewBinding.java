/*
 * ButterKnife binder that assigns the activity's @BindView fields from a view tree and clears them
 * again. The one-argument constructor binds against the window's decor view. unbind sets every
 * bound field back to null and may run only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ProductRecordActivity_ViewBinding implements Unbinder {
  private ProductRecordActivity target;

  public ProductRecordActivity_ViewBinding(ProductRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductRecordActivity_ViewBinding(ProductRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // field name goes into the error message.
    target.product = Utils.findRequiredViewAsType(source, R.id.product, "field 'product'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.et_product = Utils.findRequiredViewAsType(source, R.id.et_product, "field 'et_product'", EditText.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductRecordActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.product = null;
    target.price = null;
    target.num = null;
    target.et_product = null;
    target.et_price = null;
    target.et_num = null;
    target.tv_delete = null;
    target.tv_unit = null;
  }
}
