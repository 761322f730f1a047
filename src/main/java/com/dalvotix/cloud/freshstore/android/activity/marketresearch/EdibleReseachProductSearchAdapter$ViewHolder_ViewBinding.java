/*
 * Binds the item's three text views and its competitor row layout by resource id onto a search
 * adapter ViewHolder, and clears them on unbind. The constructor fills the fields. unbind may run
 * only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class EdibleReseachProductSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EdibleReseachProductSearchAdapter.ViewHolder target;

  /**
   * Each lookup fails at once if the search item layout lacks the id or the view has another type,
   * naming the field in the error.
   */
  public EdibleReseachProductSearchAdapter$ViewHolder_ViewBinding(
      EdibleReseachProductSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EdibleReseachProductSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail the check above rather than clear the
    // fields again.
    this.target = null;

    target.tvOrder = null;
    target.tvRegion = null;
    target.tvNum = null;
    target.ll = null;
  }
}
