package com.dalvotix.cloud.freshstore.android.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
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
import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.transformer.TransitionEffect;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.directorder.DApplyListActivity;
import com.dalvotix.cloud.freshstore.android.activity.farmer.SupplierListActivity;
import com.dalvotix.cloud.freshstore.android.activity.firm.EstimateSheetListAct;
import com.dalvotix.cloud.freshstore.android.activity.firm.FeedBackRecordAct;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsInfoAct;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsListAct;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsSearchAct;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.FollowSearchActivity;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.MyFollowActivity;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.PriceDetailActivity;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.adapter.FollowHorizontalAdapter;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.adapter.FollowLeftAdapter;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.adapter.FollowRightAdapter;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.api.PriceInfoApi;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.CategoryBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.HomeFollowBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.HomePriceInfoBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.MyFollowBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.PriceSearchBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.RealTimePageBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.widget.SwapScrollView;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.SelectResearchActivity;
import com.dalvotix.cloud.freshstore.android.activity.report.ProductListActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.ApplyListActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.ChooseStoreAct;
import com.dalvotix.cloud.freshstore.android.activity.store.MySubscriptionsAct;
import com.dalvotix.cloud.freshstore.android.activity.territory.TerritoryListActivity;
import com.dalvotix.cloud.freshstore.android.activity.trade.TradeNoticeListAct;
import com.dalvotix.cloud.freshstore.android.activity.trade.WharfOrderListActivity;
import com.dalvotix.cloud.freshstore.android.activity.web.BannerDetailAct;
import com.dalvotix.cloud.freshstore.android.activity.web.WebActivity;
import com.dalvotix.cloud.freshstore.android.adapter.store.ProductEstimateAdapter;
import com.dalvotix.cloud.freshstore.android.app.FreshStoreApp;
import com.dalvotix.cloud.freshstore.android.widget.GotoActUtils;
import com.dalvotix.cloud.freshstore.android.widget.HomeChartUtil;
import com.dalvotix.cloud.freshstore.bean.TabBean;
import com.dalvotix.cloud.freshstore.bean.model.UnReadDto;
import com.dalvotix.cloud.freshstore.bean.respond.estimate.ProductEstimateRespond;
import com.dalvotix.cloud.freshstore.bean.respond.store.BannerRespond;
import com.dalvotix.cloud.freshstore.bean.respond.trade.TradeStoreRespond;
import com.dalvotix.cloud.freshstore.bean.respond.user.SubscribeRespond;
import com.dalvotix.cloud.freshstore.data.api.ExceptionFeedbackApi;
import com.dalvotix.cloud.freshstore.data.api.UserApi;
import com.dalvotix.cloud.freshstore.presenter.trade.ITradeHomePresenter;
import com.dalvotix.cloud.freshstore.presenter.trade.TradeHomePresenter;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.FullyGridLayoutManager;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.OtherUtil;
import com.dalvotix.cloud.freshstore.util.SpUtils;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.view.trade.ITradeHomeView;
import com.dalvotix.cloud.freshstore.widget.HorizontalRecyclerView;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;
import com.dalvotix.vender.outSource.manager.activity.ManagerEntryActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class TradeHomeFragment extends BaseFragment<ITradeHomeView, ITradeHomePresenter> implements ITradeHomeView {

    @BindView(R.id.rl_empty_layout)
    View rlEmptyLayout;

    @BindView(R.id.viewPager)
    ViewPager childViewPager;
    @BindView(R.id.estimateBtView)
    LinearLayout estimateBtView;
    @BindView(R.id.feedbackBtView)
    LinearLayout feedbackBtView;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_subscriptions)
    View btnSsubscriptions;
    @BindView(R.id.title_bar)
    LinearLayout titleBarView;
    @BindView(R.id.storeInfoView)
    TextView storeInfoView;
    @BindView(R.id.searchBtView)
    TextView searchBtView;
    @BindView(R.id.un_read_iv)
    ImageView unReadIv;
    @BindView(R.id.noticeBtView)
    LinearLayout noticeBtView;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_page_text)
    TextView tvPage;
    @BindView(R.id.priceBtView)
    LinearLayout priceBtView;
    @BindView(R.id.tvNewPrice)
    TextView tvNewPrice;
    @BindView(R.id.tvUpDown)
    TextView tvUpDown;
    @BindView(R.id.tvBuy)
    TextView tvBuy;

    @BindView(R.id.typeBtView)
    LinearLayout typeBtView;
    @BindView(R.id.estimateLayout)
    LinearLayout estimateLayout;
    @BindView(R.id.posterLayout)
    FrameLayout posterLayout;
    @BindView(R.id.storeBtView)
    View storeBtView;
    @BindView(R.id.qrcodeBtView)
    ImageView qrcodeBtView;

    @BindView(R.id.ll_btn_report)
    LinearLayout ll_btn_report;
    @BindView(R.id.ll_btn_chat)
    LinearLayout ll_btn_chat;
    @BindView(R.id.ll_btn_purchase)
    LinearLayout llBtnPurchase;
    @BindView(R.id.ll_btn_territory)
    LinearLayout ll_btn_territory;
    @BindView(R.id.rl_add_product)
    RelativeLayout rlAddProduct;


    @BindView(R.id.follow_recyclerView)
    HorizontalRecyclerView followRecyclerView;
    @BindView(R.id.typePurchase)
    LinearLayout typePurchase;
    @BindView(R.id.typeCreateFarmer)
    LinearLayout typeCreateFarmer;
    @BindView(R.id.tab_group)
    TabLayout tabGroup;
    @BindView(R.id.tv_no_more)
    TextView tvNoMore;
    @BindView(R.id.tv_no_real_time)
    TextView tvNoRealTime;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.left_recycler)
    RecyclerView mLeftRecycler;
    @BindView(R.id.right_recycler)
    RecyclerView mRightRecycler;
    @BindView(R.id.rightScrollView)
    SwapScrollView rightScrollView;

    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_update_date)
    TextView tvUpdateDate;

    HomeChartUtil homeChartUtil = new HomeChartUtil();
    BannerLayout bannerLayout;
    private ColorDrawable drawable;
    private int pageIndex = 1;
    private boolean isSelectStore = false;
    String categoryCode;
    List<TabBean> labels = new ArrayList<>();
    private int size = 10;
    private int page = 1;
    private ArrayList<MyFollowBean> mItemsArrayList;
    private FollowLeftAdapter mLeftAdapter;
    private FollowRightAdapter mRightAdapter;
    private boolean isFinish = false;
    private int curSelectPosition;
    private boolean isPageRefresh;
    private ProductEstimateAdapter adapter;
    private int csxType;
    private int flagTerritory;
    private int flagProvince;
    private int flagPayment;
    private ContextHandler mHandler;

    FollowHorizontalAdapter followHorizontalAdapter;
    List<HomeFollowBean> homeFollowBeanList;

    private LoginStoreBroadcastReceiver loginStoreBroadcastReceiver;

    @OnClick(R.id.ll_btn_purchase)
    public void clickMarketPurchase(View view) {
        Bundle bundle=new Bundle();
        bundle.putInt("flagTerritory",flagTerritory );
        bundle.putInt("flagProvince",flagProvince );
        Utils.goToAct(mActivity, SelectResearchActivity.class,bundle);
    }

    @OnClick(R.id.btn_outsource)
    public void btnOutSource() {
        startActivity(new Intent(mActivity, ManagerEntryActivity.class));
    }

    @OnClick(R.id.ll_btn_territory)
    public void btnTerritory() {
        if (flagTerritory == 1) {
            TerritoryListActivity.gotoTerritoryListActivity(getActivity());
        } else {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("用户无权限，请联系区域管理员");
        }
    }


    @OnClick(R.id.ll_btn_zc)
    public void directPurchaseClick(View view) {
        Utils.goToAct(mActivity, DApplyListActivity.class);
    }


    @OnClick(R.id.ll_btn_report)
    public void btnReport() {
        if (flagProvince == 1) {
            ProductListActivity.gotoProductListActivity(getActivity());
        } else {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("用户无权限，请联系区域管理员");
        }
    }

    @OnClick(R.id.typePurchase)
    public void typePurchaseAction(View view) {
        if (flagPayment == 1) {
            ApplyListActivity.gotoApplyListActivity(getActivity());
        } else {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("用户无权限，请联系区域管理员");
        }
    }

    @OnClick(R.id.typeCreateFarmer)
    public void typeCreateFarmer(View view) {
        SupplierListActivity.goToSupplierListActivity(mActivity);
    }

    @OnClick(R.id.ll_btn_chat)
    public void btnChat(View view) {
        WebActivity.gotoWebActivity(mActivity, UrlManager.get(getActivity()).getChatUrl());
    }

    @OnClick(R.id.tv_more)
    public void btnMoreFollow(View view) {
        MyFollowActivity.gotoMyFollowActivity(mActivity);
    }

    @OnClick(R.id.btn_add_follow)
    public void btnAddFollow(View view) {
        FollowSearchActivity.gotoFollowSearchActivity(mActivity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setUserVisibleHint(true);
    }

    /**
     * Fades the title bar in as the page scrolls: below 10 px it is transparent, above 1000 px
     * opaque, and in between linear, for example scrollY 500 gives alpha 127.
     */
    public void titleAnima(int scrollY) {
        if (scrollY < 10) {
            drawable.setAlpha(0);
        } else if (scrollY > 1000) {
            drawable.setAlpha(255);
        } else {
            drawable.setAlpha((int) (scrollY / 1000.0 * 255.0));
        }
        titleBarView.setBackgroundDrawable(drawable);
    }

    @Override
    public ITradeHomePresenter initPresenter() {
        return new TradeHomePresenter();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_trade_home;
    }
    private int fresh;
    private int unfresh;
    @Override
    public void loadViewData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        isPageRefresh = true;
        tabGroup.setTabRippleColor(ColorStateList.valueOf(Color.parseColor("#ffffff")));

        // Role flags are derived once from the cached "User" JSON; each flag is 1 only when a role
        // of that exact name is present, and stays 0 otherwise, which makes the gated buttons show
        // the no-permission toast.
        String user = AndroidUtil.readString(getActivity(), "User");
        if (!JavaUtil.isEmpty(user)) {
            UserRespond userRespond = JSON.parseObject(user, UserRespond.class);
            List<UserRespond.RolesBean> roles = userRespond.getRoles();
            for (int i = 0; i < roles.size(); i++) {
                UserRespond.RolesBean rolesBean = roles.get(i);
                if (rolesBean.getName().equals("COST_MANAGE_ORIGIN")) {
                    flagTerritory = 1;
                } else if (rolesBean.getName().equals("COST_MANAGE_PROVINCE")) {
                    flagProvince = 1;
                } else if (rolesBean.getName().equals("FRESH_PAYMENT")) {
                    flagPayment = 1;
                } else if (rolesBean.getName().equals("fresh")) {
                    fresh = 1;

                } else if (rolesBean.getName().equals("unfresh")) {
                    unfresh = 1;

                }
            }
        }
        // From API 21 the title bar is padded by the status bar height so its content sits below
        // the status bar; earlier versions have the root padding removed instead.
        if (Build.VERSION.SDK_INT < 21) {
            mRootView.setPadding(0, 0, 0, 0);
        } else {
            titleBarView.setPadding(titleBarView.getPaddingLeft(), titleBarView.getPaddingTop() +
                    base.library.util.AndroidUtil.getStatusBarHeight(mActivity), titleBarView.getPaddingRight(),
                    titleBarView.getPaddingBottom());
        }
        drawable = new ColorDrawable(ContextCompat.getColor(mActivity, R.color.color5));
        drawable.setAlpha(0);
        titleBarView.setBackgroundDrawable(drawable);

        // The receiver is registered on the hosting activity and unregistered in onDestroy; a
        // "Broadcast_Login_Store_Action" broadcast reloads the displayed store.
        loginStoreBroadcastReceiver = new LoginStoreBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("Broadcast_Login_Store_Action");
        mActivity.registerReceiver(loginStoreBroadcastReceiver, intentFilter);
        mHandler = new ContextHandler(mActivity, null);


        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                titleAnima(scrollY);
            }
        });
        FullyGridLayoutManager linearLayoutManager = new FullyGridLayoutManager(mActivity, 2);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        ArrayList<ProductEstimateRespond> datas = new ArrayList<>();
        adapter = new ProductEstimateAdapter(mActivity, datas);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerDividerLine(mActivity, 1));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        btnSsubscriptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, TradeHomeFragment.class);
                Bundle bundle = new Bundle();
                bundle.putInt("GoodsList_Target", 4);
                Utils.goToAct(mActivity, GoodsSearchAct.class, bundle, false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The banner, store login, follow list, price table setup, category tabs and net exception
        // regex are all requested once when the view data loads.
        presenter.requestBannerList();
        loadStoreData();
        initFollowHorizontalList();
        // The list must exist before initTableView, which hands this same instance to both table
        // adapters.
        mItemsArrayList = new ArrayList<>();
        setRefreshListener();
        initTableView();
        getHomePriceInfo();
        getCategory();
        getHomeMyFollow();
        requestNetCheckExceptionRegex();
    }

    private void setRefreshListener() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is incremented before the request and rolled back in onError, so a failed
                // load-more retries that page on the next attempt.
                page++;
                isPageRefresh = false;
                getRealTimePrice();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onRefreshRealTimePrice();
            }

        });
    }

    /**
     * Resets paging to page 1 of size 10 and re-enables load-more, since reaching the last page
     * earlier may have disabled it.
     */
    private void onRefreshRealTimePrice() {
        page = 1;
        size = 10;
        isFinish = false;
        refreshLayout.setEnableLoadMore(true);
        isPageRefresh = true;
        getRealTimePrice();
    }

    private void loadStoreData() {
        // Once a store has been selected, the stored store is reused and no login request is made
        // again.
        if (isSelectStore) {
            loadTradeStoreData();
        } else {
            String respondStr = AndroidUtil.readString(mActivity, "User");
            Gson gson = new Gson();
            UserRespond respond = gson.fromJson(respondStr, new TypeToken<UserRespond>() {
            }.getType());
            List<UserRespond.ShopPrivilegesBean> shopPrivileges = respond.getShopPrivileges();
            if (shopPrivileges != null && shopPrivileges.size() > 0) {
                // A user with shop privileges always logs into the first privileged store; the
                // search history and the store list request are then not consulted.
                UserRespond.ShopPrivilegesBean shopPrivilegesBean = shopPrivileges.get(0);
                TradeStoreRespond storeRespond = new TradeStoreRespond(shopPrivilegesBean.getDataId(), shopPrivilegesBean.getDataDesc());
                AndroidUtil.writeString(mActivity, "TradeStoreRespond", new Gson().toJson(storeRespond));
                presenter.requestLoginStore(shopPrivilegesBean.getDataId());
            } else {
                // No privileged store: fall back to stores remembered under
                // ChooseStoreAct.firmtype, and only when that history is empty ask the server for
                // the store list.
                List<TradeStoreRespond> allFirmSearchHistory = getAllFirmSearchHistory(ChooseStoreAct.firmtype);
                if (allFirmSearchHistory != null && allFirmSearchHistory.size() > 0) {
                    // keeps the store with the smallest location code
                    TradeStoreRespond introductionMaxResult = null;
                    for (int i = 0; i < allFirmSearchHistory.size(); i++) {
                        TradeStoreRespond introductionResultRecordBean = allFirmSearchHistory.get(i);
                        if (introductionMaxResult == null) {
                            introductionMaxResult = introductionResultRecordBean;
                            continue;
                        }
                        try {
                            // Location codes are parsed as ints for comparison; a store whose code
                            // is not numeric is skipped rather than compared, so it can only win
                            // if it is the first entry in the list.
                            int myIp = Integer.valueOf(introductionMaxResult.getLocationCode()).intValue();
                            int ip = Integer.valueOf(introductionResultRecordBean.getLocationCode()).intValue();
                            if (myIp > ip) {
                                introductionMaxResult = introductionResultRecordBean;
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            continue;
                        }
                    }
                    // The chosen store is persisted before the login request so loadTradeStoreData
                    // can read it back from "TradeStoreRespond" once respondLoginStore reports
                    // success.
                    AndroidUtil.writeString(mActivity, "TradeStoreRespond", new Gson().toJson(introductionMaxResult));
                    presenter.requestLoginStore(introductionMaxResult.getLocationCode());

                } else {
                    presenter.requestStoreList();
                }

            }
        }

    }

    private void requestSubscribeList() {
        new OKHttpRetrofit.Builder<RootRespond>().setContext(mActivity).setApiClass(UserApi.class)
                .setApiMethodName("getSubscribeList").setDataCallBack(getSubscribeListAppDataCallBack)
                .setIsBackRootModel(true).create();
    }

    private AppDataCallBack<RootRespond> getSubscribeListAppDataCallBack = new AppDataCallBack<RootRespond>() {
        @Override
        public void respondModel(RootRespond rootRespond) {
            try {
                // The total count is read from the root model and passed to the chart as an int
                // after parsing it as a double; an empty total counts as 0.
                String totalCount = rootRespond.getTotal();
                Object response = rootRespond.getResponse();
                if (!TextUtils.isEmpty(JsonUtil.toJSONString(response))) {
                    List<SubscribeRespond> list = JSON.parseArray(JSON.toJSONString(response), SubscribeRespond.class);
                    if (list != null && list.size() > 0) {
                        String productCodes = "";
                        StringBuffer sb = new StringBuffer();
                        if (!JavaUtil.isEmpty(list) && list.size() > 0) {
                            for (SubscribeRespond bean : list) {
                                sb.append(bean.getProductCode())
                                        .append(",");
                            }
                            productCodes = sb.toString();
                            // Drops the trailing comma after the last product code; the list is
                            // known to be non-empty here, so the length is at least 1.
                            productCodes = productCodes.substring(0, productCodes.length() - 1);
                        }
                        LogUtil.e(Tag, "productCodes:" + productCodes);

                        initChartView(list, totalCount);
                        titleBarView.setVisibility(View.VISIBLE);
                        rlEmptyLayout.setVisibility(View.GONE);
                    } else {
                        // With no subscriptions the chart pages are cleared and the empty layout
                        // shown instead.
                        homeChartUtil.clearViewPage(TradeHomeFragment.this, childViewPager);
                        rlEmptyLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    rlEmptyLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError() {
            super.onError();
            rlEmptyLayout.setVisibility(View.VISIBLE);
        }
    };

    private BGARefreshLayout.BGARefreshLayoutDelegate onRefreshListener2 = new BGARefreshLayout.BGARefreshLayoutDelegate() {
        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout layout) {
            isRefresh = true;
            adapter.clear();
            presenter.requestBannerList();
            requestSubscribeList();
            if (isSelectStore) {
                nuReadCount();
            }
            if (csxType != 1) {
                pageIndex = 1;
                presenter.requestProductEstimateList(pageIndex, pageSize);
            }
        }

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout layout) {
            // Loads the next page only when the item count is a non-zero exact multiple of
            // pageSize; a short last page (for example 23 items with pageSize 10) means the server
            // has no more, so paging stops.
            if (adapter.getAdapterItemCount() != 0 && adapter.getAdapterItemCount() % pageSize == 0) {
                pageIndex++;
                presenter.requestProductEstimateList(pageIndex, pageSize);
                return true;
            }
            return false;
        }
    };

    private void requestNetCheckExceptionRegex() {
        AppDataCallBack appDataCallBack = new AppDataCallBack() {
            @Override
            public void respondModel(Object object) {
                if (object != null) {
                    // Only a non-empty "android" entry in the response overwrites the stored
                    // "net_check_exception_regex"; otherwise the previous value is kept.
                    String resObj = JsonUtil.toJSONString(((RootRespond) object).getResponse());
                    if (TextUtils.isEmpty(resObj)) {
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(resObj);
                        String androidKey = jsonObject.optString("android");
                        if (!TextUtils.isEmpty(androidKey)) {
                            AndroidUtil.writeString(getActivity(), "net_check_exception_regex", androidKey);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        };
        new OKHttpRetrofit.Builder().setContext(mActivity).setApiClass(UserApi.class)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(getActivity()).getNetExceptionRegexUrl())
                .setApiMethodName("checkNetExceptionRegex").setDataCallBack(appDataCallBack)
                .setIsBackRootModel(true).create();
    }

    private void initChartView(List<SubscribeRespond> itemDatas, String totalCount) {
        // Double.valueOf throws on a non-numeric total; the caller catches it and the chart is
        // then not initialised.
        double mTotalCount = TextUtils.isEmpty(totalCount) ? 0 : Double.valueOf(totalCount);
        homeChartUtil.initViewPage(this, childViewPager, radiogroup, tvPage, rb1, rb2, ivLeft, ivRight, itemDatas, (int) mTotalCount);

    }

    @OnClick(R.id.searchBtView)
    public void search(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("GoodsList_Target", 1);
        Utils.goToAct(mActivity, GoodsSearchAct.class, bundle);
    }

    @OnClick(R.id.qrcodeBtView)
    public void setQrcodeBtView(View view) {
        GotoActUtils.gotoScanCaptureAct(mActivity, null);
    }

    @OnClick(R.id.typeBtView)
    public void typeBtAction(View view) {
        Bundle bundle = new Bundle();
        Utils.goToAct(mActivity, WharfOrderListActivity.class, bundle, false);
    }

    @OnClick(R.id.priceBtView)
    public void priceBtAction(View view) {

        // The session token from "HttpSession" is appended to the price page URL as a query
        // parameter.
        String url = UrlManager.get(mContext).getPingzhiBaseUrl() + "#/goodsList?token="
                + AndroidUtil.readString(mActivity, "HttpSession");
        Bundle bundle = new Bundle();
        bundle.putString("TempUrl", url);
        Utils.goToAct(mActivity, BannerDetailAct.class, bundle);

    }

    @OnClick(R.id.noticeBtView)
    public void noticeBtAction(View view) {
        Utils.goToAct(mActivity, TradeNoticeListAct.class);
    }

    @OnClick(R.id.estimateBtView)
    public void estimateBtAction(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("GoodsList_Target", 3);
        Utils.goToAct(mActivity, EstimateSheetListAct.class, bundle);
    }

    @OnClick(R.id.feedbackBtView)
    public void feedbackBtAction(View view) {
        Utils.goToAct(mActivity, FeedBackRecordAct.class);
    }

    @OnClick(R.id.storeBtView)
    public void storeBtAction(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("From_Act_Code", 211);
        Utils.goToAct(mActivity, ChooseStoreAct.class, bundle, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (bannerLayout != null) {
            bannerLayout = null;
        }
        if (loginStoreBroadcastReceiver != null) {
            mActivity.unregisterReceiver(loginStoreBroadcastReceiver);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        AndroidUtil.writeInt(mActivity, "User_Role_Type", 2);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    long lastRefreshTick = -1;

    @Override
    protected void onVisible() {
        super.onVisible();
        long currTick = System.currentTimeMillis();
        long period = Math.abs(lastRefreshTick - currTick);
        // Refreshes at most once every 3 minutes (180000 ms) of becoming visible; lastRefreshTick
        // starts at -1, so the first visit always refreshes.
        if (period > 3 * 60 * 1000) {

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (bannerLayout != null) {
                        bannerLayout.bannerStartPlay();
                    }
                    if (isSelectStore) {
                        nuReadCount();
                    }
                    // tvPage is checked because the subscribe-list chart needs the bound views;
                    // the request is skipped while they are not available.
                    if (tvPage != null)
                        requestSubscribeList();
                    titleBarView.setVisibility(View.VISIBLE);

                    // csxType 1 hides the estimate section, so the product estimate list is
                    // neither cleared nor requested for it.
                    if(csxType!= 1) {
                        adapter.clear();
                        pageIndex = 1;
                        presenter.requestProductEstimateList(pageIndex, pageSize);
                    }
                }
            });
            // The tick is updated immediately after posting, not when the work runs, so repeated
            // visibility within the window does not post again.
            lastRefreshTick = currTick;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerLayout != null) {
            bannerLayout.bannerStopPlay();
        }

    }

    @Override
    public void respondBannerList(List<BannerRespond> data) {
        // Previous banners are removed so repeated banner responses do not stack banner views.
        if (posterLayout!=null){
            posterLayout.removeAllViews();
        }
        posterLayout.addView(getBannerView(data));
    }

    private View getBannerView(final List<BannerRespond> mImageUrls) {
        View view = View.inflate(mActivity, R.layout.view_custom_header, null);
        BGABanner banner = (BGABanner) view.findViewById(R.id.banner);
        banner.setAdapter(new BGABanner.Adapter<ImageView, BannerRespond>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, BannerRespond model, int position) {
                ImageLoadProxy.getInstance().loadImage(GlideLoad.getBigfitDefault(mImageUrls.get(position).getImgUrl(), itemView));
                itemView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        });
        banner.setDelegate(new BGABanner.Delegate<ImageView, BannerRespond>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, BannerRespond model, int position) {

                if (model != null) {
                    String targetSource = model.getTargetSource();
                    Bundle bundle = new Bundle();
                    bundle.putString("TempUrl", targetSource);
                    Utils.goToAct(mActivity, BannerDetailAct.class, bundle);
                }
            }
        });
        banner.setTransitionEffect(TransitionEffect.Default);
        banner.setData(R.layout.view_image, mImageUrls, new ArrayList<String>());
        return view;
    }

    @Override
    public void respondProductEstimateList(List<ProductEstimateRespond> data) {
        LogUtil.e(Tag, "respondProductEstimateList:" + JSON.toJSONString(data));
        // Page 1 replaces the estimate list; later pages are appended after the current last item.
        if (pageIndex == 1) {
            adapter.clear();
        }
        for (ProductEstimateRespond estimate : data) {
            adapter.insert(estimate, adapter.getAdapterItemCount());
        }
        adapter.notifyDataSetChanged();
        titleBarView.setVisibility(View.VISIBLE);
        isRefresh = false;

        // Every estimate page response also re-requests the subscription chart.
        requestSubscribeList();

    }


    @Override
    public void respondLoginStore(boolean result) {
        // On failed login nothing changes, so the previous store display and lists stay as they
        // are.
        if (result) {
            GoodsListAct.checkStore(mContext, 2);
            loadTradeStoreData();

            // csxType is read only after a successful store login, and decides whether the
            // estimate section is loaded or hidden.
            csxType = OtherUtil.getCsxType(mActivity);

            if (csxType != 1) {
                pageIndex = 1;
                presenter.requestProductEstimateList(pageIndex, pageSize);
            }else{
                estimateLayout.setVisibility(View.GONE);
            }
        }
    }

    private void loadTradeStoreData() {
        String respondStr = AndroidUtil.readString(mActivity, "TradeStoreRespond");
        if (!JavaUtil.isEmpty(respondStr)) {
            TradeStoreRespond storeRespond = JSON.parseObject(respondStr, TradeStoreRespond.class);
            if (storeRespond != null) {
                storeInfoView.setText(storeRespond.getLocationCode() + " " + storeRespond.getLocationName());
            }
        }
        // Marks a store as selected, which later makes loadStoreData and refreshes reuse it and
        // query the unread count.
        isSelectStore = true;
        nuReadCount();
        requestSubscribeList();
    }


    private class LoginStoreBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.e(Tag, "---onReceive---");
            loadTradeStoreData();
        }
    }

    private List<TradeStoreRespond> getAllFirmSearchHistory(String key) {
        // Reads the store history saved for the current user under the given key; an empty string
        // yields an empty list rather than null.
        String introductionHistoryStr = SpUtils.getString(getActivity(), FreshStoreApp.userid, key, "");
        List<TradeStoreRespond> introductionSearchResultRecordBeans = new ArrayList<>();
        if (!TextUtils.isEmpty(introductionHistoryStr)) {
            Gson gson = new Gson();
            introductionSearchResultRecordBeans = gson.fromJson(introductionHistoryStr, new TypeToken<List<TradeStoreRespond>>() {
            }.getType());
        }
        LogUtils.e("历史数据：" + new Gson().toJson(introductionSearchResultRecordBeans));

        return introductionSearchResultRecordBeans;
    }


    public class StoreHomePhoneApi {

        public void gotoGoodsInfo(Map<String, String> params) {
            String productCode = params.get("productCode");
            if (!JavaUtil.isEmpty(productCode)) {
                Bundle bundle = new Bundle();
                bundle.putString("ProductCode", productCode);
                Utils.goToAct(mActivity, GoodsInfoAct.class, bundle);
            }

        }

        public void gotoSubscribeList() {
            Utils.goToAct(mActivity, MySubscriptionsAct.class);
        }


    }

    private void nuReadCount() {
        AppDataCallBack appDataCallBack = new AppDataCallBack() {
            @Override
            public void respondModel(Object object) {
                if (object != null) {

                    String resObj = JsonUtil.toJSONString(object);
                    Gson gson = new Gson();
                    UnReadDto unReadDto = gson.fromJson(resObj, UnReadDto.class);
                    // The unread badge is shown only for a positive unread count.
                    if (unReadDto.getUnread() > 0 ) {
                        unReadIv.setVisibility(View.VISIBLE);
                    } else {
                        unReadIv.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        };
        new OKHttpRetrofit.Builder().setContext(getActivity()).setApiClass(ExceptionFeedbackApi.class).setApiMethodName("nuReadCount")
                .setDataCallBack(appDataCallBack).setObjects(new Object[]{""}).setIsShowDialog(false).create();
    }

    @Override
    public void onRefreshData() {
        super.onRefreshData();
    }

    /**
     * Rebuilds the category tabs; the first category is preselected and drives the first real-time
     * price request, so the list must not be empty.
     */
    private void addTagRg(final List<CategoryBean> list) {
        if (labels != null) {
            labels.clear();
        }
        for (int i = 0; i < list.size(); i++) {
            labels.add(new TabBean(list.get(i).getDesc(), list.get(i).getCode(), i));
        }
        categoryCode = list.get(0).getCode();
        for (int i = 0; i < labels.size(); i++) {
            TabLayout.Tab tab = tabGroup.newTab();
            View label = LayoutInflater.from(mActivity).inflate(R.layout.tv_tab_rg, null);
            TextView tv = label.findViewById(R.id.tv_tag);
            tv.setText(labels.get(i).name);
            tab.setCustomView(label);
            // Tabs are added unselected, so the first tab is styled by hand below instead of
            // through the selection listener.
            tabGroup.addTab(tab, false);

        }
        View view = tabGroup.getTabAt(0).getCustomView();
        if (view != null && view instanceof TextView) {
            TextView tabText = (TextView) view;
            tabText.setTextSize(12);
            tabText.setTextColor(Color.parseColor("#F77B22"));
            view.setBackgroundResource(R.drawable.bg_tv_tag_checked);

        }
        // The first price request is made before the tab listener is attached, so the manual
        // highlighting of tab 0 triggers no second request.
        onRefreshRealTimePrice();
        tabGroup.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                curSelectPosition = tab.getPosition();
                View view = tab.getCustomView();
                if (view != null && view instanceof TextView) {
                    TextView tabText = (TextView) view;
                    tabText.setTextSize(12);
                    tabText.setTextColor(Color.parseColor("#F77B22"));
                    view.setBackgroundResource(R.drawable.bg_tv_tag_checked);
                }
                // Tab 0 was highlighted manually and never received a selected event, so it has to
                // be reset explicitly when another tab is selected.
                if (curSelectPosition != 0) {
                    TextView tvOne = (TextView) tabGroup.getTabAt(0).getCustomView();
                    tvOne.setTextColor(Color.parseColor("#333333"));
                    tabGroup.getTabAt(0).getCustomView().setBackgroundResource(R.drawable.bg_tv_tag_unchecked);
                }
                for (int i = 0; i < labels.size(); i++) {
                    if (curSelectPosition == i) {
                        int id = labels.get(i).id;
                        categoryCode = list.get(i).getCode();
                        onRefreshRealTimePrice();
                    }
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                View view = tab.getCustomView();
                if (view != null && view instanceof TextView) {
                    TextView tabText = (TextView) view;
                    tabText.setTextSize(12);
                    tabText.setTextColor(Color.parseColor("#333333"));
                    view.setBackgroundResource(R.drawable.bg_tv_tag_unchecked);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initFollowHorizontalList() {
        homeFollowBeanList = new ArrayList<>();
        rlAddProduct.setVisibility(View.GONE);
        followRecyclerView.setVisibility(View.VISIBLE);
        followHorizontalAdapter = new FollowHorizontalAdapter(mActivity, homeFollowBeanList);
        followHorizontalAdapter.setItemClickListener(new FollowHorizontalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                PriceSearchBean priceSearchBean = new PriceSearchBean();
                if (homeFollowBeanList != null && homeFollowBeanList.size() > 0) {
                    priceSearchBean.setProductCode(homeFollowBeanList.get(position).getProductCode());
                    priceSearchBean.setProductName(homeFollowBeanList.get(position).getProductName());
                    PriceDetailActivity.gotoPriceDetailActivity(mActivity, priceSearchBean);

                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        followRecyclerView.setLayoutManager(linearLayoutManager);
        followRecyclerView.setAdapter(followHorizontalAdapter);

    }

    private void initTableView() {
        mLeftAdapter = new FollowLeftAdapter(mItemsArrayList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLeftRecycler.setLayoutManager(linearLayoutManager);
        mLeftRecycler.setAdapter(mLeftAdapter);
        mLeftRecycler.setNestedScrollingEnabled(false);

        mLeftRecycler.requestDisallowInterceptTouchEvent(true);

        mLeftRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // Only scrolls driven by the user on this list are mirrored; the mirrored scrollBy
                // on the other list arrives while that list is idle, so it is not echoed back and
                // the two lists do not loop.
                if (view.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    mRightRecycler.scrollBy(dx, dy);
                }
            }
        });
        mLeftAdapter.setOnItemClick(new FollowLeftAdapter.ItemClick() {
            @Override
            public void onClick(int position, View v) {
                PriceSearchBean priceSearchBean = new PriceSearchBean();
                // Guards against a stale or -1 position when the list has changed since the row
                // was bound.
                if (mItemsArrayList != null && mItemsArrayList.size() > position && position != -1) {
                    priceSearchBean.setProductCode(mItemsArrayList.get(position).getProductCode());
                    priceSearchBean.setProductName(mItemsArrayList.get(position).getProductName());
                    PriceDetailActivity.gotoPriceDetailActivity(mActivity, priceSearchBean);
                }
            }
        });

        mRightAdapter = new FollowRightAdapter(mItemsArrayList);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        mRightRecycler.setLayoutManager(linearLayoutManager1);
        mRightRecycler.setAdapter(mRightAdapter);
        mRightRecycler.setNestedScrollingEnabled(false);

        mRightRecycler.requestDisallowInterceptTouchEvent(true);

        mRightAdapter.setOnItemClick(new FollowRightAdapter.ItemClick() {
            @Override
            public void onClick(int position, View v) {
                PriceSearchBean priceSearchBean = new PriceSearchBean();
                if (mItemsArrayList != null && mItemsArrayList.size() > position && position != -1) {
                    priceSearchBean.setProductCode(mItemsArrayList.get(position).getProductCode());
                    priceSearchBean.setProductName(mItemsArrayList.get(position).getProductName());
                    PriceDetailActivity.gotoPriceDetailActivity(mActivity, priceSearchBean);
                }
            }
        });

        mRightRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // Mirrors the left list's guard: only the list the user is actively scrolling
                // pushes its offset to the other one.
                if (view.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    mLeftRecycler.scrollBy(dx, dy);
                }
            }
        });

        rightScrollView.setScrollViewListener(new SwapScrollView.ScrollViewListener() {

            @Override
            public void onScrollChanged(SwapScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Any horizontal offset on the right columns gives the card a shadow and a 5 px
                // right padding to separate the fixed left column; at offset 0 both are removed.
                if (x != 0) {
                    cardView.setContentPadding(0, 0, 5, 0);
                    cardView.setCardElevation(8);
                } else {
                    cardView.setContentPadding(0, 0, 0, 0);
                    cardView.setCardElevation(0);
                }
            }
        });

    }

    private void initTableDatas() {
        for (int i = 0; i < 25; i++) {
            MyFollowBean listBean = new MyFollowBean();
            listBean.setFpAveragePrice(i + 111);
            listBean.setMarketAveragePrice(i + 11);
            listBean.setPlaceOriginAveragePrice(i + 12);
            listBean.setPlaceUpsAndDowns(-0.5);
            listBean.setMarketUpsAndDowns(i + 0.5);
            listBean.setProductCode("23:" + i);
            mItemsArrayList.add(listBean);
        }

    }

    private void getHomePriceInfo() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<HomePriceInfoBean>() {
            @Override
            public void respondModel(HomePriceInfoBean object) {
                if (object != null && !TextUtils.isEmpty(object.getPriceDate())) {
                    tvUpdateDate.setText("数据更新于" + object.getPriceDate() + "    ");
                }
            }

            @Override
            public boolean onError(int errorType, String errorMsg) {
                return super.onError(errorType, errorMsg);
            }
        };
        new OKHttpRetrofit.Builder().setContext(mActivity)
                .isSpecialBaseUrl(true).setSpecialBaseUrl(UrlManager.get(mActivity).getMarketInfo())
                .setApiClass(PriceInfoApi.class).setApiMethodName("getHomePriceInfo")
                .setDataCallBack(appDataCallBack).create();
    }

    private void getCategory() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<List<CategoryBean>>() {
            @Override
            public void respondModel(List<CategoryBean> object) {
                if(object!=null&&object.size()>0){
                    addTagRg(object);
                }
            }

            @Override
            public boolean onError(int errorType, String errorMsg) {
                return super.onError(errorType, errorMsg);
            }
        };
        new OKHttpRetrofit.Builder()
                .setContext(getActivity())
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(getActivity()).getMarketInfo())
                .setApiClass(PriceInfoApi.class)
                .setApiMethodName("getHomeCategory")
                .setDataCallBack(appDataCallBack)
                .create();
    }

    private void getRealTimePrice() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<RealTimePageBean>() {
            @Override
            public void respondModel(RealTimePageBean object) {
                if(object!=null){
                    if (object.getResult()!=null){
                        refreshLayout.finishRefresh(true);
                        List<MyFollowBean> myFollowBeans = object.getResult();
                        if(myFollowBeans!=null){
                            mLeftRecycler.setVisibility(View.VISIBLE);
                            mRightRecycler.setVisibility(View.VISIBLE);
                            tvNoRealTime.setVisibility(View.GONE);
                            // A refresh or tab change replaces the list, while load-more
                            // (isPageRefresh false) appends the new page to what is already shown.
                            if (mItemsArrayList!=null&&isPageRefresh) {
                                mItemsArrayList.clear();
                            }
                            // A page shorter than the requested size marks the end of data; for
                            // example with size 10 a page of 7 items sets isFinish and disables
                            // further load-more.
                            if (myFollowBeans.size()<size){
                                isFinish=true;
                            }
                            if (isFinish){
                                refreshLayout.setEnableLoadMore(false);
                                tvNoMore.setVisibility(View.VISIBLE);
                            }else {
                                tvNoMore.setVisibility(View.GONE);
                            }
                            // Both adapters are given the same list so the left column and the
                            // right columns stay row-aligned.
                            mItemsArrayList.addAll(myFollowBeans);
                            mLeftAdapter.setmDatas(mItemsArrayList);
                            mRightAdapter.setmDatas(mItemsArrayList);
                            // Both the new page and the accumulated list must be empty to show the
                            // empty state; an empty load-more page keeps the rows already shown.
                            if(myFollowBeans.size()==0&&mItemsArrayList.size()==0){
                                mLeftRecycler.setVisibility(View.GONE);
                                mRightRecycler.setVisibility(View.GONE);
                                tvNoRealTime.setVisibility(View.VISIBLE);
                                tvNoMore.setVisibility(View.GONE);
                            }
                        }else{
                            mLeftRecycler.setVisibility(View.GONE);
                            mRightRecycler.setVisibility(View.GONE);
                            tvNoRealTime.setVisibility(View.VISIBLE);
                            tvNoMore.setVisibility(View.GONE);

                        }
                    }else{
                        mLeftRecycler.setVisibility(View.GONE);
                        mRightRecycler.setVisibility(View.GONE);
                        tvNoRealTime.setVisibility(View.VISIBLE);
                        tvNoMore.setVisibility(View.GONE);
                    }

                }
                onComplete();
            }

            @Override
            public boolean onError(int errorType, String errorMsg) {
                if (refreshLayout != null && refreshLayout.isLoading()) {
                    page--;
                }
                mLeftRecycler.setVisibility(View.GONE);
                mRightRecycler.setVisibility(View.GONE);
                tvNoRealTime.setVisibility(View.VISIBLE);
                tvNoMore.setVisibility(View.GONE);
                onComplete();
                return super.onError(errorType, errorMsg);
            }
        };
        new OKHttpRetrofit.Builder()
                .setContext(getActivity())
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(getActivity()).getMarketInfo())
                .setApiClass(PriceInfoApi.class)
                .setApiMethodName("getRealTimePrice")
                .setObjects(new Object[]{String.valueOf(page), String.valueOf(size), categoryCode})
                .setDataCallBack(appDataCallBack)
                .create();
    }

    private void onComplete() {
        // Ends whichever indicator is running, so success and error paths both release the
        // load-more and refresh states.
        if (refreshLayout!=null&&refreshLayout.isLoading()){
            refreshLayout.finishLoadMore();
        }
        if (refreshLayout!=null&&refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
        }
    }

    private void getHomeMyFollow() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<List<HomeFollowBean>>() {
            @Override
            public void respondModel(List<HomeFollowBean> list) {
                if (list != null && list.size() > 0) {

                    // The list is cleared and refilled in place because the adapter was created
                    // with this same instance.
                    if (homeFollowBeanList != null && homeFollowBeanList.size() > 0) {
                        homeFollowBeanList.clear();
                    }
                    homeFollowBeanList.addAll(list);
                    // Lists of 1 to 9 follows get an extra entry of type 1 appended; a list of 10
                    // or more gets none.
                    if (homeFollowBeanList != null && homeFollowBeanList.size() >= 1 && homeFollowBeanList.size() < 10) {
                        HomeFollowBean homeFollowBean = new HomeFollowBean();
                        homeFollowBean.setType(1);
                        homeFollowBeanList.add(homeFollowBean);
                    }

                    // "More" is shown when over 3 entries are present, counting the appended
                    // type-1 entry.
                    if (homeFollowBeanList != null && homeFollowBeanList.size() > 3) {
                        tvMore.setVisibility(View.VISIBLE);
                    } else {
                        tvMore.setVisibility(View.GONE);
                    }
                    followHorizontalAdapter.setmLists(homeFollowBeanList);
                    followRecyclerView.setVisibility(View.VISIBLE);
                    rlAddProduct.setVisibility(View.GONE);


                } else {
                    followRecyclerView.setVisibility(View.GONE);
                    rlAddProduct.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public boolean onError(int errorType, String errorMsg) {
                return super.onError(errorType, errorMsg);
            }
        };
        new OKHttpRetrofit.Builder()
                .setContext(getActivity())
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(getActivity()).getMarketInfo())
                .setApiClass(PriceInfoApi.class)
                .setApiMethodName("getHomeFollows")
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * Posted with the "refreshFollow" tag to reload the follow strip on the main thread.
     */
    @Subscriber(tag = "refreshFollow", mode = ThreadMode.MAIN)
    public void refreshFollow(Object o) {
        getHomeMyFollow();
    }
}
