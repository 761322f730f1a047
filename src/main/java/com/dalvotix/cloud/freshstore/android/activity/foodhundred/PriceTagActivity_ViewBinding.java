/*
 * Binds PriceTagActivity's views (the back arrow, title, refresh layout, list, empty view and main
 * container) to its fields. It also sends clicks on the back, scan and print views to the
 * activity's onClick. unbind nulls each field and removes all three listeners, and a second call
 * fails. Every lookup is required, so a layout without one of these ids stops binding with an
 * error.
 */
package com.dalvotix.cloud.freshstore.android.activity.foodhundred;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class PriceTagActivity_ViewBinding implements Unbinder {
  private PriceTagActivity target;

  /**
   * These three views are kept here only so unbind can remove their listeners.
   */
  private View viewNavRightPrint;

  private View viewNavRightScan;

  private View viewNavBack;

  public PriceTagActivity_ViewBinding(PriceTagActivity target) {
    // Searches the whole window via the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PriceTagActivity_ViewBinding(final PriceTagActivity target, View source) {
    this.target = target;

    View view;
    // The back arrow is looked up once and used both as the activity's field and as a click
    // source; castView checks its type.
    view = Utils.findRequiredView(source, R.id.nav_back_iv, "field 'nav_back_iv' and method 'onClick'");
    target.nav_back_iv = Utils.castView(view, R.id.nav_back_iv, "field 'nav_back_iv'", ImageView.class);
    viewNavBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.nav_title_txt = Utils.findRequiredViewAsType(source, R.id.nav_title_txt, "field 'nav_title_txt'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
    target.rl_main_view = Utils.findRequiredViewAsType(source, R.id.rl_main_view, "field 'rl_main_view'", RelativeLayout.class);
    // The scan and print views are bound only as click sources; the activity has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.nav_right_iv_sacn, "method 'onClick'");
    viewNavRightScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_right_iv_print, "method 'onClick'");
    viewNavRightPrint = view;
    // Each listener filters rapid repeat taps before calling onClick, which dispatches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PriceTagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeat unbind fail the guard above.
    this.target = null;

    target.nav_back_iv = null;
    target.nav_title_txt = null;
    target.mRefreshLayout = null;
    target.mRv = null;
    target.mEmptyView = null;
    target.rl_main_view = null;

    // Removing each listener lets the views stop referring to the activity.
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
    viewNavRightScan.setOnClickListener(null);
    viewNavRightScan = null;
    viewNavRightPrint.setOnClickListener(null);
    viewNavRightPrint = null;
  }
}
