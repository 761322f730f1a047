/*
 * Connects ProductListActivity's view fields and click handlers to views found under a root view,
 * following ButterKnife's Unbinder contract. The constructor looks up each id, checks its type and
 * stores it on the target. For clickable ids it also installs a debouncing listener that forwards
 * to a target method, and it keeps each view that carries a listener in a field here. unbind()
 * reverses all of this by nulling the target's fields and detaching every listener, and it
 * succeeds only once per binding.
 */
package com.dalvotix.cloud.freshstore.android.activity.report;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.flowlayout.TagFlowLayout;

public class ProductListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind() sets this to null, and that null also marks the
   * binding as already cleared.
   */
  private ProductListActivity target;

  /**
   * These views are kept only so unbind() can detach their listeners. constraintContent,
   * nestedScroll and cart have no matching field on the target.
   */
  private View searchClickView;

  private View moreClickView;

  private View cartClickView;

  private View constraintContentClickView;

  private View nestedScrollClickView;

  private View closeClickView;

  public ProductListActivity_ViewBinding(ProductListActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's whole window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in the message, when the id is absent. A
    // missing layout id therefore fails at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.fl_search, "field 'search' and method 'clickAction'");
    // castView throws if the found view is not a FrameLayout. The same view object both fills the
    // field and receives the click listener.
    target.search = Utils.castView(view, R.id.fl_search, "field 'search'", FrameLayout.class);
    searchClickView = view;
    // The debouncing listener ignores a tap that arrives while an earlier debounced click is still
    // being handled, so a rapid double tap calls clickAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'moreAction'");
    target.rlMore = Utils.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreAction(v);
      }
    });
    target.reportMoreLayout = Utils.findRequiredViewAsType(source, R.id.report_more_layout, "field 'reportMoreLayout'", ConstraintLayout.class);
    target.tabCannotScroll = Utils.findRequiredViewAsType(source, R.id.tab_cannot_scroll, "field 'tabCannotScroll'", LinearLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'closeAction'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeAction(v);
      }
    });
    target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
    // constraint_content and nested_scroll both route to constraintClick, so that handler receives
    // either view and can tell them apart by v.getId().
    view = Utils.findRequiredView(source, R.id.constraint_content, "method 'constraintClick'");
    constraintContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.constraintClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nested_scroll, "method 'constraintClick'");
    nestedScrollClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.constraintClick(v);
      }
    });
    // fl_cart has only a click binding, so the target gets no field for it.
    view = Utils.findRequiredView(source, R.id.fl_cart, "method 'cartClick'");
    cartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cartClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the target's fields below can still be
    // reached.
    ProductListActivity target = this.target;
    // A second unbind() call lands here and throws instead of touching state that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tabLayout = null;
    target.rlMore = null;
    target.reportMoreLayout = null;
    target.tabCannotScroll = null;
    target.flowLayout = null;
    target.tvClose = null;
    target.tvCartNum = null;

    // Detaching each listener drops the anonymous class's reference to the activity, so these
    // views no longer keep it reachable.
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    constraintContentClickView.setOnClickListener(null);
    constraintContentClickView = null;
    nestedScrollClickView.setOnClickListener(null);
    nestedScrollClickView = null;
    cartClickView.setOnClickListener(null);
    cartClickView = null;
  }
}
