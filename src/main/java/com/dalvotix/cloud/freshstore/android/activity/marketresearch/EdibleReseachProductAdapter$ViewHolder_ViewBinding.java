/*
 * Binds the item's four text views and its competitor row layout by resource id onto a product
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

public class EdibleReseachProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EdibleReseachProductAdapter.ViewHolder target;

  /**
   * Each lookup fails at once if the item layout lacks the id or the view has another type. The
   * quoted field name goes into the error, so a bad layout shows up when the holder is bound, not
   * on first use.
   */
  public EdibleReseachProductAdapter$ViewHolder_ViewBinding(EdibleReseachProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EdibleReseachProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail the null check above instead of
    // running again.
    this.target = null;

    target.tvOrder = null;
    target.tvBarCode = null;
    target.tvRegion = null;
    target.tvNum = null;
    target.ll = null;
  }
}
