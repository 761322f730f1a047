/*
 * Drives a store home screen that loads banners, notices, a subscribed-product chart, an
 * unread-feedback badge and a paged product-estimate grid, and shows or hides function entries by
 * role names kept in preferences. loadViewData must run first: it builds the title-bar drawable,
 * the handler, the adapter and the refresh delegate that later callbacks use. When the fragment
 * becomes visible, at most once every three minutes, onVisible re-reads roles and fires the
 * requests. The presenter answers through the respond* methods, and pull-to-refresh repeats the
 * requests with the estimate list reset to page one.
 */
package com.dalvotix.cloud.freshstore.android.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import base.library.android.fragment.BaseFragment;
import base.library.android.widget.BannerLayout;
import base.library.android.widget.draw.RecyclerDividerLine;
import base.library.bean.respond.RootRespond;
import base.library.data.thread.ContextHandler;
import base.library.net.http.OKHttpRetrofit;
import base.library.util.ToastUtils;
import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;
import base.library.util.permissions.OnPermissionCallback;
import base.library.util.permissions.PermissionManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.transformer.TransitionEffect;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSON;
import com.welvilio.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.AbnormalProductActivity;
import com.dalvotix.cloud.freshstore.android.activity.allot.AllotListActivity;
import com.dalvotix.cloud.freshstore.android.activity.approach.activity.ApproachListActivity;
import com.dalvotix.cloud.freshstore.android.activity.batchorder.BatchOrderActivity;
import com.dalvotix.cloud.freshstore.android.activity.feedback.FeedbackListNewActivity;
import com.dalvotix.cloud.freshstore.android.activity.firm.NoticeListAct;
import com.dalvotix.cloud.freshstore.android.activity.foodhundred.PriceTagActivity;
import com.dalvotix.cloud.freshstore.android.activity.foodhundred.ScannerActivity;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsListAct;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsSearchAct;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.EdibleResearchListActivity;
import com.dalvotix.cloud.freshstore.android.activity.modular.ModularScanActivity;
import com.dalvotix.cloud.freshstore.android.activity.shelf.ShelfListActivity;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.DisplayCombinationActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.AbnormalFeedbackListAct;
import com.dalvotix.cloud.freshstore.android.activity.store.CarAct;
import com.dalvotix.cloud.freshstore.android.activity.web.BannerDetailAct;
import com.dalvotix.cloud.freshstore.android.activity.web.CommonWebActivity;
import com.dalvotix.cloud.freshstore.android.adapter.store.ProductEstimateAdapter;
import com.dalvotix.cloud.freshstore.android.widget.CommonAlertDialog;
import com.dalvotix.cloud.freshstore.android.widget.CustomScrollView;
import com.dalvotix.cloud.freshstore.android.widget.GotoActUtils;
import com.dalvotix.cloud.freshstore.android.widget.HomeChartUtil;
import com.dalvotix.cloud.freshstore.android.widget.text.AutoScrollTextView;
import com.dalvotix.cloud.freshstore.bean.model.UnReadDto;
import com.dalvotix.cloud.freshstore.bean.respond.estimate.ProductEstimateRespond;
import com.dalvotix.cloud.freshstore.bean.respond.notice.NoticeRespond;
import com.dalvotix.cloud.freshstore.bean.respond.store.BannerRespond;
import com.dalvotix.cloud.freshstore.bean.respond.user.SubscribeRespond;
import com.dalvotix.cloud.freshstore.data.api.ExceptionFeedbackApi;
import com.dalvotix.cloud.freshstore.data.api.UserApi;
import com.dalvotix.cloud.freshstore.presenter.store.IStoreHomePresenter;
import com.dalvotix.cloud.freshstore.presenter.store.StoreHomePresenter;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.FullyGridLayoutManager;
import com.dalvotix.cloud.freshstore.util.OtherUtil;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.view.store.IStoreHomeView;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.StockRole;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.constant.ARouterIntentManager;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoreHomeFragment extends BaseFragment<IStoreHomeView, IStoreHomePresenter> implements IStoreHomeView {
    /**
     * Builds the subscription chart pager; initChartView hands it the pager, radio buttons,
     * arrows, page label, the parsed list and the total on each successful subscription response.
     */
    HomeChartUtil homeChartUtil = new HomeChartUtil();
    @BindView(R.id.title_bar)
    LinearLayout titleBarView;//标题栏
    @BindView(R.id.rl_empty_layout)
    View rlEmptyLayout;//空数据
    @BindView(R.id.fl_home_chart)
    FrameLayout flHomeChart;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.tv_page_text)
    TextView tvPage;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.viewPager)
    ViewPager childViewPager;
    BannerLayout bannerLayout;
    @BindView(R.id.qrcodeBtView)
    ImageView qrcodeBtView;
    @BindView(R.id.moreGoodsBtView)
    View moreGoodsBtView;
    @BindView(R.id.searchBtView)
    TextView searchBtView;
    @BindView(R.id.noticeLayout)
    LinearLayout noticeLayout;
    @BindView(R.id.posterLayout)
    FrameLayout posterLayout;
    @BindView(R.id.notic_layout)
    LinearLayout noticLayout;
    @BindView(R.id.tv_fresh_function)
    TextView tvFreshFunction;
    @BindView(R.id.ll_fresh)
    LinearLayout llFresh;
    @BindView(R.id.tv_non_fresh_function)
    TextView tvNonFreshFunction;
    @BindView(R.id.ll_non_fresh_2)
    LinearLayout llNonFresh2;
    @BindView(R.id.ll_non_fresh_3)
    LinearLayout llNonFresh3;
    @BindView(R.id.ll_non_fresh)
    LinearLayout llNonFresh;

    @BindView(R.id.rl_recyclerview_refresh)
    BGARefreshLayout mPullToRefreshScrollView;//刷新控件
    @BindView(R.id.scrollView)
    CustomScrollView scrollView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.estimateLayout)
    LinearLayout estimateLayout;
    /**
     * 未读消息小红点
     */
    @BindView(R.id.un_read_iv)
    ImageView unReadIv;
    @BindView(R.id.un_read_iv_new)
    ImageView unReadIvNew;
    @BindView(R.id.feed_back_iv)
    ImageView feedBackIv;


    @BindView(R.id.line_unfresh)
    View lineUnfresh;
    /*库区管理*/
    @BindView(R.id.ll_stack_manage)
    LinearLayout llStackManage;
    @BindView(R.id.orderBtView)
    LinearLayout orderBtView;
    @BindView(R.id.buycarBtView)
    LinearLayout buycarBtView;
    @BindView(R.id.feedbackBtView)
    LinearLayout feedbackBtView;
    @BindView(R.id.feedbackBtView_Empty)
    LinearLayout feedbackBtViewEmpty;
    @BindView(R.id.feedbackBtViewNew)
    LinearLayout feedbackBtViewNew;
    @BindView(R.id.ll_market_task)
    LinearLayout llMarketTask;
    @BindView(R.id.ll_abnormal_tools)
    LinearLayout llAbnormalTools;
    @BindView(R.id.knowledgeBtView)
    LinearLayout knowledgeBtView;
    @BindView(R.id.ll_market_service)
    LinearLayout llMarketService;
    @BindView(R.id.ll_edible_research)
    LinearLayout llEdibleResearch;

    @BindView(R.id.ll_stock_allot)
    LinearLayout llStockAllot;

    @BindView(R.id.ll_list_space)
    LinearLayout ll_list_space;

    @BindView(R.id.ll_btn_modular)
    LinearLayout ll_btn_modular;
    @BindView(R.id.ll_btn_approach)
    LinearLayout ll_btn_approach;
    @BindView(R.id.ll_allot)
    LinearLayout llFreshAllot;

    @BindView(R.id.btn_subscriptions)
    View btnSsubscriptions;


    //轮播滚动布局
    AutoScrollTextView autoScrollTextView;
    /**
     * Backing list given to the adapter at construction; respondProductEstimateList clears it on a
     * refresh, appends each page to it and passes it back through setData.
     */
    List<ProductEstimateRespond> mList;
    private ProductEstimateAdapter adapter;
    @BindView(R.id.ll_price_tag)
    LinearLayout llPriceTag;
    @BindView(R.id.ll_scan_home)
    LinearLayout llScanHome;
    @BindView(R.id.ll_shelf_manage)
    LinearLayout ll_shelf_manage;
    /**
     * Set in onVisible from OtherUtil.getCsxType. When it is 1, onVisible hides the notice and
     * estimate sections and requests neither, and pull-to-refresh skips the estimate request.
     */
    private int csxType;

    @Override
    public IStoreHomePresenter initPresenter() {
        return new StoreHomePresenter();
    }

    /**
     * One-based page of the estimate list. It is reset to 1 on every refresh or visible reload,
     * and load-more raises it only when the loaded count is a whole multiple of pageSize.
     */
    private int pageIndex = 1;
    private boolean isPause = false;
    /**
     * The response object is re-serialized with fastjson and parsed as a SubscribeRespond array. A
     * non-empty array feeds the chart and shows it. Empty text or an empty array shows the empty
     * layout and makes the chart INVISIBLE, so its space stays reserved. Any exception, including
     * a non-numeric total thrown from initChartView, is caught and leaves visibility as it was.
     * Both refresh indicators are ended afterwards, so the spinner stops whether or not parsing
     * succeeded.
     */
    private AppDataCallBack<RootRespond> getSubscribeListAppDataCallBack = new AppDataCallBack<RootRespond>() {
        @Override
        public void respondModel(RootRespond rootRespond) {
            try {
                String total = rootRespond.getTotal();
                Object response = rootRespond.getResponse();
                String s = JSON.toJSONString(response);
                if (!TextUtils.isEmpty(s)) {
                    List<SubscribeRespond> subscribeRespondList = JSON.parseArray(JSON.toJSONString(response), SubscribeRespond.class);
                    if (subscribeRespondList != null && subscribeRespondList.size() > 0) {
                        // Joins the product codes with commas and then cuts the last character.
                        // For example, codes A and B build "A,B," and then "A,B". The cut cannot
                        // go out of range because this branch needs at least one item. The result
                        // is only logged.
                        StringBuffer sb = new StringBuffer();
                        String productCodes = "";
                        if (!JavaUtil.isEmpty(subscribeRespondList) && subscribeRespondList.size() > 0) {
                            for (SubscribeRespond subscribeRespond : subscribeRespondList) {
                                sb.append(subscribeRespond.getProductCode());
                                sb.append(",");
                            }
                            productCodes = sb.toString();
                            productCodes = productCodes.substring(0, productCodes.length() - 1);
                        }
                        LogUtil.e(Tag, "productCodes:" + productCodes);

                        initChartView(subscribeRespondList, total);
                        titleBarView.setVisibility(View.VISIBLE);
                        flHomeChart.setVisibility(View.VISIBLE);
                        rlEmptyLayout.setVisibility(View.GONE);
                    } else {
                        rlEmptyLayout.setVisibility(View.VISIBLE);
                        flHomeChart.setVisibility(View.INVISIBLE);
                    }
                } else {
                    rlEmptyLayout.setVisibility(View.VISIBLE);
                    flHomeChart.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
            }
            mPullToRefreshScrollView.endRefreshing();
            mPullToRefreshScrollView.endLoadingMore();
        }

        @Override
        public void onError() {
            // A failed request shows the empty layout but leaves the chart's visibility as it was,
            // then ends both refresh indicators.
            super.onError();
            rlEmptyLayout.setVisibility(View.VISIBLE);
            mPullToRefreshScrollView.endRefreshing();
            mPullToRefreshScrollView.endLoadingMore();
        }
    };

    /**
     * Title-bar background whose alpha titleAnima changes on scroll. It is created in loadViewData
     * before the scroll listener is attached, because titleAnima dereferences it.
     */
    private ColorDrawable drawable;

    /**
     * 监听刷新数据
     */
    private BGARefreshLayout.BGARefreshLayoutDelegate onRefreshListener2 = new BGARefreshLayout.BGARefreshLayoutDelegate() {

        /**
         * 下拉刷新
         */
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
            // Reloads every section. Notice views are removed first because respondNoticeList adds
            // a new AutoScrollTextView on each response; without clearing, old tickers would
            // stack. The adapter is emptied before new estimates arrive. With csxType 1 no
            // estimate request is sent, so the grid stays empty after the pull.
            isRefresh = true;
            if (noticeLayout.getChildCount() > 0) {
                noticeLayout.removeAllViews();
            }
            adapter.clear();
            presenter.requestBannerList();
            requestSubscribeList();
            nuReadCount();
            presenter.requestNoticeList();
            if (csxType != 1) {
                pageIndex = 1;
                isRefresh = true;
                presenter.requestProductEstimateList(pageIndex, pageSize);
            }
        }

        /**
         * 加载更多
         */
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            // isRefresh false makes respondProductEstimateList append rather than replace. Another
            // page is requested only when the adapter holds a non-zero whole multiple of pageSize
            // items. For example, with pageSize 10, 20 items move pageIndex on and request the
            // next page. With 15 items the last page was short, so loading ends and false tells
            // the layout that nothing more is coming.
            isRefresh = false;
            if (adapter.getAdapterItemCount() != 0 && adapter.getAdapterItemCount() % pageSize == 0) {
                pageIndex++;
                presenter.requestProductEstimateList(pageIndex, pageSize);
                return true;
            } else {
                mPullToRefreshScrollView.endLoadingMore();
                return false;
            }
        }
    };

    private CustomScrollView.OnScrollChanged onScrollListener = new CustomScrollView.OnScrollChanged() {
        @Override
        public void onScroll(int l, int t, int oldl, int oldt) {
            // Only the vertical offset matters for the title fade.
            titleAnima(t);
        }
    };


    /**
     * 标题栏滚动动画
     */
    public void titleAnima(int totalOffsetY) {
        // Maps the scroll offset to an alpha value. Below 10 the bar is fully transparent, above
        // 1000 it is opaque, and in between it scales linearly. For example, offset 500 gives 0.5
        // × 255 = 127.5, which is truncated to 127. The drawable is set on the title bar again
        // after each change.
        if (totalOffsetY < 10) {
            drawable.setAlpha(0);
        } else if (totalOffsetY > 1000) {
            drawable.setAlpha(255);
        } else {
            drawable.setAlpha((int) ((totalOffsetY / 1000d) * (255d)));
        }
        titleBarView.setBackgroundDrawable(drawable);
    }

    /**
     * Parsing as a double lets decimal strings through. An empty total gives 0, while a
     * non-numeric one throws NumberFormatException, which the subscription callback's catch
     * absorbs before the chart is shown.
     */
    private void initChartView(List<SubscribeRespond> list, String total) {
        // A decimal total such as "12.0" is truncated to 12 by the int cast.
        double totalCount = 0d;
        if (!TextUtils.isEmpty(total)) {
            totalCount = Double.valueOf(total);
        }
        homeChartUtil.initViewPage(this, childViewPager, radiogroup, tvPage, rb1, rb2, ivLeft, ivRight, list, (int) totalCount);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Marks the fragment as visible to the user as soon as it is attached.
        setUserVisibleHint(true);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_store_home;
    }

    @Override
    public void loadViewData(Bundle state) {
        // The approach entry is shown only if the stored "User" JSON has a role named
        // SHOP_EXPIRATION_CONFIRM. Otherwise it is INVISIBLE and keeps its layout space; with no
        // stored user it is hidden too.
        String value = AndroidUtil.readString(getActivity(), "User");
        boolean isEth = false;
        if (!JavaUtil.isEmpty(value)) {
            UserRespond userRespond = JSON.parseObject(value, UserRespond.class);
            List<UserRespond.RolesBean> roles = userRespond.getRoles();
            for (int i = 0; i < roles.size(); i++) {
                if (roles.get(i).getName().equals("SHOP_EXPIRATION_CONFIRM")) {
                    isEth = true;
                }
            }
        }
        if (isEth) {
            ll_btn_approach.setVisibility(View.VISIBLE);
        } else {
            ll_btn_approach.setVisibility(View.INVISIBLE);
        }
        // Makes the status bar transparent. On API 21 and later the title bar's top padding grows
        // by the status bar height, so its contents start below the status bar. Older versions
        // clear the root view's padding instead.
        base.library.util.AndroidUtil.initWindowStatusBarColor(mActivity, Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT < 21) { // 小于5.0
            mRootView.setPadding(0, 0, 0, 0);
        } else { // 5.0及以上
            titleBarView.setPadding(titleBarView.getPaddingLeft(), titleBarView.getPaddingTop() + base.library.util.AndroidUtil.getStatusBarHeight(mActivity),
                    titleBarView.getPaddingRight(), titleBarView.getPaddingBottom());
        }
        // Starts fully transparent so the title bar matches scroll offset zero before any scroll
        // event arrives.
        drawable = new ColorDrawable(ContextCompat.getColor(mActivity, R.color.color5));
        drawable.setAlpha(0);
        titleBarView.setBackgroundDrawable(drawable);
        // This handler must exist before any notice response, since respondNoticeList posts its
        // view creation to it.
        mHandler = new ContextHandler(mActivity, null);
        mPullToRefreshScrollView.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        mPullToRefreshScrollView.setDelegate(onRefreshListener2);
        scrollView.setOnScrollChangeListener(onScrollListener);
        // A two-column grid with nested scrolling turned off, so that only the outer
        // CustomScrollView scrolls and its offsets reach titleAnima.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(mActivity, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter and mList share this list, which respondProductEstimateList fills.
        mList = new ArrayList<>();
        adapter = new ProductEstimateAdapter(mActivity, mList);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerDividerLine(mActivity, LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Only banners are requested here; the other sections load from onVisible and from
        // pull-to-refresh.
        presenter.requestBannerList();
        // The subscriptions button opens the same search screen as the search box, but with
        // GoodsList_Target 4 and an extra false argument to goToAct, where the search box uses
        // target 1.
        btnSsubscriptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("GoodsList_Target", 4);
                Utils.goToAct(mActivity, GoodsSearchAct.class, bundle, false);
            }
        });
        // Users flagged baijia_user lose the knowledge entry here. judgeClientRoles, which runs
        // later from onVisible, sets it visible again for several role combinations.
        if (AndroidUtil.readBoolean(mActivity, "baijia_user", false)) {
            knowledgeBtView.setVisibility(View.GONE);
        }
    }

    /**
     * 订阅清单
     */
    private void requestSubscribeList() {
        // isBackRootModel makes the callback receive the whole RootRespond, from which it reads
        // both the total and the response.
        new OKHttpRetrofit.Builder<>()
                .setContext(mActivity)
                .setApiClass(UserApi.class)
                .setApiMethodName("getSubscribeList")
                .setDataCallBack(getSubscribeListAppDataCallBack)
                .setIsBackRootModel(true)
                .create();
    }

    /**
     * Maps each role name to its position in the stored list; only the presence of a key is ever
     * checked. judgeClientRoles only adds entries and never removes them.
     */
    HashMap<String, String> roleMap = new HashMap<>();

    /**
     * Derives StockRole and the visibility of entries from the "freshRoles" preference, parsed
     * with Gson; if nothing is stored, nothing changes. The blocks run in a fixed order and later
     * ones override earlier ones, so the last block that touches a view decides its final
     * visibility.
     */
    private void judgeClientRoles() {
        String freshRoles = AndroidUtil.readString(mActivity, "freshRoles");
        if (!TextUtils.isEmpty(freshRoles)) {
            List<UserRespond.RolesBean> rolesBeans = null;
            Gson gson = new Gson();
            rolesBeans = gson.fromJson(freshRoles, new TypeToken<List<UserRespond.RolesBean>>() {
            }.getType());
            if (rolesBeans != null && rolesBeans.size() > 0) {
                for (int i = 0; i < rolesBeans.size(); i++) {
                    roleMap.put(rolesBeans.get(i).getName(), i + "");
                }
            }
            // StockRole is reset to 0 and then raised by each matching role in turn, so the last
            // match wins. For example, manager_non_fresh plus shopowner_non_fresh gives 3, and
            // adding introcontrol_non_fresh gives 4. gotoStockAllot allows entry only above 0.
            StockRole.Companion.setRole(0);
            if (roleMap.get("small_shopowner_non_fresh") != null) {
                StockRole.Companion.setRole(1);
            }
            if (roleMap.get("manager_non_fresh") != null) {
                StockRole.Companion.setRole(2);
            }
            if (roleMap.get("shopowner_non_fresh") != null) {
                StockRole.Companion.setRole(3);
            }

            if (roleMap.get("introcontrol_non_fresh") != null) {
                StockRole.Companion.setRole(4);
            }
            // The branches cover fresh only, fresh with unfresh, feedback without fresh, feedback
            // with unfresh, and unfresh only. Fresh plus unfresh applies whether or not feedback
            // is present. With none of the three roles, no branch changes anything.
            if (roleMap.get("fresh") != null && roleMap.get("unfresh") == null) {
                //生鲜
                llFresh.setVisibility(View.VISIBLE);
                tvFreshFunction.setVisibility(View.VISIBLE);
                tvNonFreshFunction.setVisibility(View.GONE);
                llNonFresh.setVisibility(View.GONE);
                lineUnfresh.setVisibility(View.GONE);
                orderBtView.setVisibility(View.VISIBLE);
                buycarBtView.setVisibility(View.VISIBLE);
                knowledgeBtView.setVisibility(View.VISIBLE);
                llMarketService.setVisibility(View.VISIBLE);
                feedbackBtViewEmpty.setVisibility(View.GONE);
            } else if (roleMap.get("fresh") != null && roleMap.get("unfresh") != null) {
                //生鲜非生鲜都有
                llFresh.setVisibility(View.VISIBLE);
                tvFreshFunction.setVisibility(View.VISIBLE);
                tvNonFreshFunction.setVisibility(View.VISIBLE);
                llNonFresh.setVisibility(View.VISIBLE);
                lineUnfresh.setVisibility(View.VISIBLE);
                orderBtView.setVisibility(View.VISIBLE);
                buycarBtView.setVisibility(View.VISIBLE);
                knowledgeBtView.setVisibility(View.VISIBLE);
                llMarketService.setVisibility(View.VISIBLE);
                feedbackBtViewEmpty.setVisibility(View.GONE);
                orderBtView.setVisibility(View.VISIBLE);
                buycarBtView.setVisibility(View.VISIBLE);
                knowledgeBtView.setVisibility(View.VISIBLE);
            } else if (roleMap.get("fresh") == null && roleMap.get("feedback") != null && roleMap.get("unfresh") == null) {
                //只有反馈
                llFresh.setVisibility(View.VISIBLE);
                tvFreshFunction.setVisibility(View.VISIBLE);
                orderBtView.setVisibility(View.GONE);
                buycarBtView.setVisibility(View.GONE);
                knowledgeBtView.setVisibility(View.GONE);
                llMarketService.setVisibility(View.GONE);
                feedbackBtViewEmpty.setVisibility(View.VISIBLE);
            } else if (roleMap.get("fresh") == null && roleMap.get("feedback") != null && roleMap.get("unfresh") != null) {
                //生鲜
                llFresh.setVisibility(View.VISIBLE);
                tvFreshFunction.setVisibility(View.VISIBLE);
                orderBtView.setVisibility(View.GONE);
                buycarBtView.setVisibility(View.GONE);
                knowledgeBtView.setVisibility(View.GONE);
                llMarketService.setVisibility(View.GONE);
                feedbackBtViewEmpty.setVisibility(View.VISIBLE);
                //非生鲜
                tvNonFreshFunction.setVisibility(View.VISIBLE);
                llNonFresh.setVisibility(View.VISIBLE);
                lineUnfresh.setVisibility(View.VISIBLE);
            } else if (roleMap.get("fresh") == null && roleMap.get("feedback") == null && roleMap.get("unfresh") != null) {
                //只有非生鲜
                llFresh.setVisibility(View.GONE);
                tvFreshFunction.setVisibility(View.GONE);
                lineUnfresh.setVisibility(View.GONE);
                tvNonFreshFunction.setVisibility(View.VISIBLE);
                llNonFresh.setVisibility(View.VISIBLE);
            }
            // The feedback role decides the standard feedback entry. After that,
            // shop_fresh_manager shows the order, cart, knowledge, feedback and marketing entries
            // and hides the empty placeholder, whatever the branch above chose.
            if (roleMap.get("feedback") == null) {
                feedbackBtView.setVisibility(View.GONE);
            } else {
                feedbackBtView.setVisibility(View.VISIBLE);
            }
            if (roleMap.get("shop_fresh_manager") != null) {
                orderBtView.setVisibility(View.VISIBLE);
                buycarBtView.setVisibility(View.VISIBLE);
                knowledgeBtView.setVisibility(View.VISIBLE);
                feedbackBtView.setVisibility(View.VISIBLE);
                llMarketService.setVisibility(View.VISIBLE);
                feedbackBtViewEmpty.setVisibility(View.GONE);
            }

            // Abnormal tools and edible research switch to INVISIBLE rather than GONE, so their
            // slots keep their place in the row. Either role also forces the non-fresh header and
            // divider to be visible.
            if (roleMap.get("abnormal_product") != null) {
                tvNonFreshFunction.setVisibility(View.VISIBLE);
                lineUnfresh.setVisibility(View.VISIBLE);
                llAbnormalTools.setVisibility(View.VISIBLE);
            } else {
                llAbnormalTools.setVisibility(View.INVISIBLE);
            }
            if (roleMap.get("unfresh") != null) {
                tvNonFreshFunction.setVisibility(View.VISIBLE);
                lineUnfresh.setVisibility(View.VISIBLE);
                llEdibleResearch.setVisibility(View.VISIBLE);
            } else {
                llEdibleResearch.setVisibility(View.INVISIBLE);
            }

            // When FLAG_FEED_SHOW is set, the newer feedback entry replaces the old one. The
            // exception is users with fresh but neither feedback nor shop_fresh_manager, who see
            // neither entry. Without the flag the newer entry is hidden and the old one keeps the
            // state set above.
            if (AndroidUtil.readBoolean(mActivity, "FLAG_FEED_SHOW", false)) {
                feedbackBtView.setVisibility(View.GONE);
                feedbackBtViewNew.setVisibility(View.VISIBLE);
                //有生鲜，但既没有反馈也没有门店生鲜管理角色
                if (roleMap.get("fresh") != null && roleMap.get("feedback") == null && roleMap.get("shop_fresh_manager") == null) {
                    feedbackBtView.setVisibility(View.GONE);
                    feedbackBtViewNew.setVisibility(View.GONE);
                }
            } else {
                feedbackBtViewNew.setVisibility(View.GONE);
            }
        }
    }

    /*库区管理*/
    @OnClick(R.id.ll_stack_manage)
    public void stackManageClick(View view) {
        // Opens the common web screen with both the stack URL and the modular URL from UrlManager.
        CommonWebActivity.gotoCommonWebActivity(mActivity, UrlManager.get(mActivity).getStackWebUrl(), UrlManager.get(mActivity).getModularUrl());
    }

    /*市场任务*/
    @OnClick(R.id.ll_market_task)
    public void marketTaskClick(View view) {
        ARouterIntentManager.INSTANCE.navigation("/markettask/ActivityMarketTaskList", null);
    }

    /*反馈列表*/
    @OnClick(2131297166)
    public void feedbackAction(View view) {
        FeedbackListNewActivity.gotoFeedBackAct(mActivity);
    }

    /*模块化*/
    @OnClick(R.id.ll_btn_modular)
    public void modularAction(View view) {
        // Requests the camera permission; granting it opens the modular scanner. A refusal and a
        // "don't ask again" both show the same dialog. Its positive button opens this app's system
        // settings page, addressed by a package URI built from the package name.
        PermissionManager.instance().request(mActivity, new OnPermissionCallback() {
            @Override
            public void onRequestAllow(String permissionName) {
                ModularScanActivity.gotoModularScanActivity(mActivity);
            }

            @Override
            public void onRequestRefuse(String permissionName) {
                CommonAlertDialog dialog = new CommonAlertDialog(mActivity);
                dialog.builder()
                        .setMsg("应用未获取相机权限无法使用该功能，是否前往设置？")

                        .setNegativeButton("否", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent localIntent = new Intent();
                        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        localIntent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                        mActivity.startActivity(localIntent);
                        dialog.dismiss();

                    }
                }).show();
            }

            @Override
            public void onRequestNoAsk(String permissionName) {
                CommonAlertDialog dialog = new CommonAlertDialog(mActivity);
                dialog.builder()
                        .setMsg("应用未获取相机权限无法使用该功能，是否前往设置？")

                        .setNegativeButton("否", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent localIntent = new Intent();
                        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        localIntent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                        mActivity.startActivity(localIntent);
                        dialog.dismiss();

                    }
                }).show();
            }
        }, Manifest.permission.CAMERA);

    }

    /*营销服务*/
    @OnClick(R.id.ll_market_service)
    public void clickMarketService(View view) {
        CommonWebActivity.gotoCommonWebActivity(mActivity, UrlManager.get(mActivity).getStrategyServiceH5());
    }

    /*生鲜非生鲜调拨*/
    @OnClick(2131297836)
    public void clicFressAllot(View view) {
        // Both allot entries open the same list and need the unfresh role. Without it, a short
        // toast says the user lacks permission for this function.
        if (roleMap.get("unfresh") != null) {
            //非生鲜调拨
            Utils.goToAct(mActivity, AllotListActivity.class);
        } else {
            ToastUtils.showShortToast("您没有该功能权限");
        }
    }

    /*非生鲜调拨*/
    @OnClick(2131297776)
    public void clickAllot(View view) {
        if (roleMap.get("unfresh") != null) {
            //非生鲜调拨
            Utils.goToAct(mActivity, AllotListActivity.class);
        } else {
            ToastUtils.showShortToast("您没有该功能权限");
        }
    }

    /*食用调研*/
    @OnClick(R.id.ll_edible_research)
    public void clickEdibleResearch(View view) {
        // The unfresh role is checked again at click time, independent of the visibility that
        // judgeClientRoles set.
        if (roleMap.get("unfresh") != null) {
            Utils.goToAct(mActivity, EdibleResearchListActivity.class);
        } else {
            ToastUtils.showShortToast("您没有该功能权限");
        }
    }

    @OnClick(2131297874)
    public void clickOutSource(View view) {
    }

    @OnClick(R.id.searchBtView)
    public void search(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("GoodsList_Target", 1);
        Utils.goToAct(mActivity, GoodsSearchAct.class, bundle);
    }


    @OnClick(R.id.qrcodeBtView)
    public void setQrcodeBtView(View view) {
        Bundle bundle = new Bundle();
        // Page type 1 is the same value the order entry passes to the goods list.
        bundle.putInt("GoodsList_pageType", 1);
        GotoActUtils.gotoScanCaptureAct(mActivity, bundle);
    }

    @OnClick(R.id.orderBtView)
    public void orderBtAction(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("GoodsList_pageType", 1);
        Utils.goToAct(mActivity, GoodsListAct.class, bundle);
    }

    @OnClick(R.id.ll_price_tag)
    public void gotoPriceTag() {
        startActivity(new Intent(mActivity, PriceTagActivity.class));
    }

    @OnClick(R.id.ll_scan_home)
    public void gotoHomeScan() {
        startActivity(new Intent(mActivity, ScannerActivity.class));
    }

    @OnClick(R.id.ll_list_space)
    public void gotoListTask() {
        startActivity(new Intent(mActivity, DisplayCombinationActivity.class));
    }

    @OnClick(R.id.ll_shelf_manage)
    public void gotoShelfManage() {
        startActivity(new Intent(mActivity, ShelfListActivity.class));
    }

    @OnClick(2131297772)
    public void gotoLLNon() {
        startActivity(new Intent(mActivity, AbnormalProductActivity.class));
    }


    @OnClick(R.id.ll_stock_allot)
    public void gotoStockAllot() {
        // Entry is allowed only after judgeClientRoles has set a non-zero StockRole. Otherwise a
        // centered toast asks the user to contact the area administrator.
        if (StockRole.Companion.getRole() > 0) {
            ARouterIntentManager.INSTANCE.navigation("/store/ActivityStockAllot", null);
        } else {
            com.blankj.utilcode.util.ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("用户无权限，请联系区域管理员");
        }
    }

    @OnClick(R.id.ll_btn_approach)
    public void gotoApproach() {
        ApproachListActivity.gotoApproachListActivity(getActivity());
    }

    @OnClick(R.id.buycarBtView)
    public void buycarBtAction(View view) {
        Utils.goToAct(getActivity(), CarAct.class);
    }

    @OnClick(R.id.knowledgeBtView)
    public void knowledgeBtAction(View view) {
        Utils.goToAct(getActivity(), BatchOrderActivity.class);
    }

    @OnClick(2131297165)
    public void feedbackBtAction(View view) {
        Utils.goToAct(getActivity(), AbnormalFeedbackListAct.class);
    }

    @OnClick(R.id.moreGoodsBtView)
    public void moreGoodsBtAction(View view) {
        Utils.goToAct(mActivity, GoodsListAct.class);
    }

    private ContextHandler mHandler;

    @Override
    public void onStart() {
        super.onStart();
        // Writes role type 1 to preferences on every start.
        AndroidUtil.writeInt(mActivity, "User_Role_Type", 1);
    }

    /**
     * Time of the last reload in milliseconds. The value -1 makes the first visible event always
     * reload, since its gap to the current time is far above the limit.
     */
    long lastRefreshTick = -1;

    @Override
    protected void onVisible() {
        super.onVisible();
        // Reloads only after more than 3 × 60 × 1000 = 180000 ms, or three minutes. Math.abs also
        // allows a reload if the clock has moved backwards. The tick is stored right after
        // posting, before the posted work runs, so another visible event in between does not queue
        // a second reload.
        long thisTick = System.currentTimeMillis();
        if (Math.abs(lastRefreshTick - thisTick) > 3 * 60 * 1000) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    base.library.util.AndroidUtil.initWindowStatusBarColor(mActivity, Color.parseColor("#00000000"));
                    // Roles are evaluated before the requests, so StockRole and the role-based
                    // entries are set first.
                    judgeClientRoles();
                    if (bannerLayout != null) {
                        bannerLayout.bannerStartPlay();
                    }
                    if (autoScrollTextView != null) {
                        autoScrollTextView.startScroll();
                    }
                    nuReadCount();
                    requestSubscribeList();
                    titleBarView.setVisibility(View.VISIBLE);
                    // csxType is refreshed here before the branch, and the pull-to-refresh
                    // delegate later reads this stored value. Old notice views are removed before
                    // the request, so the new ticker replaces them.
                    csxType = OtherUtil.getCsxType(mActivity);
                    if (csxType == 1) {
                        noticLayout.setVisibility(View.GONE);
                        estimateLayout.setVisibility(View.GONE);
                    } else {
                        if (noticeLayout.getChildCount() > 0) {
                            noticeLayout.removeAllViews();
                        }
                        presenter.requestNoticeList();
                        pageIndex = 1;
                        isRefresh = true;
                        presenter.requestProductEstimateList(pageIndex, pageSize);
                    }
                }
            });
            lastRefreshTick = thisTick;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops banner autoplay and notice scrolling; onVisible restarts both after the next
        // reload.
        isPause = true;
        if (bannerLayout != null) {
            bannerLayout.bannerStopPlay();
        }
        if (autoScrollTextView != null) {
            autoScrollTextView.stopScroll();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references to the banner and the ticker once the fragment is destroyed.
        if (bannerLayout != null) {
            bannerLayout = null;
        }
        if (autoScrollTextView != null) {
            autoScrollTextView = null;
        }
    }

    //banner布局创建
    @Override
    public void respondBannerList(List<BannerRespond> list) {
        // Each response replaces the previous banner with a newly inflated one.
        if (posterLayout != null) {
            posterLayout.removeAllViews();
        }
        posterLayout.addView(getBannerView(list));
    }

    /**
     * @param mImageUrls 图片
     */
    private View getBannerView(List<BannerRespond> mImageUrls) {
        // Inflates a header that holds a BGABanner. Each item loads its image from mImageUrls by
        // position and is stretched with FIT_XY. A click opens BannerDetailAct with the item's
        // targetSource as "TempUrl", and null models are ignored. setData receives an empty list
        // of tips.
        View view = View.inflate(mActivity, R.layout.view_custom_header, null);
        BGABanner banner = view.findViewById(R.id.banner);
        //设置过渡动效
        banner.setTransitionEffect(TransitionEffect.Default);
        //设置adapter
        banner.setAdapter(new BGABanner.Adapter<ImageView, BannerRespond>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, BannerRespond model, int position) {
                ImageLoadProxy.getInstance().loadImage(GlideLoad.getBigfitDefault(mImageUrls.get(position).getImgUrl(), itemView));
                itemView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        });
        //点击事件
        banner.setDelegate(new BGABanner.Delegate<ImageView, BannerRespond>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, BannerRespond model, int position) {
                if (model != null) {
                    String url = model.getTargetSource();
                    Bundle bundle = new Bundle();
                    bundle.putString("TempUrl", url);
                    Utils.goToAct(mActivity, BannerDetailAct.class, bundle);
                }
            }
        });
        //设置数据
        banner.setData(R.layout.view_image, mImageUrls, new ArrayList<String>());
        return view;
    }

    /**
     * 公告入口
     */
    private View.OnClickListener noticeOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Utils.goToAct(mActivity, NoticeListAct.class);
        }
    };


    @Override
    public void respondNoticeList(List<NoticeRespond> list) {
        // A non-empty response posts the creation of a new AutoScrollTextView, 45 dp high and
        // vertically centered, to mHandler and adds it to noticeLayout. The container is shown at
        // once, before the posted code runs. Callers clear noticeLayout first, so only one ticker
        // remains. An empty list hides the section. Both refresh indicators end either way.
        if (!JavaUtil.isEmpty(list)) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    autoScrollTextView = new AutoScrollTextView(mActivity, list);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, base.library.util.AndroidUtil.dip2px(mActivity, 45.0F));
                    params.gravity = Gravity.CENTER_VERTICAL;
                    noticeLayout.addView(autoScrollTextView, params);
                    autoScrollTextView.setOnClickListener(noticeOnClick);
                }
            });
            noticLayout.setVisibility(View.VISIBLE);
        } else {
            noticLayout.setVisibility(View.GONE);
        }
        mPullToRefreshScrollView.endRefreshing();
        mPullToRefreshScrollView.endLoadingMore();
    }

    @Override
    public void respondProductEstimateList(List<ProductEstimateRespond> list) {
        // With isRefresh set, the old items are dropped before the new page is added; otherwise
        // the page is appended. A null list adds nothing but still ends both indicators.
        if (isRefresh) {
            mList.clear();
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
        if (list != null) {
            mList.addAll(list);
            adapter.setData(mList);
        }
        // Passes the page, pageSize and the total count to the refresh layout's endLoadingMore
        // overload, then ends loading and refreshing directly as well.
        mPullToRefreshScrollView.endLoadingMore(list, pageSize, adapter.getAdapterItemCount());
        mPullToRefreshScrollView.endLoadingMore();
        mPullToRefreshScrollView.endRefreshing();
        adapter.notifyDataSetChanged();
        titleBarView.setVisibility(View.VISIBLE);
        // The estimate section is shown only while the adapter holds at least one item.
        if (adapter.getAdapterItemCount() > 0) {
            estimateLayout.setVisibility(View.VISIBLE);
        } else {
            estimateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 判断是否有未读消息
     */
    private void nuReadCount() {
        // The response object is turned into JSON and parsed with Gson as UnReadDto. An unread
        // count above zero shows both red dots; zero or less hides them. A null response leaves
        // the dots unchanged. The request is sent without a loading dialog and with a single
        // empty-string argument.
        AppDataCallBack appDataCallBack = new AppDataCallBack() {
            @Override
            public void onError() {
                super.onError();
            }

            @Override
            public void respondModel(Object unReadDto) {
                if (unReadDto == null) {
                    return;
                }
                String data = JsonUtil.toJSONString(unReadDto);
                Gson gson = new Gson();
                UnReadDto dto = gson.fromJson(data, UnReadDto.class);
                if (dto.getUnread() > 0) {
                    unReadIv.setVisibility(View.VISIBLE);
                    unReadIvNew.setVisibility(View.VISIBLE);
                } else {
                    unReadIv.setVisibility(View.GONE);
                    unReadIvNew.setVisibility(View.GONE);
                }
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(getActivity())
                .setApiClass(ExceptionFeedbackApi.class)
                .setApiMethodName("nuReadCount")
                .setDataCallBack(appDataCallBack)
                .setObjects(new Object[]{""})
                .setIsShowDialog(false)
                .create();
    }

    @Override
    public void onRefreshData() {
        super.onRefreshData();
    }
}
