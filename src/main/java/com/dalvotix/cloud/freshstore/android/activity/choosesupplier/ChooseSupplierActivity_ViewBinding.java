/*
 * Binds the four views used by ChooseSupplierActivity into its fields and clears them again on
 * unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.choosesupplier;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public class ChooseSupplierActivity_ViewBinding implements Unbinder {

  private ChooseSupplierActivity target;

  public ChooseSupplierActivity_ViewBinding(ChooseSupplierActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseSupplierActivity_ViewBinding(ChooseSupplierActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type, so layout and field types must stay in step.
    target.productSearchEt = Utils.findRequiredViewAsType(source, R.id.product_search_et, "field 'productSearchEt'", EditTextWithDelete.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseSupplierActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productSearchEt = null;
    target.searchLayout = null;
    target.tvHint = null;
    target.recyclerView = null;
  }
}
