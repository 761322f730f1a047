/*
 * Finds the tab and view_pager views of PriceDetailActivity's layout and assigns them to its
 * tabLayout and viewPager fields. unbind nulls both fields and may be called only once per
 * binding.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.NoScrollViewPager;

public class PriceDetailActivity_ViewBinding implements Unbinder {
  private PriceDetailActivity target;

  public PriceDetailActivity_ViewBinding(PriceDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PriceDetailActivity_ViewBinding(PriceDetailActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or has the wrong type; the quoted text names the field in
    // that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    PriceDetailActivity target = this.target;
    // A repeated unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
