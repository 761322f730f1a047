/*
 * Binds an OrderSearchListActivity's title text, refresh layout, list and empty view to its
 * fields, and sends back-arrow clicks to the activity's onClick. unbind later reverses both steps.
 * Every lookup is required, so a layout without one of these ids, or with a view of another type,
 * fails at bind time rather than later.
 */
package com.dalvotix.cloud.freshstore.android.activity.foodhundred;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class OrderSearchListActivity_ViewBinding implements Unbinder {
  private OrderSearchListActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View viewNavBack;

  public OrderSearchListActivity_ViewBinding(OrderSearchListActivity target) {
    // The window's decor view is the search root, so the ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSearchListActivity_ViewBinding(final OrderSearchListActivity target, View source) {
    this.target = target;

    View view;
    target.mNavTitleTxt = Utils.findRequiredViewAsType(source, R.id.nav_title_txt, "field 'mNavTitleTxt'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
    // The back arrow is bound only as a click source and not to any activity field.
    view = Utils.findRequiredView(source, R.id.nav_back_iv, "method 'onClick'");
    viewNavBack = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderSearchListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a second unbind fail the guard above instead of
    // running twice.
    this.target = null;

    target.mNavTitleTxt = null;
    target.mRefreshLayout = null;
    target.mRv = null;
    target.mEmptyView = null;

    // Removing the listener lets the view stop holding a reference to the activity through the
    // anonymous class.
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
  }
}
