/*
 * Connects the order-list activity to its layout: the constructor finds each required view by id
 * and stores it in the activity's matching field, then gives nine views a click listener that
 * forwards to the activity's single onClick. A view that is missing or of the wrong type makes the
 * constructor throw at once instead of failing later. unbind reverses all of this, nulling the
 * fields and detaching the listeners, and may run only once. The one-argument constructor takes
 * the window's decor view as the root, so it can run only after the activity's content view is
 * set.
 */
package com.dalvotix.cloud.freshstore.android.activity.trade;

import android.view.View;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

/**
 * Holds the activity and each clicked view until unbind, so the listeners can be removed later.
 */
public class WharfOrderListActivity_ViewBinding implements Unbinder {
  private WharfOrderListActivity target;
  /**
   * Kept only so unbind can remove its listener; a view with no field of its own, such as the back
   * button, is reachable only through these.
   */
  private View viewIvBack;
  private View viewIvFilter;
  private View viewTitlelayout;
  private View viewIvSearch;
  private View viewTvTomorrow;
  private View viewTvYesterday;
  private View viewChildDateLayout;
  private View viewBtnCommit;
  private View viewBtnReset;

  /**
   * Searches the whole window, so the content view must already be set or every required lookup
   * throws.
   */
  public WharfOrderListActivity_ViewBinding(WharfOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WharfOrderListActivity_ViewBinding(final WharfOrderListActivity target, View source) {
    this.target = target;
    View view;
    // The first argument is the root to search; the quoted text only names the field in the error
    // raised when the id is missing.
    target.titlelayout = Utils.findRequiredViewAsType(source, R.id.titlelayout, "field 'titlelayout'", LinearLayout.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    target.titleAddress = Utils.findRequiredViewAsType(source, R.id.title_address, "field 'titleAddress'", TextView.class);
    target.titleProductNum = Utils.findRequiredViewAsType(source, R.id.title_product_num, "field 'titleProductNum'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // Bound as a plain View, so the activity may declare this field with any view type.
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'dateLayout'", View.class);
    target.tvDateWeek = Utils.findRequiredViewAsType(source, R.id.tv_date_week, "field 'tvDateWeek'", TextView.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", RecyclerView.class);
    target.rightRecycler = Utils.findRequiredViewAsType(source, R.id.right_recycler, "field 'rightRecycler'", RecyclerView.class);
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btnReset'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    target.rightSide = Utils.findRequiredViewAsType(source, R.id.right_side, "field 'rightSide'", LinearLayout.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.emptyHintTv = Utils.findRequiredViewAsType(source, R.id.empty_hint_tv, "field 'emptyHintTv'", TextView.class);
    target.tvTomorrow = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow, "field 'tvTomorrow'", TextView.class);
    target.tvYesterday = Utils.findRequiredViewAsType(source, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
    // The pull-to-refresh layout comes from BGARefreshLayout; it is found here like any other view
    // and set up by the activity.
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", BGARefreshLayout.class);
    // iv_back has no field in the activity; it is found only to carry the click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // A debouncing listener lets the first click through and ignores further clicks until a
    // re-enable is posted back on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view calls the same onClick, which must tell them apart by the view it gets.
        target.onClick(p0);
      }
    });
    // iv_filter and titlelayout are bound twice, as fields above and here for clicks; both point
    // at the same view.
    view = Utils.findRequiredView(source, R.id.iv_filter, "method 'onClick'");
    viewIvFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titlelayout, "method 'onClick'");
    viewTitlelayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tomorrow, "method 'onClick'");
    viewTvTomorrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yesterday, "method 'onClick'");
    viewTvYesterday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // child_date_layout is bound only for clicks, unlike the outer date_layout, which is only a
    // field.
    view = Utils.findRequiredView(source, R.id.child_date_layout, "method 'onClick'");
    viewChildDateLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The drawer's reset and commit buttons are both fields and click targets.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    viewBtnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must run once, after which the activity's view fields are null and must not be touched.
   */
  @Override
  @CallSuper
  public void unbind() {
    WharfOrderListActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields first; the listeners still point at target through the captured constructor
    // parameter until they are removed below.
    target.titlelayout = null;
    target.ivFilter = null;
    target.titleAddress = null;
    target.titleProductNum = null;
    target.ivSearch = null;
    target.dateLayout = null;
    target.tvDateWeek = null;
    target.xRecyclerView = null;
    target.rightRecycler = null;
    target.btnReset = null;
    target.btnCommit = null;
    target.rightSide = null;
    target.drawerlayout = null;
    target.content = null;
    target.emptyHintTv = null;
    target.tvTomorrow = null;
    target.tvYesterday = null;
    target.xrefreshview = null;
    // Each listener keeps a reference to the activity, so it is removed before the stored view is
    // dropped; otherwise the view would keep the activity reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvFilter.setOnClickListener(null);
    viewIvFilter = null;
    viewTitlelayout.setOnClickListener(null);
    viewTitlelayout = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewTvTomorrow.setOnClickListener(null);
    viewTvTomorrow = null;
    viewTvYesterday.setOnClickListener(null);
    viewTvYesterday = null;
    viewChildDateLayout.setOnClickListener(null);
    viewChildDateLayout = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;
  }
}
