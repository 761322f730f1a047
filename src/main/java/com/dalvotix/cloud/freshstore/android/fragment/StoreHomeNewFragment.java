/*
 * Drives the store home screen: a banner carousel, a notice ticker, three function grids chosen by
 * the user's saved roles, a subscription chart and a paged grid of recommended products, all
 * inside a pull-to-refresh scroll view. loadViewData builds the views and adapters once. onVisible
 * then reloads the sections, at most once every three minutes. The presenter answers through the
 * respond* methods. Pull-down refresh requests everything again, and pull-up asks for the next
 * product page. The fields pageIndex and isRefresh decide whether a product response replaces or
 * extends the list, and the scroll offset sets how opaque the title bar is.
 */
package com.dalvotix.cloud.freshstore.android.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import base.library.android.fragment.BaseFragment;
import base.library.android.widget.BannerLayout;
import base.library.android.widget.draw.RecyclerDividerLine;
import base.library.bean.respond.RootRespond;
import base.library.data.thread.ContextHandler;
import base.library.net.http.OKHttpRetrofit;
import base.library.util.AndroidUtil;
import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.transformer.TransitionEffect;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.welvilio.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.firm.NoticeListAct;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsListAct;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsSearchAct;
import com.dalvotix.cloud.freshstore.android.activity.web.BannerDetailAct;
import com.dalvotix.cloud.freshstore.android.adapter.store.ProductEstimateAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.store.StoreHomeFunctionAdapter;
import com.dalvotix.cloud.freshstore.android.widget.CustomScrollView;
import com.dalvotix.cloud.freshstore.android.widget.GotoActUtils;
import com.dalvotix.cloud.freshstore.android.widget.HomeChartUtil;
import com.dalvotix.cloud.freshstore.android.widget.text.AutoScrollTextView;
import com.dalvotix.cloud.freshstore.bean.HomeFunctionBean;
import com.dalvotix.cloud.freshstore.bean.model.UnReadDto;
import com.dalvotix.cloud.freshstore.bean.respond.estimate.ProductEstimateRespond;
import com.dalvotix.cloud.freshstore.bean.respond.notice.NoticeRespond;
import com.dalvotix.cloud.freshstore.bean.respond.store.BannerRespond;
import com.dalvotix.cloud.freshstore.bean.respond.user.SubscribeRespond;
import com.dalvotix.cloud.freshstore.data.api.ExceptionFeedbackApi;
import com.dalvotix.cloud.freshstore.presenter.store.IStoreHomePresenter;
import com.dalvotix.cloud.freshstore.presenter.store.StoreHomePresenter;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.FullyGridLayoutManager;
import com.dalvotix.cloud.freshstore.util.OtherUtil;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.view.store.IStoreHomeView;
import com.dalvotix.freshstore.baseui.bean.StockRole;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页
 */
public class StoreHomeNewFragment extends BaseFragment<IStoreHomeView, IStoreHomePresenter> implements IStoreHomeView {
    /**
     * Turns the subscription list into the paged chart in initChartView.
     */
    HomeChartUtil homeChartUtil = new HomeChartUtil();
    /**
     * Started in onVisible, stopped in onPause and released in onDestroy, with a null check at
     * each use.
     */
    BannerLayout bannerLayout;
    /**
     * Rebuilt for every non-empty notice response in respondNoticeList, and it follows the same
     * start, stop and release steps as the banner.
     */
    AutoScrollTextView autoScrollTextView;
    /**
     * One-based page of recommended products. Refresh and onVisible reset it to 1, and each
     * accepted load-more adds 1.
     */
    private int pageIndex = 1;
    @BindView(R.id.scrollView)
    CustomScrollView scrollView;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_recyclerview_refresh)
    BGARefreshLayout mPullToRefreshScrollView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.moreGoodsBtView)
    View moreGoodsBtView;
    @BindView(R.id.estimateLayout)
    LinearLayout estimateLayout;
    /**
     * Backed by mList. Load-more reads its item count to decide whether another page may exist.
     */
    private ProductEstimateAdapter adapter;
    @BindView(R.id.btn_subscriptions)
    View btnSsubscriptions;
    @BindView(R.id.notic_layout)
    LinearLayout noticLayout;
    @BindView(R.id.searchBtView)
    TextView searchBtView;
    @BindView(R.id.qrcodeBtView)
    ImageView qrcodeBtView;
    @BindView(R.id.rl_empty_layout)
    View rlEmptyLayout;
    @BindView(R.id.title_bar)
    LinearLayout titleBarView;
    /**
     * Title bar background whose alpha follows the scroll offset. It is created in loadViewData
     * before the scroll listener is registered, so titleAnima must not run before that.
     */
    private ColorDrawable drawable;
    private boolean isPause = false;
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
    @BindView(R.id.viewPager)
    ViewPager childViewPager;

    /**
     * Posts the notice ticker into noticeLayout in respondNoticeList.
     */
    private ContextHandler mHandler;

    @BindView(R.id.posterLayout)
    FrameLayout posterLayout;
    @BindView(R.id.noticeLayout)
    LinearLayout noticeLayout;
    /**
     * 推荐列表
     */
    List<ProductEstimateRespond> mList;
    /**
     * Converts the generic response into SubscribeRespond beans. A non-empty list shows the chart
     * and hides the empty layout. An empty list, a null list or blank JSON shows the empty layout
     * and makes the chart INVISIBLE, so it keeps its space. Both pull indicators are ended
     * afterwards, even when parsing throws.
     */
    private AppDataCallBack<RootRespond> getSubscribeListAppDataCallBack = new AppDataCallBack<RootRespond>() {
        @Override
        public void respondModel(RootRespond rootRespond) {
            try {
                // Total kept as a string and parsed later in initChartView.
                String totalCount = rootRespond.getTotal();
                Object responseObject = rootRespond.getResponse();
                // Serialising the response object back to JSON and parsing it as a list is how the
                // untyped response becomes typed beans.
                String jsonStr = JSON.toJSONString(responseObject);
                if (!TextUtils.isEmpty(jsonStr)) {
                    List<SubscribeRespond> mList = JSON.parseArray(JSON.toJSONString(responseObject), SubscribeRespond.class);
                    String productCodes = "";
                    if (mList != null) {
                        if (mList.size() > 0) {
                            // Joins product codes with commas. For example, codes A and B build
                            // "A,B,", and the trailing comma is then cut to give "A,B". The result
                            // is only logged.
                            StringBuffer temsb = new StringBuffer();
                            if (!JavaUtil.isEmpty(mList) && mList.size() > 0) {
                                for (SubscribeRespond r : mList) {
                                    temsb.append(r.getProductCode());
                                    temsb.append(",");
                                }
                                productCodes = temsb.toString();
                                // The size check above guarantees at least one comma, so length -
                                // 1 is never negative here.
                                productCodes = productCodes.substring(0, productCodes.length() - 1);
                            }
                            LogUtil.e(Tag, "productCodes:" + productCodes);
                            initChartView(mList, totalCount);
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
                } else {
                    rlEmptyLayout.setVisibility(View.VISIBLE);
                    flHomeChart.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {

            }
            // Both indicators are ended because this response may follow either a pull-down or a
            // pull-up.
            mPullToRefreshScrollView.endRefreshing();
            mPullToRefreshScrollView.endLoadingMore();
        }

        @Override
        public void onError() {
            // On failure the empty layout is shown and both indicators are stopped. The chart's
            // visibility is left as it was.
            super.onError();
            rlEmptyLayout.setVisibility(View.VISIBLE);
            mPullToRefreshScrollView.endRefreshing();
            mPullToRefreshScrollView.endLoadingMore();
        }
    };


    //刷新头部监听
    private BGARefreshLayout.BGARefreshLayoutDelegate onRefreshListener2 = new BGARefreshLayout.BGARefreshLayoutDelegate() {

        // Pull-down: reloads banners, subscriptions, the unread count, notices and, except for
        // csxType 1, the first product page.
        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
            // isRefresh makes respondProductEstimateList clear the old items before adding the new
            // page.
            isRefresh = true;
            // Removes the old ticker so the next notice response does not stack a second one under
            // it.
            if (noticeLayout.getChildCount() > 0) {
                noticeLayout.removeAllViews();
            }
            adapter.clear();
            presenter.requestBannerList();
            requestSubscribeList();
            nuReadCount();
            presenter.requestNoticeList();
            // When csxType is 1, onVisible hides the recommended section, so the product list is
            // not reloaded for it.
            if (csxType != 1) {
                pageIndex = 1;
                isRefresh = true;
                presenter.requestProductEstimateList(pageIndex, pageSize);
            }
        }

        /**
         * 上拉加载更多监听
         */
        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            // Cleared so the next product response is appended instead of replacing the list.
            isRefresh = false;
            // Only a full last page suggests more data. If pageSize were 10, 20 items would
            // request page 3, while 15 or 0 items would end loading and return false, so the
            // layout shows no loading state.
            if (adapter.getAdapterItemCount() != 0 && adapter.getAdapterItemCount() % pageSize == 0) {
                pageIndex += 1;
                presenter.requestProductEstimateList(pageIndex, pageSize);
                return true;
            }

            mPullToRefreshScrollView.endLoadingMore();
            return false;
        }
    };
    /**
     * Only the vertical offset matters for the title fade.
     */
    private CustomScrollView.OnScrollChanged onScrollListener = (x, y, oldx, oldy) -> {
        titleAnima(y);
    };

    /**
     * Maps the scroll offset to alpha: 0 below 10 px, 255 above 1000 px and linear in between. For
     * example, y = 500 gives 0.5 * 255 = 127.5, which is truncated to 127. The drawable is set
     * again so the new alpha is applied.
     */
    public void titleAnima(int y) {

        if (y < 10) {
            drawable.setAlpha(0);
        } else {
            if (y > 1000) {
                drawable.setAlpha(255);
            } else {
                double derta = y / 1000.0;
                drawable.setAlpha((int) (derta * 255));
            }
        }

        titleBarView.setBackgroundDrawable(drawable);
    }

    private void initChartView(List<SubscribeRespond> mList, String totalCount) {
        double total = 0;
        // An empty total gives 0. A non-numeric one throws NumberFormatException, which the
        // subscription callback's catch absorbs. The double is truncated to int before it is
        // passed on.
        if (!TextUtils.isEmpty(totalCount)) {
            total = Double.valueOf(totalCount);
        }
        homeChartUtil.initViewPage(this, childViewPager, radiogroup, tvPage, rb1, rb2, ivLeft, ivRight, mList, (int) total);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Marks the fragment as visible to the user as soon as it attaches.
        setUserVisibleHint(true);
    }

    @Override
    public IStoreHomePresenter initPresenter() {
        return new StoreHomePresenter();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_store_home_new;
    }

    @Override
    public void loadViewData(Bundle state) {
        // Below API 21 the root padding is cleared. From API 21 the status-bar height is added to
        // the title bar's top padding so its content sits below the status bar.
        if (Build.VERSION.SDK_INT < 21) {
            mRootView.setPadding(0, 0, 0, 0);
        } else {
            titleBarView.setPadding(titleBarView.getPaddingLeft(), titleBarView.getPaddingTop() + AndroidUtil.getStatusBarHeight(mActivity), titleBarView.getPaddingRight(), titleBarView.getPaddingBottom());
        }
        // Starts fully transparent, matching a scroll offset of 0.
        drawable = new ColorDrawable(ContextCompat.getColor(mActivity, R.color.color5));
        drawable.setAlpha(0);
        titleBarView.setBackgroundDrawable(drawable);
        // Used by respondNoticeList to post the ticker view.
        mHandler = new ContextHandler(mActivity, null);
        mPullToRefreshScrollView.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        mPullToRefreshScrollView.setDelegate(onRefreshListener2);

        scrollView.setOnScrollChangeListener(onScrollListener);

        // Two-column grid. Nested scrolling is off so the outer CustomScrollView handles all
        // scrolling.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(mActivity, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // This list is shared with the adapter and mutated in respondProductEstimateList.
        mList = new ArrayList<>();
        adapter = new ProductEstimateAdapter(mActivity, mList);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerDividerLine(mActivity, 1));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Must run before judgeClientRoles, whose set*Adapter methods use the three adapters
        // created here.
        initRecyclerView();
        presenter.requestBannerList();

        // Opens search with target 4, unlike the search button, which passes 1.
        btnSsubscriptions.setOnClickListener(v -> {
            Bundle bun = new Bundle();
            bun.putInt("GoodsList_Target", 4);
            Utils.goToAct(mActivity, GoodsSearchAct.class, bun, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private StoreHomeFunctionAdapter freshAdapter;
    private StoreHomeFunctionAdapter nonFreshAdapter;
    private StoreHomeFunctionAdapter publicAdapter;
    /**
     * Maps each role name to its index in the saved list as a string. Only the presence of a key
     * is checked.
     */
    HashMap<String, String> roleMap = new HashMap<>();

    private void initRecyclerView() {
        // Each function grid uses five columns and leaves scrolling to the outer scroll view.
        recyclerViewFresh.setLayoutManager(new GridLayoutManager(mActivity, 5));
        recyclerViewFresh.setNestedScrollingEnabled(false);
        recyclerViewNonFresh.setLayoutManager(new GridLayoutManager(mActivity, 5));
        recyclerViewNonFresh.setNestedScrollingEnabled(false);
        recyclerViewPublic.setLayoutManager(new GridLayoutManager(mActivity, 5));
        recyclerViewPublic.setNestedScrollingEnabled(false);

        freshAdapter = new StoreHomeFunctionAdapter(mActivity);
        recyclerViewFresh.setAdapter(freshAdapter);
        nonFreshAdapter = new StoreHomeFunctionAdapter(mActivity);
        recyclerViewNonFresh.setAdapter(nonFreshAdapter);
        publicAdapter = new StoreHomeFunctionAdapter(mActivity);
        recyclerViewPublic.setAdapter(publicAdapter);

    }

    /**
     * Reads the saved "freshRoles" JSON with Gson, fills roleMap and rebuilds all three grids. If
     * the string is blank, the grids are left as they are.
     */
    private void judgeClientRoles() {
        String freshRoles = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(mActivity, "freshRoles");
        if (!TextUtils.isEmpty(freshRoles)) {
            Gson gson = new Gson();
            List<UserRespond.RolesBean> list = gson.fromJson(freshRoles, new TypeToken<List<UserRespond.RolesBean>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    // With duplicate names, the last index wins.
                    roleMap.put(list.get(i).getName(), "" + i);
                }
            }

            setFreshAdapter();
            setNonFreshAdapter();
            setPublicAdapter();
        }
    }

    @BindView(R.id.recyclerViewFresh)
    RecyclerView recyclerViewFresh;
    @BindView(R.id.recyclerViewNonFresh)
    RecyclerView recyclerViewNonFresh;
    @BindView(R.id.recyclerViewPublic)
    RecyclerView recyclerViewPublic;

    @BindView(R.id.tv_fresh_function)
    TextView tvFreshFunction;
    @BindView(R.id.tv_non_fresh_function)
    TextView tvNonFreshFunction;

    /**
     * Later checks override earlier ones, so the last matching role sets StockRole. For example,
     * holding both manager_non_fresh and shopowner_non_fresh gives 3, and holding none leaves 0.
     * The items are then added in a fixed order that depends on the roles.
     */
    private void setFreshAdapter() {
        List<HomeFunctionBean> itemList = new ArrayList<>();
        StockRole.Companion.setRole(0);
        if (roleMap.get("small_shopowner_non_fresh") != null) {//小店主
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
        if (roleMap.get("shop_fresh_manager") != null || roleMap.get("fresh") != null) {//生鲜
            itemList.add(new HomeFunctionBean("下单", R.drawable.icon_order, 1));
            itemList.add(new HomeFunctionBean("购物车", R.drawable.icon_shopcar, 2));

            itemList.add(new HomeFunctionBean("批量订货", R.mipmap.icon_batch_order, 3));
        }
        // With the feedback role, the saved FLAG_FEED_SHOW flag picks which of the two feedback
        // items is added, never both.
        if (roleMap.get("feedback") != null) {//反馈
            boolean showFreshFeed = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readBoolean(mActivity, "FLAG_FEED_SHOW", false);
            if (showFreshFeed) {
                itemList.add(new HomeFunctionBean("生鲜反馈", R.mipmap.icon_fresh_feedback, 4));
            } else {
                itemList.add(new HomeFunctionBean("反馈", R.drawable.icon_feedback, 5));
            }
        }
        if (roleMap.get("shop_fresh_manager") != null || roleMap.get("fresh") != null) {//市场服务
            itemList.add(new HomeFunctionBean("门店市调", R.mipmap.icon_market_service, 6));
            // The smart-order item needs both a fresh role and shop_smart_order.
            if (roleMap.get("shop_smart_order") != null) {//智能订货
                itemList.add(new HomeFunctionBean("智能订货", R.drawable.icon_smart_order, 20));
            }
        }
        // An empty list hides the header and the grid but leaves the adapter's previous items in
        // place.
        if (itemList.size() > 0) {
            tvFreshFunction.setVisibility(View.VISIBLE);
            recyclerViewFresh.setVisibility(View.VISIBLE);
            freshAdapter.setItem(itemList);
            freshAdapter.notifyItemRangeChanged(0, itemList.size());
        } else {
            tvFreshFunction.setVisibility(View.GONE);
            recyclerViewFresh.setVisibility(View.GONE);
        }
    }

    private void setNonFreshAdapter() {
        // The non-fresh grid is shown for shop_fresh_manager or unfresh. Most of its items are
        // fixed, and two depend on roles.
        if (roleMap.get("shop_fresh_manager") != null || roleMap.get("unfresh") != null) {//非生鲜
            tvNonFreshFunction.setVisibility(View.VISIBLE);
            recyclerViewNonFresh.setVisibility(View.VISIBLE);
            List<HomeFunctionBean> itemList = new ArrayList<>();
            itemList.add(new HomeFunctionBean("棚格图", R.mipmap.icon_modular, 7));
            // This role check reads the saved "User" JSON with fastjson rather than roleMap, and
            // looks for the name SHOP_EXPIRATION_CONFIRM.
            String User = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(getActivity(), "User");
            boolean authentisShow = false;
            if (!JavaUtil.isEmpty(User)) {
                UserRespond mLoginRespond = JSON.parseObject(User, UserRespond.class);
                List<UserRespond.RolesBean> roleList = mLoginRespond.getRoles();
                for (int i = 0; i < roleList.size(); i++) {
                    if (roleList.get(i).getName().equals("SHOP_EXPIRATION_CONFIRM")) {
                        authentisShow = true;
                    }

                }
            }
            if (authentisShow) {
                itemList.add(new HomeFunctionBean("临保提报", R.mipmap.icon_approach, 8));
            }
            itemList.add(new HomeFunctionBean("陈列设备", R.mipmap.icon_shelf, 9));
            itemList.add(new HomeFunctionBean("陈列任务", R.mipmap.icon_space, 10));
            if (roleMap.get("abnormal_product") != null) {//异常商品
                itemList.add(new HomeFunctionBean("异常商品", R.mipmap.icon_abnormal_product, 11));
            }
            itemList.add(new HomeFunctionBean("食用市调", R.mipmap.icon_market_service, 12));
            itemList.add(new HomeFunctionBean("堆头管理", R.mipmap.icon_stack_manage, 13));
            itemList.add(new HomeFunctionBean("门店库调", R.mipmap.icon_stock_allot, 18));
            itemList.add(new HomeFunctionBean("营销执行", R.mipmap.market_task_enter_icon, 19));
            nonFreshAdapter.setItem(itemList);
            nonFreshAdapter.notifyItemRangeChanged(0, itemList.size());
        } else {
            tvNonFreshFunction.setVisibility(View.GONE);
            recyclerViewNonFresh.setVisibility(View.GONE);
        }
    }

    /**
     * Always four items, whatever the roles. It is only called from judgeClientRoles, so it runs
     * only when freshRoles is non-empty.
     */
    private void setPublicAdapter() {
        List<HomeFunctionBean> itemList = new ArrayList<>();
        itemList.add(new HomeFunctionBean("价签", R.mipmap.icon_pricetag, 14));
        itemList.add(new HomeFunctionBean("扫码", R.mipmap.icon_scan_home, 15));
        itemList.add(new HomeFunctionBean("门店调拨", R.mipmap.icon_diaobo, 16));
        itemList.add(new HomeFunctionBean("外协管理", R.mipmap.icon_out_source, 17));
        publicAdapter.setItem(itemList);
        publicAdapter.notifyItemRangeChanged(0, itemList.size());
    }

    @OnClick(R.id.searchBtView)
    public void search(View view) {
        // 跳转到搜索界面
        Bundle bun = new Bundle();
        // Target 1 opens the plain search.
        bun.putInt("GoodsList_Target", 1);
        Utils.goToAct(mActivity, GoodsSearchAct.class, bun);
    }

    /**
     * 扫码
     */
    @OnClick(R.id.qrcodeBtView)
    public void setQrcodeBtView(View view) {
        Bundle bundle = new Bundle();
        // Opens the scanner with page type 1.
        bundle.putInt("GoodsList_pageType", 1);
        GotoActUtils.gotoScanCaptureAct(mActivity, bundle);
    }

    @OnClick(R.id.moreGoodsBtView)
    public void moreGoodsBtAction(View view) {
        // 跳转到推荐商品列表
        Utils.goToAct(mActivity, GoodsListAct.class);
    }

    /**
     * Read in onVisible through OtherUtil. A value of 1 hides the notice and recommended sections
     * and skips their requests.
     */
    private int csxType;

    @Override
    public void onStart() {
        super.onStart();
        // Written on every start so other screens read role type 1 for this home page.
        com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeInt(mActivity, "User_Role_Type", 1);
    }

    /**
     * -1 makes the first onVisible always reload, because the gap from the current time is far
     * over three minutes.
     */
    long lastRefreshTick = -1;

    @Override
    protected void onVisible() {
        super.onVisible();
        long currentTick = System.currentTimeMillis();

        // Reloads only when more than 180000 ms (3 minutes) have passed. abs also triggers the
        // reload if the clock moved back by that much. The tick is updated when the work is
        // posted, not when it runs.
        if (Math.abs(lastRefreshTick - currentTick) > 1000 * 60 * 3) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    judgeClientRoles();
                    // Restarts the banner and ticker that onPause stopped.
                    if (bannerLayout != null) {
                        bannerLayout.bannerStartPlay();
                    }

                    if (autoScrollTextView != null) {
                        autoScrollTextView.startScroll();
                    }
                    nuReadCount();
                    requestSubscribeList();

                    titleBarView.setVisibility(View.VISIBLE);
                    csxType = OtherUtil.getCsxType(mActivity);
                    if (csxType == 1) {
                        noticLayout.setVisibility(View.GONE);
                        estimateLayout.setVisibility(View.GONE);
                    } else {
                        // Clears the old ticker before requesting notices, for the same reason as
                        // on pull-down.
                        if (noticeLayout.getChildCount() > 0) {
                            noticeLayout.removeAllViews();
                        }
                        presenter.requestNoticeList();
                        // 加载推荐商品列表
                        pageIndex = 1;
                        isRefresh = true;
                        presenter.requestProductEstimateList(pageIndex, pageSize);
                    }
                }
            });

            lastRefreshTick = currentTick;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner and ticker are stopped while paused and restarted by the next reload in
        // onVisible.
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
        // Drops the references so later lifecycle calls see null and skip them.
        if (bannerLayout != null) {
            bannerLayout = null;
        }
        if (autoScrollTextView != null) {
            autoScrollTextView = null;
        }
    }

    @Override
    public void respondBannerList(List<BannerRespond> mList) {
        // Each banner response replaces the poster content with a freshly inflated banner view.
        if (posterLayout != null) {
            posterLayout.removeAllViews();
        }
        posterLayout.addView(getBannerView(mList));
    }

    /**
     * 头部滚动广告View
     */
    private View getBannerView(final List<BannerRespond> mImageUrls) {
        View view = View.inflate(mActivity, R.layout.view_custom_header, null);
        BGABanner banner = (BGABanner) view.findViewById(R.id.banner);
        banner.setTransitionEffect(TransitionEffect.Default);
        //设置图片加载器
        banner.setAdapter(new BGABanner.Adapter<ImageView, BannerRespond>() {

            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, BannerRespond model, int position) {
                // The image comes from the captured list by position rather than from model, so
                // both must stay in the same order.
                ImageLoadProxy.getInstance().loadImage(GlideLoad.getBigfitDefault(mImageUrls.get(position).
                        getImgUrl(), itemView));
                itemView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        });
        //设置条目点击事件
        banner.setDelegate(new BGABanner.Delegate<ImageView, BannerRespond>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, BannerRespond model, int position) {
                // A click opens BannerDetailAct with the banner's target source under "TempUrl". A
                // null model does nothing.
                if (model != null) {
                    String bannerUrl = model.getTargetSource();
                    Bundle bundle = new Bundle();
                    bundle.putString("TempUrl", bannerUrl);
                    Utils.goToAct(mActivity, BannerDetailAct.class, bundle);
                }
            }
        });
        // An empty tip list is passed, so no captions are shown.
        banner.setData(R.layout.view_image, mImageUrls, new ArrayList<String>());
        return view;
    }

    /**
     * 打开通知栏
     */
    private View.OnClickListener noticeOnClick = new View.OnClickListener() {
        // Reports the click to CrashTrail and Sensors around opening the notice list.
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, StoreHomeNewFragment.class);
            Utils.goToAct(mActivity, NoticeListAct.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    public void respondNoticeList(List<NoticeRespond> mList) {
        // A non-empty list gets a new 45 dp ticker posted through mHandler, and the section is
        // shown at once. An empty list hides the section. In both cases the pull indicators end.
        if (!JavaUtil.isEmpty(mList)) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    autoScrollTextView = new AutoScrollTextView(mActivity, mList);
                    // Full width, and the height is 45 dp converted to pixels.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AndroidUtil.dip2px(mActivity, 45));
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
    public void respondProductEstimateList(List<ProductEstimateRespond> mList) {
        // After a refresh, the old items are cleared before the new page is added. After
        // load-more, the page is appended to mList.
        if (isRefresh) {
            this.mList.clear();
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
        // A null page adds nothing, but loading still ends below.
        if (mList != null) {
            this.mList.addAll(mList);
            adapter.setData(this.mList);
        }
        mPullToRefreshScrollView.endLoadingMore(mList, pageSize, adapter.getAdapterItemCount());
        mPullToRefreshScrollView.endLoadingMore();
        mPullToRefreshScrollView.endRefreshing();
        adapter.notifyDataSetChanged();
        titleBarView.setVisibility(View.VISIBLE);
        // The recommended section is visible only while the adapter holds items.
        if (adapter.getAdapterItemCount() > 0) {
            estimateLayout.setVisibility(View.VISIBLE);
        } else {
            estimateLayout.setVisibility(View.GONE);
        }
    }


    /**
     * 查询未读数量
     */
    private void nuReadCount() {
        // Requests the unread count through OKHttpRetrofit by calling the method named
        // "nuReadCount" on ExceptionFeedbackApi with one empty-string argument and no dialog. The
        // reply is converted to JSON, then to UnReadDto, and its count is set on the fresh grid,
        // which initRecyclerView must already have created.
        AppDataCallBack callBack = new AppDataCallBack() {
            @Override
            public void onError() {
                super.onError();
            }

            @Override
            public void respondModel(Object model) {
                if (model != null) {
                    String respondStr = JsonUtil.toJSONString(model);
                    Gson gson = new Gson();
                    UnReadDto unReadDto = gson.fromJson(respondStr, UnReadDto.class);
                    // The cast to int truncates any fraction.
                    int totalCount = (int) unReadDto.getUnread();
                    freshAdapter.setUnRead(totalCount);
                    freshAdapter.notifyDataSetChanged();

                }
            }
        };
        new OKHttpRetrofit.Builder<>().setContext(getActivity())
                .setApiClass(ExceptionFeedbackApi.class)
                .setApiMethodName("nuReadCount")
                .setDataCallBack(callBack)
                .setObjects(new Object[]{""})
                .setIsShowDialog(false)
                .create();
    }

    @Override
    public void onRefreshData() {
        super.onRefreshData();
    }

    private void requestSubscribeList() {
    }
}
