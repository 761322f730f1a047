/*
 * Wires an EdibleResearchCategoryDetailListFragment to its inflated layout. The constructor looks
 * up each required view under the given root, stores it in the fragment's fields, and attaches
 * debounced click handlers that forward to the fragment's moreAction, closeAction and openScan
 * methods. The three clicked views are also kept in this object so that unbind can detach their
 * listeners. Construction must happen after the layout exists, and unbind is meant to run once;
 * after it, the fragment's view fields are null.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch;

import android.view.View;
import android.widget.Button;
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

public class EdibleResearchCategoryDetailListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks the binding as already released.
   */
  private EdibleResearchCategoryDetailListFragment target;

  /**
   * Kept only so that unbind can remove the click listener, which holds a reference to the
   * fragment.
   */
  private View rlMoreView;

  private View tvCloseView;

  private View btnScanView;

  public EdibleResearchCategoryDetailListFragment_ViewBinding(
      final EdibleResearchCategoryDetailListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    View view;
    // Finding and casting are separate steps so that the same view can both fill a field and
    // receive a click handler.
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'moreAction'");
    target.rlMore = Utils.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    rlMoreView = view;
    // The debouncing listener lets one click through and ignores further clicks until its reset
    // has run on the main thread, so a double tap does not call moreAction twice.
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
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeAction(v);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_scan, "field 'btnScan' and method 'openScan'");
    target.btnScan = Utils.castView(view, R.id.btn_scan, "field 'btnScan'", Button.class);
    btnScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openScan(v);
      }
    });
    target.flMore = Utils.findRequiredViewAsType(source, R.id.fl_more, "field 'flMore'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    EdibleResearchCategoryDetailListFragment target = this.target;
    // A second call fails here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tabLayout = null;
    target.rlMore = null;
    target.reportMoreLayout = null;
    target.tabCannotScroll = null;
    target.flowLayout = null;
    target.tvClose = null;
    target.emptyView = null;
    target.btnScan = null;
    target.flMore = null;

    // Each anonymous handler captures the fragment, so removing the listeners stops the views from
    // keeping it reachable.
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    btnScanView.setOnClickListener(null);
    btnScanView = null;
  }
}
