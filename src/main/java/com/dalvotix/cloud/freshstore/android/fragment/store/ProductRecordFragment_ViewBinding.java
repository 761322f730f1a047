/*
 * Binds the product-entry form's labels, edit fields and list into a ProductRecordFragment, and
 * routes taps on the add-product label to its addProductAction. The constructor looks up each view
 * in the inflated source by resource id and throws if an id is absent or has the wrong type.
 * unbind clears the same fields and the click listener, and it may run only once per binding.
 */
package com.dalvotix.cloud.freshstore.android.fragment.store;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ProductRecordFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private ProductRecordFragment target;

  /**
   * Holds the clickable view separately, so unbind can still remove its listener after the
   * fragment's field has been nulled.
   */
  private View addProductView;

  public ProductRecordFragment_ViewBinding(final ProductRecordFragment target, View source) {
    this.target = target;

    target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", TextView.class);
    target.et_product_name = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'et_product_name'", EditText.class);
    target.purchase_price = Utils.findRequiredViewAsType(source, R.id.purchase_price, "field 'purchase_price'", TextView.class);
    target.et_product_price = Utils.findRequiredViewAsType(source, R.id.et_product_price, "field 'et_product_price'", EditText.class);
    target.purchase_num = Utils.findRequiredViewAsType(source, R.id.purchase_num, "field 'purchase_num'", TextView.class);
    target.et_product_num = Utils.findRequiredViewAsType(source, R.id.et_product_num, "field 'et_product_num'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl, "field 'recyclerView'", RecyclerView.class);
    // Looked up once as a plain View, so one instance serves both the field and the listener. The
    // description names both in the error raised when the id is absent.
    View view = Utils.findRequiredView(source, R.id.tv_add_product, "field 'tv_add_product' and method 'addProductAction'");
    target.tv_add_product = Utils.castView(view, R.id.tv_add_product, "field 'tv_add_product'", TextView.class);
    addProductView = view;
    // The debouncing listener ignores repeat taps that land in quick succession, so a double tap
    // does not run addProductAction twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addProductAction();
      }
    });
  }

  @Override
  public void unbind() {
    ProductRecordFragment target = this.target;
    // Refuses a second call rather than writing to a fragment this binding has already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.product_name = null;
    target.et_product_name = null;
    target.purchase_price = null;
    target.et_product_price = null;
    target.purchase_num = null;
    target.et_product_num = null;
    target.recyclerView = null;
    target.tv_add_product = null;

    // Dropping the listener also drops the anonymous class's reference to the fragment.
    addProductView.setOnClickListener(null);
    addProductView = null;
  }
}
