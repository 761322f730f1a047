/*
 * Shows market prices for one product: a map page in a WebView, a summary of today's average,
 * highest and lowest price, and a paged two-column table that can be filtered by province and city
 * and sorted by place or market. loadViewData wires it all up. It loads the map page, starts the
 * map and distribution requests for the product passed through getInstance, builds the city picker
 * and the table, then asks for the first page. The paging, sort and region fields are shared by
 * the refresh listeners, the sort and picker handlers and getPriceDetail, which sends them to the
 * server and merges each reply into one list. Map data is pushed into the page as a script call
 * once loading reports 100 percent, and onDestroy tears the WebView down.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.fragment.BaseFragment;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.DeviceUtils;
import com.welvilio.agent.android.instrumentation.WebViewInstrumentation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.adapter.MarketLeftAdapter;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.adapter.MarketRightAdapter;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.api.PriceInfoApi;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.PriceDetailBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.PriceDetailPageBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.PriceMapBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.PriceSearchBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.ProductDistribution;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.widget.IWebView;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.widget.SwapScrollView;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.widget.citypicker.Interface.OnCityItemClickListener;
import com.dalvotix.cloud.freshstore.widget.citypicker.bean.CityBean;
import com.dalvotix.cloud.freshstore.widget.citypicker.bean.DistrictBean;
import com.dalvotix.cloud.freshstore.widget.citypicker.bean.ProvinceBean;
import com.dalvotix.cloud.freshstore.widget.citypicker.style.cityjd.JDCityConfig;
import com.dalvotix.cloud.freshstore.widget.citypicker.style.cityjd.JDCityPicker;
import com.dalvotix.cloud.freshstore.widget.webView.WebViewJsInterface;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.AppUtil;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class PriceDispFragment extends BaseFragment {
    @BindView(R.id.right_recycler)
    RecyclerView mRightRecycler;
    @BindView(R.id.left_recycler)
    RecyclerView mLeftRecycler;
    @BindView(R.id.tv_min_distinct)
    TextView tvMinDistinct;
    @BindView(R.id.tv_min_price)
    TextView tvMinPrice;
    @BindView(R.id.tv_max_distinct)
    TextView tvMaxDistinct;
    @BindView(R.id.tv_max_price)
    TextView tvMaxPrice;
    @BindView(R.id.tv_today_avg)
    TextView tvTodayAvg;
    @BindView(R.id.tv_data_update)
    TextView tvDateUpdate;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.rightScrollView)
    SwapScrollView rightScrollView;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.rl_web)
    RelativeLayout rlWeb;
    @BindView(R.id.tv_no_real_time)
    TextView tvNoRealTime;
    @BindView(R.id.tv_no_more)
    TextView tvNoMore;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.rl_place)
    RelativeLayout rlPlace;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.rl_market)
    RelativeLayout rlMarket;
    @BindView(R.id.tv_market)
    TextView tvMarket;
    @BindView(R.id.tvNewPrice)
    TextView tvNewPrice;
    /**
     * The one list shared by both adapters. getPriceDetail clears it on a fresh load and appends
     * every later page to it, so both columns show the same rows in the same order.
     */
    private ArrayList<PriceDetailBean> mItemsArrayList;
    private MarketLeftAdapter mLeftAdapter;
    private MarketRightAdapter mRightAdapter;
    /**
     * Built in code by initWebView rather than bound from the layout. onDestroy sets it to null,
     * and getPriceMap's callback checks for that before pushing data.
     */
    IWebView mWebView;
    private JDCityPicker cityPicker;
    private JDCityConfig jdCityConfig;
    /**
     * Map page address from UrlManager. It is loaded into the WebView and also handed to the JS
     * interface, so it must be set before initWebView runs.
     */
    private String targetUrl;
    /**
     * Kept as a field so the row click handler can look up a row's view by its adapter position.
     */
    LinearLayoutManager rightllm;
    /**
     * True when the next reply should replace the list (a first page) and false when it should be
     * appended (load more).
     */
    private boolean isPageRefresh;
    /**
     * Set once a page comes back shorter than size. Load-more then stays disabled until
     * loadRefresh or a pull-to-refresh clears it.
     */
    private boolean isFinish;
    /**
     * Rows asked for per page, sent with page on every request. For example, page 3 with size 10
     * asks for the third block of ten rows; every refresh resets both values.
     */
    private int size = 10;
    private int page = 1;

    /**
     * Region filters sent with every detail request. They stay empty until a city is picked in the
     * city picker.
     */
    private String provinceCode = "";
    private String cityCode = "";
    private WebViewJsInterface webViewJsInterface;

    private PriceSearchBean productBean;

    /**
     * Sort states sent to the server as strings. Each tap cycles them 0, 1, 2, 0, shown as the
     * neutral, up and down arrow icons in turn.
     */
    private int orderByPlace = 0;
    private int orderByMarket = 0;

    /**
     * Stores the search bean under the key "product". loadViewData reads it back with the same
     * key, so the two strings must match.
     */
    public static PriceDispFragment getInstance(PriceSearchBean bean) {
        PriceDispFragment fragment = new PriceDispFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("product", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Read first because initWebView both loads this URL and passes it to the JS interface.
        targetUrl = UrlManager.get(getActivity()).getPriceMapUrl();
        initWebView();
        setRefreshListener();
        Bundle bundle = getArguments();
        if (bundle != null) {
            productBean = (PriceSearchBean) bundle.getSerializable("product");
            // The map data is requested only for a non-empty product code; the page also asks for
            // it again when its own load completes.
            if (productBean != null && !TextUtils.isEmpty(productBean.getProductCode())) {
                getPriceMap(productBean.getProductCode());
            }
        }
        getPriceDistribution(productBean.getProductCode());
        initCityPicker();
        // The list must exist before initTableView, which hands this same instance to both
        // adapters.
        mItemsArrayList = new ArrayList();
        initTableView();
        // Runs last because its reply fills the adapters created by initTableView.
        loadRefresh();
    }

    /**
     * 刷新价格分布
     */
    private void refreshDistribution(ProductDistribution productDistribution) {
        // The "" + prefix turns each formatted number into a String for setText.
        tvDateUpdate.setText("数据更新于" + productDistribution.getPriceDate() + "    |   " + "单位：" + productDistribution.getUnitName() + " ");
        tvTodayAvg.setText("" + AppUtil.decimalFormat2(productDistribution.getTodayAveragePrice(), false));
        tvMaxPrice.setText("" + AppUtil.decimalFormat2(productDistribution.getHighestPrice(),false));
        if (!TextUtils.isEmpty(productDistribution.getHighestPricePlace())) {
            tvMaxDistinct.setText("(" + productDistribution.getHighestPricePlace() + ")");
        } else {
            // INVISIBLE rather than GONE, so the price row keeps its layout width when no place
            // name is given.
            tvMaxDistinct.setVisibility(View.INVISIBLE);
        }
        tvMinPrice.setText("" + AppUtil.decimalFormat2(productDistribution.getLowestPrice(),false));
        if (!TextUtils.isEmpty(productDistribution.getLowestPricePlace())) {
            tvMinDistinct.setText("(" + productDistribution.getLowestPricePlace() + ")");
        } else {
            tvMinDistinct.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.tv_district)
    public void distinctClick(View view) {
        // Only opens the picker; the choice is applied by the listener set in initCityPicker.
        cityPicker.showCityPicker();
    }

    @OnClick(R.id.tv_place)
    public void placeClick(View view) {
        // Each tap moves to the next state: 0 goes to 1 (up arrow), 1 to 2 (down arrow) and 2 back
        // to 0 (neutral icon). setBounds is needed because setCompoundDrawables draws only within
        // explicit bounds.
        if (orderByPlace == 0) {
            orderByPlace = 1;
            Drawable nav_up = mActivity.getResources().getDrawable(R.mipmap.icon_follow_sort_up);
            nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getIntrinsicHeight());
            tvPlace.setCompoundDrawables(null, null, nav_up, null);
        } else if (orderByPlace == 1) {
            orderByPlace = 2;
            Drawable nav_up = mActivity.getResources().getDrawable(R.mipmap.icon_follow_sort_down);
            nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getIntrinsicHeight());
            tvPlace.setCompoundDrawables(null, null, nav_up, null);
        } else if (orderByPlace == 2) {
            orderByPlace = 0;
            Drawable nav_up = mActivity.getResources().getDrawable(R.mipmap.icon_sort);
            nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getIntrinsicHeight());
            tvPlace.setCompoundDrawables(null, null, nav_up, null);
        }
        // A new sort order restarts from page 1, so already loaded rows are replaced rather than
        // mixed with rows in the old order.
        loadRefresh();
    }

    @OnClick(R.id.tv_market)
    public void marketClick(View view) {
        // Same three-state cycle as placeClick, kept separately for the market column. Both sort
        // values are sent together on each request.
        if (orderByMarket == 0) {
            orderByMarket = 1;
            Drawable nav_up = mActivity.getResources().getDrawable(R.mipmap.icon_follow_sort_up);
            nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getIntrinsicHeight());
            tvMarket.setCompoundDrawables(null, null, nav_up, null);
        } else if (orderByMarket == 1) {
            orderByMarket = 2;
            Drawable nav_up = mActivity.getResources().getDrawable(R.mipmap.icon_follow_sort_down);
            nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getIntrinsicHeight());
            tvMarket.setCompoundDrawables(null, null, nav_up, null);
        } else if (orderByMarket == 2) {
            orderByMarket = 0;
            Drawable nav_up = mActivity.getResources().getDrawable(R.mipmap.icon_sort);
            nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getIntrinsicHeight());
            tvMarket.setCompoundDrawables(null, null, nav_up, null);
        }
        // Restarts paging so the whole table is fetched again in the new market order.
        loadRefresh();
    }

    /**
     * 地图交互
     */
    private void initWebView() {
        // The WebView fills rlWeb completely.
        RelativeLayout.LayoutParams vLayoutParams = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Built with the application context, not the activity, and added to rlWeb by hand;
        // onDestroy removes it again from its parent.
        mWebView = new IWebView(getActivity().getApplicationContext());
        mWebView.setLayoutParams(vLayoutParams);
        rlWeb.addView(mWebView);

        WebSettings settings = mWebView.getSettings();
        // The JS interface gets the activity, this WebView and the map URL, so it must be created
        // after targetUrl is set.
        webViewJsInterface = new WebViewJsInterface(getActivity(), mWebView, targetUrl);
        // The page calls back into the app through the name DalvotixJs, so the page script and this
        // name must match.
        mWebView.addJavascriptInterface(webViewJsInterface, "DalvotixJs");
        // 在父容器滚动时，父容器不拦截子容器的点击事件
        mWebView.requestDisallowInterceptTouchEvent(true);
        // With nested scrolling off, the touch callbacks below ask nestedScrollView not to
        // intercept single- and multi-finger gestures. Drags and pinches on the map then move the
        // map instead of scrolling the page.
        mWebView.setNestedScrollingEnabled(false);
        mWebView.setITouch(new IWebView.ITouch() {
            @Override
            public void onTouchPointerSingle() {
                //请求父容器不进行事件拦截
                nestedScrollView.requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void onTouchPointerMult() {
                //请求父容器不进行事件拦截
                nestedScrollView.requestDisallowInterceptTouchEvent(true);
            }
        });
        /**WebView其他的一些设置 */
        settings.setSaveFormData(false);
        settings.setSavePassword(false);
        // JavaScript is turned on further down. The map is driven by script calls such as
        // sendPriceMap and by the registered interface.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);//去掉缩放按钮
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        // Mixed content in compatibility mode is set only above Lollipop, because
        // setMixedContentMode does not exist on older releases.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings
                    .MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The WebViewClient is set through the instrumentation helper, while the chrome client is
        // set directly; the chrome client's progress callback is what pushes map data.
        WebViewInstrumentation.setsetWebViewClient(mWebView, mWebViewClient);
        mWebView.setWebChromeClient(mWebChromeClient);
        //图片加载最后放开
        settings.setBlockNetworkImage(false);
        // Loads the map page; the analytics helper is then told about the same URL.
        mWebView.loadUrl(targetUrl);
        SensorsDataAutoTrackHelper.loadUrl2(mWebView, targetUrl);
    }

    private void setRefreshListener() {
        refreshLayout.setEnableRefresh(true);
        // Load-more asks for the next page and appends it. Example: after page 2, a swipe asks for
        // page 3 with isPageRefresh false, so earlier rows stay.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                isPageRefresh = false;
                getPriceDetail();

            }
        });
        // Pull-to-refresh does the same reset as loadRefresh, then asks again for page 1.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                size = 10;
                isFinish = false;
                refreshlayout.setEnableLoadMore(true);
                isPageRefresh = true;
                getPriceDetail();
            }
        });
    }

    /**
     * 选择省市
     */
    private void initCityPicker() {
        cityPicker = new JDCityPicker();
        jdCityConfig = new JDCityConfig.Builder().build();
        // PRO_CITY_DIS makes the picker show province, city and district levels.
        jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);

        //可用默认数据
        cityPicker.init(getActivity());
        cityPicker.setConfig(jdCityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // All three names are shown in the label, but only the province and city ids go
                // into the request.
                tvDistrict.setText(province.getName() + " " + city.getName() + " " + district.getName());
                tvDistrict.setTextColor(Color.parseColor("#F77B22"));
                tvDistrict.setBackgroundResource(R.drawable.bg_corner_orange_13);
                Drawable nav_up = mActivity.getResources().getDrawable(R.mipmap.icon_follow_down_check);
                nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getIntrinsicHeight());
                tvDistrict.setCompoundDrawables(null, null, nav_up, null);
                provinceCode = province.getId();
                cityCode = city.getId();
                // A new region restarts paging at page 1, so rows from the old region are cleared.
                loadRefresh();
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Resets paging before a fresh load. Example: after scrolling to page 4, a filter change asks
     * for page 1 with size 10 and replaces all rows.
     */
    private void loadRefresh() {
        page = 1;
        size = 10;
        isFinish = false;
        refreshLayout.setEnableLoadMore(true);
        isPageRefresh = true;
        getPriceDetail();
    }

    /**
     * Sends page, size, product code, province, city, market order and place order, in that order,
     * to the getPriceDetail method of PriceInfoApi on the market-info base URL. The callback then
     * decides whether to replace the rows, append them or show the empty state.
     */
    private void getPriceDetail() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<PriceDetailPageBean>() {
            @Override
            public void respondModel(PriceDetailPageBean model) {
                if (model != null) {
                    if (model.getResult() != null) {
                        List<PriceDetailBean> list = model.getResult();
                        if (list != null) {
                            mLeftRecycler.setVisibility(View.VISIBLE);
                            mRightRecycler.setVisibility(View.VISIBLE);
                            tvNoRealTime.setVisibility(View.GONE);
                            // The list is cleared only for a first page; load-more replies are
                            // appended.
                            if (mItemsArrayList != null && isPageRefresh) {
                                mItemsArrayList.clear();
                            }
                            // A short page marks the end. Example: size 10 and a reply of 7 rows
                            // sets isFinish, turns off load-more and shows "no more". A reply of
                            // exactly 10 leaves load-more on, and the next, possibly empty, page
                            // ends it.
                            if (list.size() < size) {
                                isFinish = true;
                            }
                            if (isFinish) {
                                refreshLayout.setEnableLoadMore(false);
                                tvNoMore.setVisibility(View.VISIBLE);
                            } else {
                                tvNoMore.setVisibility(View.GONE);
                            }
                            mItemsArrayList.addAll(list);
                            mLeftAdapter.setmDatas(mItemsArrayList);
                            mRightAdapter.setmDatas(mItemsArrayList);
                            // The empty view appears only when both this reply and the whole list
                            // are empty, so an empty later page keeps the rows already shown.
                            if (list.size() == 0 && mItemsArrayList.size() == 0) {
                                mLeftRecycler.setVisibility(View.GONE);
                                mRightRecycler.setVisibility(View.GONE);
                                tvNoRealTime.setVisibility(View.VISIBLE);
                                tvNoMore.setVisibility(View.GONE);
                            }
                        } else {
                            // A null list inside the result is treated the same as having no data.
                            mLeftRecycler.setVisibility(View.GONE);
                            mRightRecycler.setVisibility(View.GONE);
                            tvNoRealTime.setVisibility(View.VISIBLE);
                            tvNoMore.setVisibility(View.GONE);
                        }
                    } else {
                        // A null result also shows the empty view. A null model changes nothing on
                        // screen, but onComplete below still runs.
                        mLeftRecycler.setVisibility(View.GONE);
                        mRightRecycler.setVisibility(View.GONE);
                        tvNoRealTime.setVisibility(View.VISIBLE);
                        tvNoMore.setVisibility(View.GONE);
                    }
                }
                // Called on every success path so the refresh or load-more spinner never stays
                // running.
                onComplete();
            }

            @Override
            public boolean onError(int errCode, String message) {
                // Any request error hides both columns and shows the empty view, even when earlier
                // pages were already on screen.
                mLeftRecycler.setVisibility(View.GONE);
                mRightRecycler.setVisibility(View.GONE);
                tvNoRealTime.setVisibility(View.VISIBLE);
                tvNoMore.setVisibility(View.GONE);
                onComplete();
                // Returns the base result so the shared error handling in AppDataCallBack still
                // runs after the views are updated.
                return super.onError(errCode, message);
            }
        };
        new OKHttpRetrofit.Builder()
                .setContext(getActivity())
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(getActivity()).getMarketInfo())
                .setApiClass(PriceInfoApi.class)
                .setApiMethodName("getPriceDetail")
                .setObjects(String.valueOf(page), String.valueOf(size), productBean.getProductCode(), provinceCode, cityCode, String.valueOf(orderByMarket), String.valueOf(orderByPlace))
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * Each indicator is checked on its own because a reply can come from either a refresh or a
     * load-more.
     */
    private void onComplete() {
        if (refreshLayout != null && refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    private void initTableView() {
        // Left and right adapters get the same list instance, so a row index means the same item
        // in both columns.
        mLeftAdapter = new MarketLeftAdapter(mItemsArrayList);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mLeftRecycler.setLayoutManager(llm);
        mLeftRecycler.setAdapter(mLeftAdapter);
        // Nested scrolling is off for both lists, so the outer NestedScrollView does the vertical
        // scrolling.
        mLeftRecycler.setNestedScrollingEnabled(false);

        //请求父容器不进行事件拦截
        mLeftRecycler.requestDisallowInterceptTouchEvent(true);
        mLeftRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Copies this list's scroll to the right list only while this list is being
                // dragged or is settling. Moves made on the partner by scrollBy leave it idle, so
                // they are not copied back and looped.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    mRightRecycler.scrollBy(dx, dy);
                }
            }
        });


        mRightAdapter = new MarketRightAdapter(mActivity, mItemsArrayList);
        rightllm = new LinearLayoutManager(getActivity());
        rightllm.setOrientation(LinearLayoutManager.VERTICAL);
        mRightRecycler.setLayoutManager(rightllm);
        mRightRecycler.setAdapter(mRightAdapter);
        mRightRecycler.setNestedScrollingEnabled(false);
        //请求父容器不进行事件拦截
        mRightRecycler.requestDisallowInterceptTouchEvent(true);
        mRightRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Mirror of the left listener: right-hand scrolls driven by the user are copied to
                // the left list.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    mLeftRecycler.scrollBy(dx, dy);
                }
            }
        });

        mRightAdapter.setOnItemClick(new MarketRightAdapter.ItemClick() {
            @Override
            public void onClick(int position, View view, int height) {
                View child = rightllm.findViewByPosition(position);
                // Acts only when the row is on screen and a positive height is reported. Example:
                // a height of 100 becomes (int)(100 * 2.16) = 216 px; onItemsUpdated then lets the
                // layout manager lay out the changed row.
                if (height > 0 && child != null) {
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child
                            .getLayoutParams();
                    lp.height = (int) (height * 2.16);
                    child.setLayoutParams(lp);
                    rightllm.onItemsUpdated(mRightRecycler, position, 1);
                }
            }
        });
        rightScrollView.setScrollViewListener(new SwapScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(SwapScrollView scrollView,
                                        int x, int y,
                                        int oldx, int oldy) {
                // Once the right table is scrolled sideways (x not 0), the card gets 5 px right
                // padding and elevation 8, so a shadow sets the fixed left column apart. At x = 0
                // it is flat again.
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

    /**
     * Fetches the product's price map list and passes it to the page's sendPriceMap function. It
     * is called from loadViewData and again whenever the page reports full progress.
     */
    private void getPriceMap(String productCode) {
        AppDataCallBack appDataCallBack = new AppDataCallBack<List<PriceMapBean>>() {
            @Override
            public void respondModel(List<PriceMapBean> model) {
                if (model != null && mWebView != null) {
                    String param = JsonUtil.toJSONString(model);
                    // 转义后放入单引号字符串，避免破坏脚本
                    param = param.replace("\\", "\\\\").replace("'", "\\'");
                    String url = "sendPriceMap('" + param + "')";
                    // Below SDK 18 the call goes through loadUrl; otherwise it goes through
                    // evaluateJavascript, whose returned value is ignored.
                    if (DeviceUtils.getSDKVersionCode() < 18) {
                        mWebView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(mWebView,url);
                    } else {
                        mWebView.evaluateJavascript(url, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
                    }
                }
            }

            @Override
            public boolean onError(int errCode, String message) {
                // Errors go only to the base handling, so the map keeps whatever it showed before.
                return super.onError(errCode, message);
            }
        };
        new OKHttpRetrofit.Builder()
                .setContext(getActivity())
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(getActivity()).getMarketInfo())
                .setApiClass(PriceInfoApi.class)
                .setApiMethodName("getPriceMap")
                .setObjects(productCode)
                .setDataCallBack(appDataCallBack)
                .create();

    }

    /**
     * Fetches the price summary for the product; refreshDistribution fills the header only when
     * the reply is not null.
     */
    private void getPriceDistribution(String productCode) {
        AppDataCallBack appDataCallBack = new AppDataCallBack<ProductDistribution>() {
            @Override
            public void respondModel(ProductDistribution model) {
                if (model != null) {
                    refreshDistribution(model);
                }
            }

            @Override
            public boolean onError(int errCode, String message) {
                return super.onError(errCode, message);
            }
        };
        new OKHttpRetrofit.Builder()
                .setContext(getActivity())
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(getActivity()).getMarketInfo())
                .setApiClass(PriceInfoApi.class)
                .setApiMethodName("getProductDistribution")
                .setObjects(productCode)
                .setDataCallBack(appDataCallBack)
                .create();

    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        // The URL of the most recent page start, written in onPageStarted.
        String startUrl;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A navigation to the page that just started is loaded again in this view and marked
            // handled; every other URL gets the default handling.
            if (startUrl != null && startUrl.equals(url)) {
                view.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(view,url);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            if (event.getAction() == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            startUrl = url;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The wait dialog is dismissed both when a page finishes and when an error arrives, so
            // it closes either way.
            dismissWaitDialog();
            WebViewInstrumentation.webViewPageFinished(PriceDispFragment.class, view);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            /** webview ssl认证错误时取消加载 */
            WebViewInstrumentation.onReceivedSslError(view, handler, error);
            // On a certificate error the load is cancelled, so the page is not shown.
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            WebViewInstrumentation.onReceivedError(view, errorCode, description, failingUrl);
            dismissWaitDialog();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            WebViewInstrumentation.onReceivedError(view, request, error);
            dismissWaitDialog();
            // The newer callback forwards its code, description and URL to the older overload, so
            // both error paths share one handling.
            onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // HTTP errors are only passed on to the base class and the instrumentation; no dialog
            // or view changes.
            super.onReceivedHttpError(view, request, errorResponse);
            WebViewInstrumentation.onReceivedHttpError(view, request, errorResponse);
        }
    };
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            WebViewInstrumentation.setProgressChanged(view, newProgress);
            super.onProgressChanged(view, newProgress);
            // Map data is pushed only once the page reports full progress, so the script that
            // receives it is already loaded. Each load that reaches 100 requests the map again.
            if (newProgress == 100) {
                getPriceMap(productBean.getProductCode());
            }

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }
    };

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // Loads a blank page and clears history before detaching, so the page stops its work
            // before destroy.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            SensorsDataAutoTrackHelper.loadDataWithBaseURL2(mWebView,null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter; every request is made directly with OKHttpRetrofit in this fragment.
        return null;
    }

    @Override
    public int getResLayoutId() {
        // The layout must contain every view id bound by @BindView above, including rl_web, which
        // hosts the WebView.
        return R.layout.fragment_price_disp;
    }
}
