/*
 * Wires the views of the store home screen into a StoreHomeFragment and routes their clicks to its
 * handler methods. The constructor looks up each view by resource id inside the given root view,
 * casts it to the expected widget type, and stores it in a field of the fragment. For each
 * clickable view it also attaches a debounced click listener that calls a fragment method, and
 * keeps its own reference to that view. unbind reverses this: it clears the fragment's view
 * fields, detaches every listener and drops the stored references, and it can succeed only once
 * per binding.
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
 * Holds the fragment plus one reference per clickable view. This lets unbind detach listeners even
 * from views the fragment never keeps in a field of its own.
 */
public class StoreHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call. Its null value is the marker unbind
   * uses to reject a second call.
   */
  private StoreHomeFragment target;

  /**
   * Each field below is the raw View that carries a click listener, kept only so unbind can call
   * setOnClickListener(null) on it. Most match a fragment field, but llFreshAllotSecondClickable
   * and llOutSourceClickable have no matching fragment field.
   */
  private View searchBtViewClickable;
  private View qrcodeBtViewClickable;
  private View orderBtViewClickable;
  private View buycarBtViewClickable;
  private View knowledgeBtViewClickable;
  private View feedbackBtViewClickable;
  private View moreGoodsBtViewClickable;
  private View llPriceTagClickable;
  private View llScanHomeClickable;
  private View ll_btn_modularClickable;
  private View llStockAllotClickable;
  private View llAbnormalToolsClickable;
  private View llEdibleResearchClickable;
  private View llFreshAllotClickable;
  private View ll_list_spaceClickable;
  private View ll_shelf_manageClickable;
  private View ll_btn_approachClickable;
  private View llMarketServiceClickable;
  private View feedbackBtViewNewClickable;
  private View llStackManageClickable;
  private View llMarketTaskClickable;
  private View llFreshAllotSecondClickable;
  private View llOutSourceClickable;

  /**
   * Every lookup uses the required-view helpers, so an id missing from source, or a view of the
   * wrong class, makes the constructor throw instead of leaving a null field. The quoted
   * description names the field or method in that error message. target must already be created,
   * and all of its listed fields must be assignable.
   */
  public StoreHomeFragment_ViewBinding(final StoreHomeFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: found once, cast into the fragment field,
    // saved in this object, and then given its listener.
    View view;
    // findRequiredViewAsType combines lookup and cast for views that need no listener. For
    // example, scrollView must be a CustomScrollView and the refresh layout a BGARefreshLayout.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CustomScrollView.class);
    target.mPullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.rl_recyclerview_refresh, "field 'mPullToRefreshScrollView'", BGARefreshLayout.class);
    // For clickable views the lookup and the cast are done as two steps. The uncast View is kept
    // for the listener bookkeeping, while the fragment gets the typed TextView.
    view = Utils.findRequiredView(source, R.id.searchBtView, "field 'searchBtView' and method 'search'");
    target.searchBtView = Utils.castView(view, R.id.searchBtView, "field 'searchBtView'", TextView.class);
    searchBtViewClickable = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself, so a
    // fast double tap calls search only once. The anonymous class captures the final target
    // parameter rather than this.target, so it keeps calling the fragment even after unbind nulls
    // the field. That is why unbind also removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qrcodeBtView, "field 'qrcodeBtView' and method 'setQrcodeBtView'");
    target.qrcodeBtView = Utils.castView(view, R.id.qrcodeBtView, "field 'qrcodeBtView'", ImageView.class);
    qrcodeBtViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setQrcodeBtView(v);
      }
    });
    // posterLayout is only looked up and cast. No click handling is attached to it.
    target.posterLayout = Utils.findRequiredViewAsType(source, R.id.posterLayout, "field 'posterLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.orderBtView, "field 'orderBtView' and method 'orderBtAction'");
    target.orderBtView = Utils.castView(view, R.id.orderBtView, "field 'orderBtView'", LinearLayout.class);
    orderBtViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderBtAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buycarBtView, "field 'buycarBtView' and method 'buycarBtAction'");
    target.buycarBtView = Utils.castView(view, R.id.buycarBtView, "field 'buycarBtView'", LinearLayout.class);
    buycarBtViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buycarBtAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.knowledgeBtView, "field 'knowledgeBtView' and method 'knowledgeBtAction'");
    target.knowledgeBtView = Utils.castView(view, R.id.knowledgeBtView, "field 'knowledgeBtView'", LinearLayout.class);
    knowledgeBtViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.knowledgeBtAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedbackBtView, "field 'feedbackBtView' and method 'feedbackBtAction'");
    target.feedbackBtView = Utils.castView(view, R.id.feedbackBtView, "field 'feedbackBtView'", LinearLayout.class);
    feedbackBtViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.feedbackBtAction(v);
      }
    });
    target.feedbackBtViewEmpty = Utils.findRequiredViewAsType(source, R.id.feedbackBtView_Empty, "field 'feedbackBtViewEmpty'", LinearLayout.class);
    target.noticLayout = Utils.findRequiredViewAsType(source, R.id.notic_layout, "field 'noticLayout'", LinearLayout.class);
    target.noticeLayout = Utils.findRequiredViewAsType(source, R.id.noticeLayout, "field 'noticeLayout'", LinearLayout.class);
    target.feedBackIv = Utils.findRequiredViewAsType(source, R.id.feed_back_iv, "field 'feedBackIv'", ImageView.class);
    target.estimateLayout = Utils.findRequiredViewAsType(source, R.id.estimateLayout, "field 'estimateLayout'", LinearLayout.class);
    // Unlike the other buttons, moreGoodsBtView is stored as a plain View with no castView step.
    // The fragment field can therefore hold whatever widget the layout uses for this id.
    view = Utils.findRequiredView(source, R.id.moreGoodsBtView, "field 'moreGoodsBtView' and method 'moreGoodsBtAction'");
    target.moreGoodsBtView = view;
    moreGoodsBtViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreGoodsBtAction(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", LinearLayout.class);
    target.unReadIv = Utils.findRequiredViewAsType(source, R.id.un_read_iv, "field 'unReadIv'", ImageView.class);
    target.unReadIvNew = Utils.findRequiredViewAsType(source, R.id.un_read_iv_new, "field 'unReadIvNew'", ImageView.class);
    target.childViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'childViewPager'", ViewPager.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page_text, "field 'tvPage'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // rlEmptyLayout is taken with findRequiredView and no type, so any View subclass is accepted.
    // btnSsubscriptions and lineUnfresh below are bound the same way.
    target.rlEmptyLayout = Utils.findRequiredView(source, R.id.rl_empty_layout, "field 'rlEmptyLayout'");
    target.flHomeChart = Utils.findRequiredViewAsType(source, R.id.fl_home_chart, "field 'flHomeChart'", FrameLayout.class);
    target.btnSsubscriptions = Utils.findRequiredView(source, R.id.btn_subscriptions, "field 'btnSsubscriptions'");
    // From here on several handlers take no arguments, such as gotoPriceTag, gotoHomeScan and
    // gotoStockAllot. The clicked View is simply not passed on, unlike search or orderBtAction
    // which receive it.
    view = Utils.findRequiredView(source, R.id.ll_price_tag, "field 'llPriceTag' and method 'gotoPriceTag'");
    target.llPriceTag = Utils.castView(view, R.id.ll_price_tag, "field 'llPriceTag'", LinearLayout.class);
    llPriceTagClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoPriceTag();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scan_home, "field 'llScanHome' and method 'gotoHomeScan'");
    target.llScanHome = Utils.castView(view, R.id.ll_scan_home, "field 'llScanHome'", LinearLayout.class);
    llScanHomeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoHomeScan();
      }
    });
    target.tvFreshFunction = Utils.findRequiredViewAsType(source, R.id.tv_fresh_function, "field 'tvFreshFunction'", TextView.class);
    target.llFresh = Utils.findRequiredViewAsType(source, R.id.ll_fresh, "field 'llFresh'", LinearLayout.class);
    target.tvNonFreshFunction = Utils.findRequiredViewAsType(source, R.id.tv_non_fresh_function, "field 'tvNonFreshFunction'", TextView.class);
    target.llNonFresh = Utils.findRequiredViewAsType(source, R.id.ll_non_fresh, "field 'llNonFresh'", LinearLayout.class);
    // The field keeps the underscore spelling ll_btn_modular, and its handler is modularAction.
    // The descriptive string must name the field exactly as the fragment declares it.
    view = Utils.findRequiredView(source, R.id.ll_btn_modular, "field 'll_btn_modular' and method 'modularAction'");
    target.ll_btn_modular = Utils.castView(view, R.id.ll_btn_modular, "field 'll_btn_modular'", LinearLayout.class);
    ll_btn_modularClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.modularAction(v);
      }
    });
    target.llNonFresh2 = Utils.findRequiredViewAsType(source, R.id.ll_non_fresh_2, "field 'llNonFresh2'", LinearLayout.class);
    target.llNonFresh3 = Utils.findRequiredViewAsType(source, R.id.ll_non_fresh_3, "field 'llNonFresh3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_stock_allot, "field 'llStockAllot' and method 'gotoStockAllot'");
    target.llStockAllot = Utils.castView(view, R.id.ll_stock_allot, "field 'llStockAllot'", LinearLayout.class);
    llStockAllotClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoStockAllot();
      }
    });
    // The field llAbnormalTools is paired with the handler gotoLLNon, so the handler name does not
    // follow the field name.
    view = Utils.findRequiredView(source, R.id.ll_abnormal_tools, "field 'llAbnormalTools' and method 'gotoLLNon'");
    target.llAbnormalTools = Utils.castView(view, R.id.ll_abnormal_tools, "field 'llAbnormalTools'", LinearLayout.class);
    llAbnormalToolsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoLLNon();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edible_research, "field 'llEdibleResearch' and method 'clickEdibleResearch'");
    target.llEdibleResearch = Utils.castView(view, R.id.ll_edible_research, "field 'llEdibleResearch'", LinearLayout.class);
    llEdibleResearchClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEdibleResearch(v);
      }
    });
    // R.id.ll_allot is bound to the fragment field llFreshAllot with handler clickAllot. This is a
    // different id from R.id.ll_fresh_allot, bound further down with handler clicFressAllot.
    view = Utils.findRequiredView(source, R.id.ll_allot, "field 'llFreshAllot' and method 'clickAllot'");
    target.llFreshAllot = Utils.castView(view, R.id.ll_allot, "field 'llFreshAllot'", LinearLayout.class);
    llFreshAllotClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAllot(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_list_space, "field 'll_list_space' and method 'gotoListTask'");
    target.ll_list_space = Utils.castView(view, R.id.ll_list_space, "field 'll_list_space'", LinearLayout.class);
    ll_list_spaceClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoListTask();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shelf_manage, "field 'll_shelf_manage' and method 'gotoShelfManage'");
    target.ll_shelf_manage = Utils.castView(view, R.id.ll_shelf_manage, "field 'll_shelf_manage'", LinearLayout.class);
    ll_shelf_manageClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoShelfManage();
      }
    });
    // lineUnfresh is a required untyped view with no listener. It sits between two clickable
    // bindings but is handled like the plain lookups above.
    target.lineUnfresh = Utils.findRequiredView(source, R.id.line_unfresh, "field 'lineUnfresh'");
    view = Utils.findRequiredView(source, R.id.ll_btn_approach, "field 'll_btn_approach' and method 'gotoApproach'");
    target.ll_btn_approach = Utils.castView(view, R.id.ll_btn_approach, "field 'll_btn_approach'", LinearLayout.class);
    ll_btn_approachClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoApproach();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_market_service, "field 'llMarketService' and method 'clickMarketService'");
    target.llMarketService = Utils.castView(view, R.id.ll_market_service, "field 'llMarketService'", LinearLayout.class);
    llMarketServiceClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMarketService(v);
      }
    });
    // feedbackBtViewNew calls feedbackAction, which is a different handler from the
    // feedbackBtAction used by feedbackBtView. Both ids must exist in the layout.
    view = Utils.findRequiredView(source, R.id.feedbackBtViewNew, "field 'feedbackBtViewNew' and method 'feedbackAction'");
    target.feedbackBtViewNew = Utils.castView(view, R.id.feedbackBtViewNew, "field 'feedbackBtViewNew'", LinearLayout.class);
    feedbackBtViewNewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.feedbackAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stack_manage, "field 'llStackManage' and method 'stackManageClick'");
    target.llStackManage = Utils.castView(view, R.id.ll_stack_manage, "field 'llStackManage'", LinearLayout.class);
    llStackManageClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stackManageClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_market_task, "field 'llMarketTask' and method 'marketTaskClick'");
    target.llMarketTask = Utils.castView(view, R.id.ll_market_task, "field 'llMarketTask'", LinearLayout.class);
    llMarketTaskClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.marketTaskClick(v);
      }
    });
    // This id is bound only for its click, and the fragment has no field for it.
    // llFreshAllotSecondClickable is the only reference to the view, and unbind uses it to detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.ll_fresh_allot, "method 'clicFressAllot'");
    llFreshAllotSecondClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicFressAllot(v);
      }
    });
    // Same listener-only pattern as the previous binding. The view for R.id.ll_out_source is
    // reachable only through llOutSourceClickable.
    view = Utils.findRequiredView(source, R.id.ll_out_source, "method 'clickOutSource'");
    llOutSourceClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOutSource(v);
      }
    });
  }

  /**
   * Must be called at most once, after which the fragment no longer holds any of the bound views.
   * Callers usually do this when the fragment's view hierarchy is torn down, so the fragment does
   * not keep stale views alive.
   */
  @Override
  public void unbind() {
    // Reads the field into a local first, because the field is cleared immediately afterwards
    // while the local is still needed to null the fragment's fields.
    StoreHomeFragment target = this.target;
    // A second unbind call finds the field already null and fails here, before any listener is
    // touched. Repeated calls therefore cannot fail later on the already-nulled Clickable
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so the binding is marked as spent even if a later step
    // throws.
    this.target = null;

    // Every fragment field the constructor assigned is reset to null, in the same order as the
    // bindings. Code in the fragment that runs after unbind must check these fields for null.
    target.scrollView = null;
    target.mPullToRefreshScrollView = null;
    target.searchBtView = null;
    target.qrcodeBtView = null;
    target.posterLayout = null;
    target.orderBtView = null;
    target.buycarBtView = null;
    target.knowledgeBtView = null;
    target.feedbackBtView = null;
    target.feedbackBtViewEmpty = null;
    target.noticLayout = null;
    target.noticeLayout = null;
    target.feedBackIv = null;
    target.estimateLayout = null;
    target.moreGoodsBtView = null;
    target.recyclerView = null;
    target.titleBarView = null;
    target.unReadIv = null;
    target.unReadIvNew = null;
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
    target.llPriceTag = null;
    target.llScanHome = null;
    target.tvFreshFunction = null;
    target.llFresh = null;
    target.tvNonFreshFunction = null;
    target.llNonFresh = null;
    target.ll_btn_modular = null;
    target.llNonFresh2 = null;
    target.llNonFresh3 = null;
    target.llStockAllot = null;
    target.llAbnormalTools = null;
    target.llEdibleResearch = null;
    target.llFreshAllot = null;
    target.ll_list_space = null;
    target.ll_shelf_manage = null;
    target.lineUnfresh = null;
    target.ll_btn_approach = null;
    target.llMarketService = null;
    target.feedbackBtViewNew = null;
    target.llStackManage = null;
    target.llMarketTask = null;

    // Detaching each listener matters because the listeners hold the fragment directly. Nulling
    // the view alone would leave the view able to call back into a fragment whose view fields are
    // already null.
    searchBtViewClickable.setOnClickListener(null);
    searchBtViewClickable = null;
    qrcodeBtViewClickable.setOnClickListener(null);
    qrcodeBtViewClickable = null;
    orderBtViewClickable.setOnClickListener(null);
    orderBtViewClickable = null;
    buycarBtViewClickable.setOnClickListener(null);
    buycarBtViewClickable = null;
    knowledgeBtViewClickable.setOnClickListener(null);
    knowledgeBtViewClickable = null;
    feedbackBtViewClickable.setOnClickListener(null);
    feedbackBtViewClickable = null;
    moreGoodsBtViewClickable.setOnClickListener(null);
    moreGoodsBtViewClickable = null;
    llPriceTagClickable.setOnClickListener(null);
    llPriceTagClickable = null;
    llScanHomeClickable.setOnClickListener(null);
    llScanHomeClickable = null;
    ll_btn_modularClickable.setOnClickListener(null);
    ll_btn_modularClickable = null;
    llStockAllotClickable.setOnClickListener(null);
    llStockAllotClickable = null;
    llAbnormalToolsClickable.setOnClickListener(null);
    llAbnormalToolsClickable = null;
    llEdibleResearchClickable.setOnClickListener(null);
    llEdibleResearchClickable = null;
    llFreshAllotClickable.setOnClickListener(null);
    llFreshAllotClickable = null;
    ll_list_spaceClickable.setOnClickListener(null);
    ll_list_spaceClickable = null;
    ll_shelf_manageClickable.setOnClickListener(null);
    ll_shelf_manageClickable = null;
    ll_btn_approachClickable.setOnClickListener(null);
    ll_btn_approachClickable = null;
    llMarketServiceClickable.setOnClickListener(null);
    llMarketServiceClickable = null;
    feedbackBtViewNewClickable.setOnClickListener(null);
    feedbackBtViewNewClickable = null;
    llStackManageClickable.setOnClickListener(null);
    llStackManageClickable = null;
    llMarketTaskClickable.setOnClickListener(null);
    llMarketTaskClickable = null;
    // These last two views have no fragment field, so these lines are the only cleanup they
    // receive.
    llFreshAllotSecondClickable.setOnClickListener(null);
    llFreshAllotSecondClickable = null;
    llOutSourceClickable.setOnClickListener(null);
    llOutSourceClickable = null;
  }
}
