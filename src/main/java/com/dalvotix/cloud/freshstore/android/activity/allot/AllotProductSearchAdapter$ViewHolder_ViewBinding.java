/*
 * Binds the four views of one search-result row to the holder's fields, and clears them again on
 * unbind. Every lookup is required, so a row layout that lacks any of these ids, or has a view of
 * another type under one, fails when binding.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class AllotProductSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllotProductSearchAdapter.ViewHolder target;

  public AllotProductSearchAdapter$ViewHolder_ViewBinding(AllotProductSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllotProductSearchAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrder = null;
    target.tvRegion = null;
    target.tvNum = null;
    target.ll = null;
  }
}
