/*
 * Looks up the search box and the list view of PriceChooseStoreAct, assigns them to its fields,
 * and clears them again on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.trade;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public class PriceChooseStoreAct_ViewBinding implements Unbinder {
  private PriceChooseStoreAct target;

  /**
   * Uses the window's decor view as the root in which the views are searched.
   */
  public PriceChooseStoreAct_ViewBinding(PriceChooseStoreAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public PriceChooseStoreAct_ViewBinding(PriceChooseStoreAct target, View source) {
    this.target = target;

    // Fails at bind time if the id is missing or the view has another type, instead of leaving a
    // null field.
    target.productSearchEt = Utils.findRequiredViewAsType(source, R.id.product_search_et, "field 'productSearchEt'", EditTextWithDelete.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PriceChooseStoreAct target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productSearchEt = null;
    target.recyclerview = null;
  }
}
