/*
 * Binds the order-list screen's indicator, pager, count badge and search row from a view
 * hierarchy, and clears those four fields again on unbind, with each lookup failing with an
 * exception if its view is missing.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TerritoryOrderListActivity_ViewBinding implements Unbinder {

  private TerritoryOrderListActivity target;

  /**
   * The decor view is the search root, so the content view must be set first.
   */
  public TerritoryOrderListActivity_ViewBinding(TerritoryOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TerritoryOrderListActivity_ViewBinding(TerritoryOrderListActivity target, View source) {
    this.target = target;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.updateSumTv = Utils.findRequiredViewAsType(source, R.id.updateSum_tv, "field 'updateSumTv'", TextView.class);
    target.searchLL = Utils.findRequiredViewAsType(source,R.id.search_ll, "field 'searchLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TerritoryOrderListActivity target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.updateSumTv = null;
    target.searchLL = null;
  }
}
