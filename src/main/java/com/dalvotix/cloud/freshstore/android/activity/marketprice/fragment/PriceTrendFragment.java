/*
 * Shows the market price trend for one product: a summary block of today's and seven-day prices, a
 * web page that draws daily and weekly price charts, and a paged, sortable, region-filtered table
 * of per-market prices. The product arrives through the arguments set by getInstance. loadViewData
 * then starts the page, fetches the summary, chart and table data, and builds the city picker and
 * the two-part table. Chart data is pushed into the page by calling its script functions, so it
 * only lands once the page has loaded. The fields page, size, isFinish and isPageRefresh are
 * shared by loadRefresh, the refresh and load-more listeners and the getPriceDetail callback,
 * which decides whether to clear the list, append to it or stop paging.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.fragment;

import android.annotation.TargetApi;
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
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
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.PriceChartBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.PriceDetailBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.PriceDetailPageBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.PriceSearchBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.PriceTrendBean;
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

/**
 * @describe:行情趋势
 */

public class PriceTrendFragment extends BaseFragment {
    @BindView(R.id.ll_web)
    LinearLayout llWeb;
    @BindView(R.id.rl_market)
    RelativeLayout rlMarket;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.rl_place)
    RelativeLayout rlPlace;
    @BindView(R.id.cardView)
    CardView cardView;
    /**
     * Left part of the table; its vertical scroll is mirrored onto mRightRecycler in initTableView
     * so rows stay aligned.
     */
    @BindView(R.id.left_recycler)
    RecyclerView mLeftRecycler;
    /**
     * Horizontal scroller around the right part of the table; its x offset decides whether
     * cardView shows padding and elevation.
     */
    @BindView(R.id.rightScrollView)
    SwapScrollView rightScrollView;
    @BindView(R.id.right_recycler)
    RecyclerView mRightRecycler;
    /**
     * Drives both pull-to-refresh and load-more; both listeners end in getPriceDetail, and
     * onComplete stops whichever animation is running.
     */
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.tvNewPrice)
    TextView tvNewPrice;
    @BindView(R.id.tv_data_update)
    TextView tvDataUpdate;
    @BindView(R.id.tv_average)
    TextView tvAverage;
    @BindView(R.id.tv_raise_e)
    TextView tvRaiseE;
    @BindView(R.id.tv_raise_f)
    TextView tvRaiseF;
    @BindView(R.id.tv_seven_average)
    TextView tvSevenAverage;
    @BindView(R.id.tv_max_price)
    TextView tvMaxPrice;
    @BindView(R.id.tv_min_price)
    TextView tvMinPrice;
    /**
     * Shown once the last page has been reached; hidden while more pages may follow and whenever
     * the empty state is shown.
     */
    @BindView(R.id.tv_no_more)
    TextView tvNoMore;
    @BindView(R.id.tv_market)
    TextView tvMarket;
    /**
     * Empty-state text shown in place of both recyclers when there are no rows or the table
     * request fails.
     */
    @BindView(R.id.tv_no_real_time)
    TextView tvNoRealTime;

    /**
     * Layout manager of the right list, kept in a field so the item-click handler can find a row
     * view by adapter position and resize it.
     */
    LinearLayoutManager rightllm;
    LinearLayoutManager leftllm;

    //左右表格适配器
    private MarketRightAdapter mRightAdapter;
    private MarketLeftAdapter mLeftAdapter;
    /**
     * The one list both adapters are built on, so the left and right parts always show the same
     * rows in the same order; cleared on a first-page load and appended to on load more.
     */
    private ArrayList<PriceDetailBean> mItemsArrayList; //表格数据集合


    /**
     * Province and city picker, created in initCityPicker and opened from tvDistrict.
     */
    JDCityPicker cityPicker;
    JDCityConfig jdCityConfig;

    WebView mWebView;
    /**
     * Page address read from UrlManager in loadViewData; it must be set before initWebView, which
     * loads it and passes it to the script bridge.
     */
    private String targetUrl;
    private WebViewJsInterface webViewJsInterface;

    /**
     * Set when a page returns fewer rows than size; it turns load-more off until loadRefresh or
     * the refresh listener resets it.
     */
    private boolean isFinish;
    /**
     * Rows asked for per page; a page shorter than this ends paging.
     */
    private int size = 10;
    /**
     * 1-based page number sent to the server; reset to 1 by every refresh and raised by one on
     * each load more.
     */
    private int page = 1;
    /**
     * Tells the getPriceDetail callback whether to clear the list before appending the response.
     */
    private boolean isPageRefresh;//是否是第一页数据刷新
    /**
     * Region filter codes, empty until a province and city are picked; sent with every table
     * request.
     */
    private String provinceCode = "";
    private String cityCode = "";
    private int orderByPlace = 0;// orderByPlace 排序 0、不排序 1、升序 2、降序
    /**
     * Same 0/1/2 cycle as orderByPlace, for the market column; both values are sent with every
     * table request.
     */
    private int orderByMarket = 0;

    /**
     * Because chart data is handed to the page's script functions, it is requested again when
     * loading reaches 100 percent, so it can arrive after the page has defined those functions.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            WebViewInstrumentation.setProgressChanged(view, newProgress);
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100) {
                // Asks for daily (1) and weekly (2) charts; relies on productBean, which
                // loadViewData reads from the arguments right after starting the page load.
                getPriceChart(productBean.getProductCode(), 1);
                getPriceChart(productBean.getProductCode(), 2);
            }
        }
    };

    private WebViewClient mWebViewClient = new WebViewClient() {
        // URL of the page now loading, recorded in onPageStarted.
        String startUrl;

        // A navigation to the same URL as the page just started is loaded in this WebView and
        // reported as handled; any other URL gets the default handling.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (startUrl != null && startUrl.equals(url)) {
                view.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(view, url);
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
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
            dismissWaitDialog();
            WebViewInstrumentation.webViewPageFinished(PriceTrendFragment.class, view);
        }

        // Any certificate error cancels the load rather than proceeding, after the error has been
        // passed to the instrumentation hook.
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            WebViewInstrumentation.onReceivedSslError(view, handler, error);
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            WebViewInstrumentation.onReceivedError(view, errorCode, description, failingUrl);

            dismissWaitDialog();
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            WebViewInstrumentation.onReceivedError(view, request, error);

            dismissWaitDialog();
            // Forwards to the older overload so both error paths share its handling, turning the
            // request and error into a code, text and URL; the wait dialog is dismissed on both
            // paths.
            onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
        }

        // HTTP error statuses are only passed to super and the instrumentation hook; no view
        // changes here.
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            WebViewInstrumentation.onReceivedHttpError(view, request, errorResponse);
        }

    };


    /**
     * Product whose prices are shown; read from the arguments in loadViewData and used by every
     * request.
     */
    private PriceSearchBean productBean;

    /**
     * Stores the product as a Serializable under "product", the key loadViewData reads back.
     */
    public static PriceTrendFragment getInstance(PriceSearchBean bean) {
        PriceTrendFragment priceTrendFragment = new PriceTrendFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("product", bean);
        priceTrendFragment.setArguments(bundle);
        return priceTrendFragment;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_price_trend;
    }

    /**
     * No presenter is used; the fragment sends its requests directly.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }


    /**
     * Opens the picker; the selection handler set in initCityPicker stores the region codes and
     * reloads the table.
     */
    @OnClick({R.id.tv_district})
    public void clickDistrict(View view) {
        cityPicker.showCityPicker();
    }

    /**
     * Cycles the place sort 0 → 1 → 2 → 0 (none, ascending, descending), swaps the arrow icon,
     * then reloads. Example: two taps from unsorted leave orderByPlace at 2 with the down arrow.
     */
    @OnClick(R.id.tv_place)
    public void placeClick(View view) {
        if (orderByPlace == 0) {
            orderByPlace = 1;
            Drawable drawable = mActivity.getResources().getDrawable(R.mipmap.icon_follow_sort_up);
            // setCompoundDrawables draws a drawable only with its bounds set, so the intrinsic
            // size is applied first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvPlace.setCompoundDrawables(null, null, drawable, null);
        } else if (orderByPlace == 1) {
            orderByPlace = 2;
            Drawable drawable = mActivity.getResources().getDrawable(R.mipmap.icon_follow_sort_down);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvPlace.setCompoundDrawables(null, null, drawable, null);
        } else if (orderByPlace == 2) {
            orderByPlace = 0;
            Drawable drawable = mActivity.getResources().getDrawable(R.mipmap.icon_sort);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvPlace.setCompoundDrawables(null, null, drawable, null);
        }
        // A new sort changes the whole result order, so paging restarts at page 1 and the list is
        // replaced instead of appended.
        loadRefresh();
    }

    /**
     * Same three-state cycle for the market column; orderByPlace is left as it is, so both sort
     * values are sent together.
     */
    @OnClick(R.id.tv_market)
    public void marketClick(View view) {
        if (orderByMarket == 0) {
            orderByMarket = 1;
            Drawable drawable = mActivity.getResources().getDrawable(R.mipmap.icon_follow_sort_up);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvMarket.setCompoundDrawables(null, null, drawable, null);
        } else if (orderByMarket == 1) {
            orderByMarket = 2;
            Drawable drawable = mActivity.getResources().getDrawable(R.mipmap.icon_follow_sort_down);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvMarket.setCompoundDrawables(null, null, drawable, null);
        } else if (orderByMarket == 2) {
            orderByMarket = 0;
            Drawable drawable = mActivity.getResources().getDrawable(R.mipmap.icon_sort);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvMarket.setCompoundDrawables(null, null, drawable, null);
        }
        loadRefresh();
    }


    /**
     * Order matters here: targetUrl before initWebView, refresh listeners before any load, and
     * mItemsArrayList before initTableView, whose adapters hold that list.
     */
    @Override
    public void loadViewData(Bundle bundle) {
        targetUrl = UrlManager.get(getActivity()).getPriceTrendUrl();
        initWebView();
        setRefreshListener();
        Bundle arg = getArguments();
        if (arg != null) {
            productBean = (PriceSearchBean) arg.getSerializable("product");
            // Charts are asked for only when a product code exists; they are asked for again when
            // the page finishes loading.
            if (productBean != null && !TextUtils.isEmpty(productBean.getProductCode())) {
                getPriceChart(productBean.getProductCode(), 1);
                getPriceChart(productBean.getProductCode(), 2);
            }
        }
        // Summary figures are fetched once here; later table refreshes do not repeat this request.
        getPriceTrend(productBean.getProductCode());

        initCityPicker();
        // Must exist before initTableView, since both adapters are built on this same list.
        mItemsArrayList = new ArrayList<>();

        initTableView();
        // First table load: page 1, with the list replaced.
        loadRefresh();

    }

    private void initCityPicker() {
        //建造者模式,配置属性
        cityPicker = new JDCityPicker();
        jdCityConfig = new JDCityConfig.Builder().build();

        // Picker offers province and city levels only.
        jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY);
        //初始化城市动态数据(动态)
        cityPicker.init(getActivity());
        cityPicker.setConfig(jdCityConfig);
        //监听选择点
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The label joins province, city and district names with spaces, but only the
                // province and city ids are kept for the filter.
                tvDistrict.setText(province.getName() + " " + city.getName() + " " + district.getName());
                tvDistrict.setTextColor(Color.parseColor("#F77B22"));
                tvDistrict.setBackgroundResource(R.drawable.bg_corner_orange_13);
                Drawable drawable = mActivity.getResources().getDrawable(R.mipmap.icon_follow_down_check);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                tvDistrict.setCompoundDrawables(null, null, drawable, null);
                provinceCode = province.getId();
                cityCode = city.getId();
                // A new region reloads the table from page 1; both sort states stay as they were.
                loadRefresh();
            }

            // Cancelling keeps the previous filter and label.
            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Fills the summary block. The two change values pick color and arrow by sign: above zero gets
     * "↑", below zero "↓", and zero shows "--" in the plain text color. Example: a riseAndFall of
     * 1.5 shows its formatted value followed by "% ↑".
     */
    private void refreshDetailView(PriceTrendBean item) {
        tvDataUpdate.setText("数据更新于" + item.getPriceDate() + "    |   " + "单位：" + item.getUnitName() + " ");
        tvAverage.setText(String.valueOf("" + AppUtil.decimalFormat2(item.getTodayAveragePrice(), false)));
        if (item.getUpsAndDowns() > 0) {
            tvRaiseE.setTextColor(Color.parseColor("#E12F2F"));
            tvRaiseE.setText(AppUtil.decimalFormat2(item.getUpsAndDowns(), false) + " ↑");
        } else if (item.getUpsAndDowns() < 0) {
            tvRaiseE.setTextColor(Color.parseColor("#2BBD33"));
            tvRaiseE.setText(AppUtil.decimalFormat2(item.getUpsAndDowns(), false) + " ↓");
        } else {
            tvRaiseE.setText("--");
            tvRaiseE.setTextColor(Color.parseColor("#1A1A1A"));
        }

        if (item.getRiseAndFall() > 0) {
            tvRaiseF.setTextColor(Color.parseColor("#E12F2F"));
            tvRaiseF.setText(AppUtil.decimalFormat2(item.getRiseAndFall(), false) + "% ↑");
        } else if (item.getRiseAndFall() < 0) {
            tvRaiseF.setTextColor(Color.parseColor("#2BBD33"));
            tvRaiseF.setText(AppUtil.decimalFormat2(item.getRiseAndFall(), false) + "% ↓");
        } else {
            tvRaiseF.setText("--");
            tvRaiseF.setTextColor(Color.parseColor("#1A1A1A"));
        }


        // The seven-day figures are shown with no sign or color handling.
        tvSevenAverage.setText("" + AppUtil.decimalFormat2(item.getSevenDayAveragePrice(), false));
        tvMaxPrice.setText("" + AppUtil.decimalFormat2(item.getSevenDayHighestPrice(), false));
        tvMinPrice.setText("" + AppUtil.decimalFormat2(item.getSevenDayLowestPrice(), false));
    }

    /**
     * Builds the WebView in code on the application context and adds it to llWeb, which is why
     * onDestroy removes it from that parent and destroys it.
     */
    private void initWebView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mWebView = new WebView(getActivity().getApplicationContext());
        mWebView.setLayoutParams(params);
        llWeb.addView(mWebView);

        WebSettings settings = mWebView.getSettings();
        // Bridge built with the page URL and exposed to page script; JavaScript is turned on
        // further down, before the page loads.
        webViewJsInterface = new WebViewJsInterface(getActivity(), mWebView, targetUrl);
        mWebView.addJavascriptInterface(webViewJsInterface, "DalvotixJs");
        settings.setSaveFormData(false);
        settings.setSavePassword(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        // 支持缩放(适配到当前屏幕)
        settings.setSupportZoom(true);
        // 启用内置缩放控件
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(true);
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT > 21) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Both clients are attached before loadUrl so the page start, finish, progress and error
        // callbacks fire for this first load; the view client goes through the instrumentation
        // wrapper.
        WebViewInstrumentation.setsetWebViewClient(mWebView, this.mWebViewClient);
        mWebView.setWebChromeClient(mWebChromeClient);
        settings.setBlockNetworkImage(false);
        // Page load starts here; loadUrl2 reports the same URL to the analytics helper.
        mWebView.loadUrl(targetUrl);
        SensorsDataAutoTrackHelper.loadUrl2(mWebView, targetUrl);
    }

    /**
     * Builds the two halves of the table on the shared list, makes each half follow the other's
     * vertical scroll, and wires row resizing and the card shadow to the horizontal scroller.
     */
    private void initTableView() {
        mLeftAdapter = new MarketLeftAdapter(mItemsArrayList);
        // 设置RecyclerView 布局
        leftllm = new LinearLayoutManager(getActivity());
        leftllm.setOrientation(LinearLayoutManager.VERTICAL);
        mLeftRecycler.setLayoutManager(leftllm);
        mLeftRecycler.setAdapter(mLeftAdapter);

        mLeftRecycler.setNestedScrollingEnabled(false);
        mLeftRecycler.requestDisallowInterceptTouchEvent(true);
        mLeftRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only scrolling that the list is doing itself is mirrored; scrollBy moves the
                // other list while its state stays idle, so its listener does not send the scroll
                // back and the two never echo each other.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    mRightRecycler.scrollBy(dx, dy);//允許
                }
            }
        });
        mRightAdapter = new MarketRightAdapter(mActivity, mItemsArrayList);
        // 设置RecyclerView 布局
        rightllm = new LinearLayoutManager(getActivity());
        rightllm.setOrientation(LinearLayoutManager.VERTICAL);
        mRightRecycler.setLayoutManager(rightllm);
        mRightRecycler.setAdapter(mRightAdapter);
        mRightRecycler.setNestedScrollingEnabled(false);
        mRightRecycler.requestDisallowInterceptTouchEvent(true);

        mRightRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    mLeftRecycler.scrollBy(dx, dy);//允許
                }
            }
        });

        mRightAdapter.setOnItemClick(new MarketRightAdapter.ItemClick() {
            @Override
            public void onClick(int position, View view, int newHeight) {
                // When a right row reports a new height, the row view's height becomes newHeight ×
                // 2.16, truncated to int. Example: 100 gives 216, 101 gives 218.
                if (newHeight > 0) {

                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rightllm.findViewByPosition(position).getLayoutParams();
                    params.height = (int) (newHeight * 2.16);
                    rightllm.findViewByPosition(position).setLayoutParams(params);

                    rightllm.onItemsUpdated(mRightRecycler, position - 1, 1);
                }
            }
        });


        // Any horizontal offset other than zero gives the card a right padding of 5 and elevation
        // 8; back at x 0 both return to zero.
        rightScrollView.setScrollViewListener(new SwapScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(SwapScrollView scrollView, int x, int y, int oldx, int oldy) {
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
     * Load more advances the page and appends; refresh repeats loadRefresh's reset inline.
     */
    private void setRefreshListener() {
        refreshLayout.setEnableRefresh(true);
        //支持加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request and not lowered again if it fails, so the
                // next load more asks for the page after.
                page++;
                isPageRefresh = false;
                getPriceDetail();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                size = 10;
                isFinish = false;
                refreshLayout.setEnableLoadMore(true);
                isPageRefresh = true;
                getPriceDetail();
            }
        });
    }

    //加载完成删除刷新页面
    private void onComplete() {
        // Ends whichever animation is running, so it can be called after any request, first page
        // or later.
        if (refreshLayout != null && refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }

    }

    /**
     * Starts again from page 1 and turns load-more back on, since an earlier short page may have
     * turned it off.
     */
    private void loadRefresh() {
        page = 1;
        size = 10;
        isFinish = false;
        refreshLayout.setEnableLoadMore(true);
        isPageRefresh = true;
        getPriceDetail();
    }

    //获取行情趋势数据
    private void getPriceTrend(String productCode) {
        // A null model leaves the summary as it was; errors fall to AppDataCallBack's default
        // handling.
        AppDataCallBack data = new AppDataCallBack<PriceTrendBean>() {
            @Override
            public void respondModel(PriceTrendBean model) {
                if (model != null) {
                    refreshDetailView(model);
                }
            }

            @Override
            public boolean onError(int errorCode, String message) {
                return super.onError(errorCode, message);
            }
        };
        // Sent through create() with no dialog, against the market info base URL instead of the
        // default one.
        new OKHttpRetrofit.Builder().setContext(getActivity()).isSpecialBaseUrl(true).setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(getActivity()).getMarketInfo()).setApiClass(PriceInfoApi.class).setApiMethodName("getPriceTrend")
                .setObjects(productCode)
                .setDataCallBack(data).create();
    }


    /**
     * Asks for one page of table rows; the argument order must match the PriceInfoApi method
     * looked up by the name "getPriceDetail".
     */
    private void getPriceDetail() {
        AppDataCallBack data = new AppDataCallBack<PriceDetailPageBean>() {
            @Override
            public void respondModel(PriceDetailPageBean model) {
                if (model != null) {
                    if (model.getResult() != null) {
                        List<PriceDetailBean> matchList = model.getResult();
                        if (matchList != null) {
                            mLeftRecycler.setVisibility(View.VISIBLE);
                            mRightRecycler.setVisibility(View.VISIBLE);
                            tvNoRealTime.setVisibility(View.GONE);
                            if (mItemsArrayList != null) {
                                // A first-page load replaces the rows; later pages are added after
                                // them.
                                if (isPageRefresh) {
                                    mItemsArrayList.clear();
                                }
                            }
                            // A short page marks the end. Example: size 10 and 7 rows returned set
                            // isFinish, turn load-more off and show the no-more text; exactly 10
                            // rows leave paging on, and the next, empty page then ends it.
                            if (matchList.size() < size) {
                                isFinish = true;//加载完毕停止加载
                            }
                            if (isFinish) {
                                refreshLayout.setEnableLoadMore(false);//加载完毕停止加载
                                tvNoMore.setVisibility(View.VISIBLE);
                            } else {
                                tvNoMore.setVisibility(View.GONE);
                            }

                            // Both adapters get the same list after appending, so both parts
                            // redraw from identical data.
                            mItemsArrayList.addAll(matchList);
                            mLeftAdapter.setmDatas(mItemsArrayList);
                            mRightAdapter.setmDatas(mItemsArrayList);
                            // Only an empty first load switches to the empty state; an empty later
                            // page keeps the rows already shown.
                            if (matchList.size() == 0 && mItemsArrayList.size() == 0) {
                                mLeftRecycler.setVisibility(View.GONE);
                                mRightRecycler.setVisibility(View.GONE);
                                tvNoRealTime.setVisibility(View.VISIBLE);
                                tvNoMore.setVisibility(View.GONE);
                            }
                        } else {
                            mLeftRecycler.setVisibility(View.GONE);
                            mRightRecycler.setVisibility(View.GONE);
                            tvNoRealTime.setVisibility(View.VISIBLE);
                            tvNoMore.setVisibility(View.GONE);
                        }

                    } else {
                        // A model with no result list is treated as no data.
                        mLeftRecycler.setVisibility(View.GONE);
                        mRightRecycler.setVisibility(View.GONE);
                        tvNoRealTime.setVisibility(View.VISIBLE);
                        tvNoMore.setVisibility(View.GONE);
                    }
                }
                // Reached even for a null model, so the refresh or load-more animation always
                // ends.
                onComplete();
            }

            // A failed request shows the empty state even on load more, though the rows already
            // loaded stay in mItemsArrayList.
            @Override
            public boolean onError(int errorCode, String message) {
                mLeftRecycler.setVisibility(View.GONE);
                mRightRecycler.setVisibility(View.GONE);
                tvNoRealTime.setVisibility(View.VISIBLE);
                tvNoMore.setVisibility(View.GONE);
                onComplete();
                return super.onError(errorCode, message);
            }
        };
        new OKHttpRetrofit.Builder().setContext(getActivity()).isSpecialBaseUrl(true).setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(getActivity()).getMarketInfo()).setApiClass(PriceInfoApi.class).setApiMethodName("getPriceDetail")
                .setObjects(String.valueOf(page), String.valueOf(size), productBean.getProductCode(), provinceCode, cityCode, String.valueOf(orderByMarket), String.valueOf(orderByPlace))
                .setDataCallBack(data).create();
    }

    /**
     * 获取行市折线图表数据
     *
     * @param productCode 商品编号
     * @param type        1、按日  2、按周
     */
    private void getPriceChart(String productCode, int type) {
        // Turns the results into JSON and passes it as a single-quoted string to a page function:
        // type 1 calls sendPriceChartByday, type 2 sendPriceChartByWeek, any other type does
        // nothing.
        AppDataCallBack data = new AppDataCallBack<List<PriceChartBean>>() {
            @Override
            public void respondModel(List<PriceChartBean> model) {
                // mWebView is null after onDestroy, so a late response is dropped.
                if (model != null && mWebView != null) {
                    if (type == 1) {
                        String js = "sendPriceChartByday('" + JsonUtil.toJSONString(model) + "')";
                        // Lower SDK levels run the script through loadUrl; others use
                        // evaluateJavascript and ignore its return value.
                        if (DeviceUtils.getSDKVersionCode() < 18) {
                            mWebView.loadUrl(js);
                            SensorsDataAutoTrackHelper.loadUrl2(mWebView,js);
                        } else {
                            mWebView.evaluateJavascript(js, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                }
                            });
                        }
                    } else if (type == 2) {
                        String js1 = "sendPriceChartByWeek('" + JsonUtil.toJSONString(model) + "')";
                        if (DeviceUtils.getSDKVersionCode() < 18) {
                            mWebView.loadUrl(js1);
                            SensorsDataAutoTrackHelper.loadUrl2(mWebView,js1);
                        } else {
                            mWebView.evaluateJavascript(js1, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public boolean onError(int errorCode, String message) {
                return super.onError(errorCode, message);
            }
        };

        // The type goes out as its decimal string, for example 2 becomes "2".
        new OKHttpRetrofit.Builder().setContext(getActivity()).isSpecialBaseUrl(true).setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(getActivity()).getMarketInfo()).setApiClass(PriceInfoApi.class).setApiMethodName("getPriceChart")
                .setObjects(productCode, type + "").setDataCallBack(data).create();


    }

    /**
     * Tears down the WebView from initWebView: blank content, drop history, detach from llWeb,
     * destroy, then clear the field so late chart callbacks find null.
     */
    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            SensorsDataAutoTrackHelper.loadDataWithBaseURL2(mWebView, null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

}
