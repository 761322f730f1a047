/*
 * Binds a TradeHomeFragment to its layout: the constructor finds each required view by resource id
 * under the source view and assigns it to a fragment field, cast where the field expects a
 * concrete class. It also wires debounced click listeners on eighteen views, each forwarding the
 * tap to a fragment method. Every clickable view is also kept in a private field of this object,
 * the only link unbind has to remove those listeners later. unbind runs at most once; it nulls the
 * fragment's view fields and then detaches and clears each listener view. The order of lookups
 * follows the fields, not the layout, and the first missing id stops binding.
 */
package com.dalvotix.cloud.freshstore.android.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.widget.SwapScrollView;
import com.dalvotix.cloud.freshstore.widget.HorizontalRecyclerView;

/**
 * Each …ClickView field pairs with one listener set in the constructor, and unbind clears exactly
 * those eighteen views.
 */
public class TradeHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses this as its once-only flag.
   */
  private TradeHomeFragment target;

  /**
   * Only read in unbind. Each of these is guaranteed non-null there, because findRequiredView
   * throws rather than return null during construction.
   */
  private View searchClickView;
  private View qrcodeClickView;
  private View typeBtClickView;
  private View typePurchaseClickView;
  private View priceBtClickView;
  private View noticeBtClickView;
  private View estimateBtClickView;
  private View feedbackBtClickView;
  private View storeBtClickView;
  private View typeCreateFarmerClickView;
  private View tvMoreClickView;
  private View territoryClickView;
  private View chatClickView;
  private View reportClickView;
  private View addProductClickView;
  private View purchaseClickView;
  private View outSourceClickView;
  private View directPurchaseClickView;

  /**
   * Throws on the first missing view or wrong view class, with the quoted description naming the
   * field or method involved. Fields assigned before such a failure remain set on the fragment.
   */
  public TradeHomeFragment_ViewBinding(final TradeHomeFragment target, View source) {
    this.target = target;

    // A NestedScrollView is required here; a different scroll container under this id throws
    // during binding.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    View view;
    // The same view backs both a field and a click handler, so it is found once as a View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.searchBtView, "field 'searchBtView' and method 'search'");
    target.searchBtView = Utils.castView(view, R.id.searchBtView, "field 'searchBtView'", TextView.class);
    searchClickView = view;
    // The debounced listener drops a repeat tap that arrives before the main thread re-enables
    // clicks. A double tap on search therefore calls the handler once.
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
    // Plain lookups with no listener; these views are only assigned to fields and are not tracked
    // for unbind.
    target.unReadIv = Utils.findRequiredViewAsType(source, R.id.un_read_iv, "field 'unReadIv'", ImageView.class);
    target.posterLayout = Utils.findRequiredViewAsType(source, R.id.posterLayout, "field 'posterLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.typeBtView, "field 'typeBtView' and method 'typeBtAction'");
    target.typeBtView = Utils.castView(view, R.id.typeBtView, "field 'typeBtView'", LinearLayout.class);
    typeBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.typeBtAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.typePurchase, "field 'typePurchase' and method 'typePurchaseAction'");
    target.typePurchase = Utils.castView(view, R.id.typePurchase, "field 'typePurchase'", LinearLayout.class);
    typePurchaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.typePurchaseAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.priceBtView, "field 'priceBtView' and method 'priceBtAction'");
    target.priceBtView = Utils.castView(view, R.id.priceBtView, "field 'priceBtView'", LinearLayout.class);
    priceBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.priceBtAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.noticeBtView, "field 'noticeBtView' and method 'noticeBtAction'");
    target.noticeBtView = Utils.castView(view, R.id.noticeBtView, "field 'noticeBtView'", LinearLayout.class);
    noticeBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.noticeBtAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.estimateBtView, "field 'estimateBtView' and method 'estimateBtAction'");
    target.estimateBtView = Utils.castView(view, R.id.estimateBtView, "field 'estimateBtView'", LinearLayout.class);
    estimateBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.estimateBtAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedbackBtView, "field 'feedbackBtView' and method 'feedbackBtAction'");
    target.feedbackBtView = Utils.castView(view, R.id.feedbackBtView, "field 'feedbackBtView'", LinearLayout.class);
    feedbackBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.feedbackBtAction(v);
      }
    });
    // storeBtView keeps the plain View with no cast, so any widget class under this id is accepted
    // as the store button.
    view = Utils.findRequiredView(source, R.id.storeBtView, "field 'storeBtView' and method 'storeBtAction'");
    target.storeBtView = view;
    storeBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.storeBtAction(v);
      }
    });
    target.storeInfoView = Utils.findRequiredViewAsType(source, R.id.storeInfoView, "field 'storeInfoView'", TextView.class);
    target.estimateLayout = Utils.findRequiredViewAsType(source, R.id.estimateLayout, "field 'estimateLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", LinearLayout.class);
    target.childViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'childViewPager'", ViewPager.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page_text, "field 'tvPage'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Assigned as plain View values, so no type check is made for the empty-state layout or the
    // subscriptions button.
    target.rlEmptyLayout = Utils.findRequiredView(source, R.id.rl_empty_layout, "field 'rlEmptyLayout'");
    target.btnSsubscriptions = Utils.findRequiredView(source, R.id.btn_subscriptions, "field 'btnSsubscriptions'");
    view = Utils.findRequiredView(source, R.id.typeCreateFarmer, "field 'typeCreateFarmer' and method 'typeCreateFarmer'");
    target.typeCreateFarmer = Utils.castView(view, R.id.typeCreateFarmer, "field 'typeCreateFarmer'", LinearLayout.class);
    typeCreateFarmerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.typeCreateFarmer(v);
      }
    });
    target.tabGroup = Utils.findRequiredViewAsType(source, R.id.tab_group, "field 'tabGroup'", TabLayout.class);
    // The field and the handler carry different names here: taps on tvMore go to btnMoreFollow,
    // not to a method named after the field.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'btnMoreFollow'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnMoreFollow(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mLeftRecycler = Utils.findRequiredViewAsType(source, R.id.left_recycler, "field 'mLeftRecycler'", RecyclerView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tvNewPrice, "field 'tvNewPrice'", TextView.class);
    target.tvUpDown = Utils.findRequiredViewAsType(source, R.id.tvUpDown, "field 'tvUpDown'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    target.mRightRecycler = Utils.findRequiredViewAsType(source, R.id.right_recycler, "field 'mRightRecycler'", RecyclerView.class);
    target.rightScrollView = Utils.findRequiredViewAsType(source, R.id.rightScrollView, "field 'rightScrollView'", SwapScrollView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.tvUpdateDate = Utils.findRequiredViewAsType(source, R.id.tv_update_date, "field 'tvUpdateDate'", TextView.class);
    // The territory and report handlers take no arguments, so their listeners ignore the clicked
    // view. The chat handler below receives it.
    view = Utils.findRequiredView(source, R.id.ll_btn_territory, "field 'll_btn_territory' and method 'btnTerritory'");
    target.ll_btn_territory = Utils.castView(view, R.id.ll_btn_territory, "field 'll_btn_territory'", LinearLayout.class);
    territoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is dropped; btnTerritory is called with nothing.
        target.btnTerritory();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_chat, "field 'll_btn_chat' and method 'btnChat'");
    target.ll_btn_chat = Utils.castView(view, R.id.ll_btn_chat, "field 'll_btn_chat'", LinearLayout.class);
    chatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnChat(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_report, "field 'll_btn_report' and method 'btnReport'");
    target.ll_btn_report = Utils.castView(view, R.id.ll_btn_report, "field 'll_btn_report'", LinearLayout.class);
    reportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // As with territory, the report tap passes no view to the fragment.
        target.btnReport();
      }
    });
    target.followRecyclerView = Utils.findRequiredViewAsType(source, R.id.follow_recyclerView, "field 'followRecyclerView'", HorizontalRecyclerView.class);
    // The handler name differs from the field: taps on the add-product layout call btnAddFollow.
    view = Utils.findRequiredView(source, R.id.rl_add_product, "field 'rlAddProduct' and method 'btnAddFollow'");
    target.rlAddProduct = Utils.castView(view, R.id.rl_add_product, "field 'rlAddProduct'", RelativeLayout.class);
    addProductClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnAddFollow(v);
      }
    });
    target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tvNoMore'", TextView.class);
    target.tvNoRealTime = Utils.findRequiredViewAsType(source, R.id.tv_no_real_time, "field 'tvNoRealTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_purchase, "field 'llBtnPurchase' and method 'clickMarketPurchase'");
    target.llBtnPurchase = Utils.castView(view, R.id.ll_btn_purchase, "field 'llBtnPurchase'", LinearLayout.class);
    purchaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMarketPurchase(v);
      }
    });
    // Bound for its click only; the fragment has no field for this view, so only the ClickView
    // field keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.llOutSource, "method 'btnOutSource'");
    outSourceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnOutSource();
      }
    });
    // Also click-only; only directPurchaseClickView holds a reference to this view.
    view = Utils.findRequiredView(source, R.id.ll_direct_purchase, "method 'directPurchaseClick'");
    directPurchaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.directPurchaseClick(v);
      }
    });
  }

  /**
   * Clears the fragment's forty-six view fields and then detaches all eighteen listeners, leaving
   * this binder unusable for a second call.
   */
  @Override
  public void unbind() {
    TradeHomeFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields through the local copy, since this.target was cleared just above.
    target.scrollView = null;
    target.searchBtView = null;
    target.qrcodeBtView = null;
    target.unReadIv = null;
    target.posterLayout = null;
    target.typeBtView = null;
    target.typePurchase = null;
    target.priceBtView = null;
    target.noticeBtView = null;
    target.estimateBtView = null;
    target.feedbackBtView = null;
    target.storeBtView = null;
    target.storeInfoView = null;
    target.estimateLayout = null;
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
    target.btnSsubscriptions = null;
    target.typeCreateFarmer = null;
    target.tabGroup = null;
    target.tvMore = null;
    target.refreshLayout = null;
    target.mLeftRecycler = null;
    target.cardView = null;
    target.tvNewPrice = null;
    target.tvUpDown = null;
    target.tvBuy = null;
    target.mRightRecycler = null;
    target.rightScrollView = null;
    target.llMain = null;
    target.tvUpdateDate = null;
    target.ll_btn_territory = null;
    target.ll_btn_chat = null;
    target.ll_btn_report = null;
    target.followRecyclerView = null;
    target.rlAddProduct = null;
    target.tvNoMore = null;
    target.tvNoRealTime = null;
    target.llBtnPurchase = null;

    // Detaching each listener drops its captured reference to the fragment, so views outliving the
    // layout cannot call the fragment's handlers.
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    qrcodeClickView.setOnClickListener(null);
    qrcodeClickView = null;
    typeBtClickView.setOnClickListener(null);
    typeBtClickView = null;
    typePurchaseClickView.setOnClickListener(null);
    typePurchaseClickView = null;
    priceBtClickView.setOnClickListener(null);
    priceBtClickView = null;
    noticeBtClickView.setOnClickListener(null);
    noticeBtClickView = null;
    estimateBtClickView.setOnClickListener(null);
    estimateBtClickView = null;
    feedbackBtClickView.setOnClickListener(null);
    feedbackBtClickView = null;
    storeBtClickView.setOnClickListener(null);
    storeBtClickView = null;
    typeCreateFarmerClickView.setOnClickListener(null);
    typeCreateFarmerClickView = null;
    tvMoreClickView.setOnClickListener(null);
    tvMoreClickView = null;
    territoryClickView.setOnClickListener(null);
    territoryClickView = null;
    chatClickView.setOnClickListener(null);
    chatClickView = null;
    reportClickView.setOnClickListener(null);
    reportClickView = null;
    addProductClickView.setOnClickListener(null);
    addProductClickView = null;
    purchaseClickView.setOnClickListener(null);
    purchaseClickView = null;
    // The two click-only views from the constructor are detached too, although the fragment never
    // held a field for them.
    outSourceClickView.setOnClickListener(null);
    outSourceClickView = null;
    directPurchaseClickView.setOnClickListener(null);
    directPurchaseClickView = null;
  }
}
