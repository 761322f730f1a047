/*
 * Connects a StoreHomeNewFragment to the widgets of its inflated layout. The constructor looks up
 * each required view by resource id under the given source view and stores it in the fragment's
 * fields, cast where a concrete type is asked for. It also attaches debounced click listeners that
 * forward taps on the search, QR-code and more-goods views to the fragment's handler methods.
 * Those three clickable views are also kept in this object so unbind can later detach their
 * listeners. unbind may run only once after construction; it nulls every field it set so the
 * fragment stops referencing the old layout.
 */
package com.dalvotix.cloud.freshstore.android.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.CustomScrollView;

/**
 * Holds the fragment it binds plus the clickable views. A non-null target means the bindings are
 * still live.
 */
public class StoreHomeNewFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; the null check in unbind relies on this to
   * detect a second call.
   */
  private StoreHomeNewFragment target;

  /**
   * Kept only so unbind can remove the listeners installed in the constructor. Each is non-null
   * after construction, because a missing view makes the constructor throw.
   */
  private View searchClickView;
  private View qrcodeClickView;
  private View moreGoodsClickView;

  /**
   * Binding stops at the first view that is absent or of the wrong class, throwing with the quoted
   * description in its message. A layout lacking any listed id cannot be bound at all, and fields
   * assigned before the failure stay set.
   */
  public StoreHomeNewFragment_ViewBinding(final StoreHomeNewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call. The quoted string names the
    // field so a failure message points at it.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CustomScrollView.class);
    target.mPullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.rl_recyclerview_refresh, "field 'mPullToRefreshScrollView'", BGARefreshLayout.class);
    View view;
    // Looked up as a plain View first because the same view serves two bindings, the field and the
    // click handler. The description lists both.
    view = Utils.findRequiredView(source, R.id.searchBtView, "field 'searchBtView' and method 'search'");
    // castView checks that the view found is a TextView before the field is assigned; a different
    // widget class throws here, not later in the fragment.
    target.searchBtView = Utils.castView(view, R.id.searchBtView, "field 'searchBtView'", TextView.class);
    searchClickView = view;
    // Debounced listener: a second tap delivered before the main thread re-enables clicks is
    // dropped, so a quick double tap calls search only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qrcodeBtView, "field 'qrcodeBtView' and method 'setQrcodeBtView'");
    target.qrcodeBtView = Utils.castView(view, R.id.qrcodeBtView, "field 'qrcodeBtView'", ImageView.class);
    qrcodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setQrcodeBtView(v);
      }
    });
    target.posterLayout = Utils.findRequiredViewAsType(source, R.id.posterLayout, "field 'posterLayout'", FrameLayout.class);
    target.noticLayout = Utils.findRequiredViewAsType(source, R.id.notic_layout, "field 'noticLayout'", LinearLayout.class);
    target.noticeLayout = Utils.findRequiredViewAsType(source, R.id.noticeLayout, "field 'noticeLayout'", LinearLayout.class);
    target.estimateLayout = Utils.findRequiredViewAsType(source, R.id.estimateLayout, "field 'estimateLayout'", LinearLayout.class);
    // moreGoodsBtView is stored without a cast, so any view class under this id is accepted.
    view = Utils.findRequiredView(source, R.id.moreGoodsBtView, "field 'moreGoodsBtView' and method 'moreGoodsBtAction'");
    target.moreGoodsBtView = view;
    moreGoodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreGoodsBtAction(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", LinearLayout.class);
    target.childViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'childViewPager'", ViewPager.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page_text, "field 'tvPage'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Stored as a plain View, so no type check is made for the empty-state layout or the
    // subscriptions button below.
    target.rlEmptyLayout = Utils.findRequiredView(source, R.id.rl_empty_layout, "field 'rlEmptyLayout'");
    target.flHomeChart = Utils.findRequiredViewAsType(source, R.id.fl_home_chart, "field 'flHomeChart'", FrameLayout.class);
    target.btnSsubscriptions = Utils.findRequiredView(source, R.id.btn_subscriptions, "field 'btnSsubscriptions'");
    target.tvFreshFunction = Utils.findRequiredViewAsType(source, R.id.tv_fresh_function, "field 'tvFreshFunction'", TextView.class);
    target.recyclerViewFresh = Utils.findRequiredViewAsType(source, R.id.recyclerViewFresh, "field 'recyclerViewFresh'", RecyclerView.class);
    target.tvNonFreshFunction = Utils.findRequiredViewAsType(source, R.id.tv_non_fresh_function, "field 'tvNonFreshFunction'", TextView.class);
    target.recyclerViewNonFresh = Utils.findRequiredViewAsType(source, R.id.recyclerViewNonFresh, "field 'recyclerViewNonFresh'", RecyclerView.class);
    target.recyclerViewPublic = Utils.findRequiredViewAsType(source, R.id.recyclerViewPublic, "field 'recyclerViewPublic'", RecyclerView.class);
  }

  /**
   * Reverses the constructor: clears every view field on the fragment, then detaches and forgets
   * the three click listeners. The fragment must not touch these fields after this returns.
   */
  @Override
  public void unbind() {
    StoreHomeNewFragment target = this.target;
    // Guards against double unbinding; the second call finds target already null and throws
    // instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop so that even if something below throws, a later call still
    // reports the bindings as cleared.
    this.target = null;

    // Uses the local copy of target, since this.target is already null at this point.
    target.scrollView = null;
    target.mPullToRefreshScrollView = null;
    target.searchBtView = null;
    target.qrcodeBtView = null;
    target.posterLayout = null;
    target.noticLayout = null;
    target.noticeLayout = null;
    target.estimateLayout = null;
    target.moreGoodsBtView = null;
    target.recyclerView = null;
    target.titleBarView = null;
    target.childViewPager = null;
    target.radiogroup = null;
    target.rb1 = null;
    target.rb2 = null;
    target.tvPage = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.rlEmptyLayout = null;
    target.flHomeChart = null;
    target.btnSsubscriptions = null;
    target.tvFreshFunction = null;
    target.recyclerViewFresh = null;
    target.tvNonFreshFunction = null;
    target.recyclerViewNonFresh = null;
    target.recyclerViewPublic = null;

    // Removing the listener drops the anonymous class's reference to the fragment. If a view
    // outlives the layout, it can no longer call into a detached fragment.
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    qrcodeClickView.setOnClickListener(null);
    qrcodeClickView = null;
    moreGoodsClickView.setOnClickListener(null);
    moreGoodsClickView = null;
  }
}
