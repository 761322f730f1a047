/*
 * Searches territory orders by one of four criteria chosen by the launching intent, then lists the
 * matching orders page by page. For product, warehouse DC and order location, typed text first
 * fetches a suggestion list into the middle RecyclerView. Tapping a suggestion stores its code in
 * the shared TerritoryOrderRequest, writes the pick into the search box and calls getData. For
 * provenance, typed text goes straight into the request and getData. The text watcher, the item
 * clicks and the load-more listener all change the same request object, and dataGeneration lets
 * getData drop responses that belong to an older search.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.NGoodsAdapter;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.TerritoryOrderItemAdapter;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TerritoryOrderBean;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TerritoryOrderRequest;
import com.dalvotix.cloud.freshstore.android.activity.territory.mvp.TerritoryApi;
import com.dalvotix.cloud.freshstore.android.adapter.store.SearchAdapter;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;
import com.dalvotix.cloud.freshstore.bean.model.store.ProductBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.ReportDcDropBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.ReportProductBean;
import com.dalvotix.cloud.freshstore.data.api.ReportApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.TextWatcherImpl;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 产地下单搜索
 */
public class TerritoryOrderSearchActivity extends BaseAct implements View.OnClickListener, NGoodsAdapter.OnItemClickListener, SearchAdapter.OnItemClickListener {
    EditTextWithDelete etSearch;
    RecyclerView recyclerView, recyclerView_middle;
    TextView tv_cancel, empty_view;
    /**
     * Order status selector from the "type" extra; initRequest maps 0, 1 and 2 to status 20, 40
     * and 50, and leaves status untouched for any other value.
     */
    private int type;
    private NGoodsAdapter goodsAdapter;
    /**
     * Single request object reused for the whole screen; initRequest only resets page, size and
     * status, so a productCode, provenance or DC code set by an earlier search stays on it until
     * overwritten.
     */
    TerritoryOrderRequest territroyListRequest;
    /**
     * Accumulated order pages; null until the first getData response, then appended to by each
     * load-more page and cleared when a new search begins.
     */
    private List<TerritoryOrderBean> territoryListBeans;
    SmartRefreshLayout refreshLayout;
    private TerritoryOrderItemAdapter territoryOrderItemAdapter;
    private SearchAdapter searchAdapter;
    /**
     * One of the CHECK_ constants, read from the "searchType" extra and fixed for the activity's
     * life; it decides which views initRv shows and which lookup the text watcher starts.
     */
    private int searchType;
    /**
     * Backing list handed to SearchAdapter by reference, so getLogistics refills it in place and
     * then only needs notifyDataSetChanged; it is created only in the warehouse DC and order
     * location modes.
     */
    private List<ProductBean> dataList;
    /**
     * Bumped on every non-empty text change; getData captures it when sending and ignores a
     * response whose value no longer matches. For example, typing "a" then "b" in provenance mode
     * sends requests tagged 1 and 2, so a late reply to "a" sees 1 != 2 and is dropped.
     */
    private int dataGeneration;
    /**
     * True only while an item click writes its pick into the search box, so the watcher resets the
     * order list but skips the suggestion lookup that would otherwise replace the list just picked
     * from.
     */
    private boolean settingPickedText;

    /**
     * Values for the "searchType" extra.
     */
    public static final int CHECK_PRODUCT = 0;
    public static final int CHECK_PROVENCE = 1;
    public static final int CHECK_WAREHOUSE_DC = 2;
    public static final int CHECK_ORDER_LOCATION = 3;


    /**
     * The extra keys must match those read in initData; a missing extra reads as 0, which means
     * CHECK_PRODUCT and status 20.
     */
    public static void gotoTerritoryOrderSearchActivity(Context context, int type, int searchType) {
        Intent intent = new Intent(context, TerritoryOrderSearchActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("searchType", searchType);
        context.startActivity(intent);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_territory_order_search;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * Order matters here: initView must run before initData sets the hint on etSearch, the request
     * must exist before initRequest fills it, and initRv needs the searchType that initData reads.
     */
    @Override
    public void loadViewData(Bundle bundle) {
        baseTopLayout.setVisibility(View.GONE);
        initView();
        initData();
        territroyListRequest = new TerritoryOrderRequest();
        initRequest();
        initRv();
        setRefreshListener();
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView_middle = (RecyclerView) findViewById(R.id.recyclerview_middle);
        etSearch = (EditTextWithDelete) findViewById(R.id.et_search);
        // Every non-empty typed edit starts a new search. The setText calls in the onItemClick
        // methods also run this watcher with the "code name" text, which resets the order list but
        // starts no suggestion lookup.
        etSearch.addTextChangedListener(new TextWatcherImpl() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Clearing the box triggers nothing, so the previous results stay on screen.
                if (TextUtils.isEmpty(editable.toString())) return;
                dataGeneration++;
                if (territoryListBeans != null) {
                    territoryListBeans.clear();
                    // Runs only once a list exists: earlier pages are dropped and paging goes back
                    // to page 1, so the next getData starts fresh.
                    initRequest();
                }
                if (settingPickedText) return;
                if (searchType == CHECK_PRODUCT) {
                    getGoods(editable.toString().trim());
                } else if (searchType == CHECK_PROVENCE) {
                    // Provenance has no suggestion step; the trimmed text is itself the filter.
                    territroyListRequest.provenance = editable.toString().trim();
                    getData();
                } else if (searchType == CHECK_WAREHOUSE_DC || searchType == CHECK_ORDER_LOCATION) {
                    getLogistics(editable.toString().trim());
                }
            }
        });
        empty_view = (TextView) findViewById(R.id.empty_view);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        tv_cancel.setOnClickListener(this);
    }

    private void initData() {
        type = getIntent().getIntExtra("type", 0);
        searchType = getIntent().getIntExtra("searchType", 0);
        if (searchType == CHECK_WAREHOUSE_DC) {
            etSearch.setHint("请输入产地富平名称/编码");
        } else if (searchType == CHECK_ORDER_LOCATION) {
            etSearch.setHint("请输入下单地点名称/编码");
        } else if (searchType == CHECK_PRODUCT) {
            etSearch.setHint("请输入商品名称/编码");
            //商品名称
        } else if (searchType == CHECK_PROVENCE) {
            etSearch.setHint("请输入产地名称");
        }

    }

    /**
     * Every mode creates territoryOrderItemAdapter because getData writes its results into it. The
     * suggestion modes start with the order list and refresh layout hidden, and getData reveals
     * them once orders arrive.
     */
    private void initRv() {
        if (searchType == CHECK_PRODUCT) {
            recyclerView_middle.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
            recyclerView_middle.setLayoutManager(new LinearLayoutManager(this));
            goodsAdapter = new NGoodsAdapter(this);
            goodsAdapter.setOnItemClickListener(this);
            recyclerView_middle.setAdapter(goodsAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            territoryOrderItemAdapter = new TerritoryOrderItemAdapter(this);
            recyclerView.setAdapter(territoryOrderItemAdapter);
        } else if (searchType == CHECK_PROVENCE) {
            recyclerView.setVisibility(View.VISIBLE);
            refreshLayout.setFixedFooterViewId(0);
            recyclerView_middle.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            territoryOrderItemAdapter = new TerritoryOrderItemAdapter(this);
            recyclerView.setAdapter(territoryOrderItemAdapter);
        } else if (searchType == CHECK_WAREHOUSE_DC || searchType == CHECK_ORDER_LOCATION) {
            recyclerView_middle.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
            recyclerView_middle.setLayoutManager(new LinearLayoutManager(this));
            dataList = new ArrayList<>();
            searchAdapter = new SearchAdapter(this, dataList);
            searchAdapter.setItemClickListener(this);
            recyclerView_middle.setAdapter(searchAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            territoryOrderItemAdapter = new TerritoryOrderItemAdapter(this);
            recyclerView.setAdapter(territoryOrderItemAdapter);
        }
    }

    /**
     * Starts a search from page 1 with 10 rows per page; status follows type.
     */
    private void initRequest() {
        territroyListRequest.page = 1;
        territroyListRequest.size = 10;
        if (type == 0) {
            territroyListRequest.status = 20;
        } else if (type == 1) {
            territroyListRequest.status = 40;
        } else if (type == 2) {
            territroyListRequest.status = 50;
        }
    }

    private void setRefreshListener() {
        // Pull-to-refresh is switched off, so load-more is what drives further pages. The refresh
        // listener below resets paging, clears the list and refetches whenever a refresh does
        // fire.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page on the current request, keeping the same filters; getData then
                // appends the result to the existing list.
                territroyListRequest.page += 1;
                getData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initRequest();
                if (territoryListBeans != null) territoryListBeans.clear();
                getData();
            }
        });
    }

    private void getData() {
        final int generation = dataGeneration;
        AppDataCallBack appDataCallBack = new AppDataCallBack<Object>() {
            @Override
            public void respondModel(Object object) {
                // Both spinners are stopped before the generation check, so a stale response still
                // ends the loading indicator.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (generation != dataGeneration) return;
                // The response is round-tripped through fastjson to pull out its "result" field as
                // a list of TerritoryOrderBean.
                List<TerritoryOrderBean> territoryOrderBeans = JSON.parseArray(JSON.toJSONString(JSON.parseObject(JSON.toJSONString(object)).get("result")), TerritoryOrderBean.class);
                if (territoryListBeans == null) {
                    territoryListBeans = new ArrayList<TerritoryOrderBean>();
                }
                // A non-empty page is appended and shown. An empty page after earlier ones means
                // paging is exhausted, and the existing list stays visible. An empty first page
                // shows a no-results toast and leaves the views as they were.
                if (territoryOrderBeans.size() > 0) {
                    territoryListBeans.addAll(territoryOrderBeans);
                    territoryOrderItemAdapter.setList(territoryListBeans);
                    recyclerView_middle.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    empty_view.setVisibility(View.GONE);
                } else if (territoryListBeans != null && territoryListBeans.size() > 0) {
                    recyclerView_middle.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.showShortToast("搜索无结果");
                }

            }

            @Override
            public boolean onError(int code, String error) {
                return super.onError(code, error);
            }
        };

        // Calls TerritoryApi.manageGet on the region and report base URL with the shared request,
        // without a progress dialog.
        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class)
                .setApiMethodName("manageGet")
                .setObjects(new Object[]{territroyListRequest})
                .setDataCallBack(appDataCallBack)
                .create();


    }

    /**
     * Fetches warehouse DC entries matching name and copies each one's DC name and code into a
     * ProductBean, so the shared dataList that SearchAdapter displays can hold them.
     */
    public void getLogistics(String name) {
        AppDataCallBack appDataCallBack = new AppDataCallBack<List<ReportDcDropBean>>() {
            @Override
            public void respondModel(List<ReportDcDropBean> logistics) {
                // A null list leaves the previous suggestions untouched; an empty one clears them
                // and shows the empty view instead.
                if (logistics == null) return;
                dataList.clear();
                if (logistics.size() > 0) {
                    recyclerView_middle.setVisibility(View.VISIBLE);
                    empty_view.setVisibility(View.GONE);
                    for (int i = 0; i < logistics.size(); i++) {
                        ReportDcDropBean item = logistics.get(i);
                        ProductBean productBean = new ProductBean();
                        productBean.setName(item.getDcName());
                        productBean.setCode(item.getDcCode());
                        dataList.add(productBean);
                    }
                } else {
                    recyclerView_middle.setVisibility(View.GONE);
                    empty_view.setVisibility(View.VISIBLE);
                }
                // Suggestions replace the order list, so the order views are hidden whatever the
                // result.
                refreshLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onError(int code, String error) {
                return super.onError(code, error);
            }
        };

        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setApiMethodName("getReportDcDrop")
                .setObjects(new Object[]{name})
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * Looks up products matching keyword through ReportApi.productInfo, passing 10 as the second
     * argument, and shows them as suggestions through NGoodsAdapter.
     */
    private void getGoods(String keyword) {
        AppDataCallBack appDataCallBack1 = new AppDataCallBack<Object>() {
            @Override
            public void respondModel(Object o) {
                // Any exception while parsing or binding is caught and ignored, so the screen
                // keeps whatever state it had reached.
                try {
                    List<ReportProductBean> goods = JSON.parseArray(JSON.toJSONString(o), ReportProductBean.class);
                    if (goods != null && goods.size() > 0) {
                        recyclerView_middle.setVisibility(View.VISIBLE);
                        empty_view.setVisibility(View.GONE);
                    } else {
                        empty_view.setVisibility(View.VISIBLE);
                        recyclerView_middle.setVisibility(View.GONE);
                    }
                    refreshLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    goodsAdapter.setDatas(goods);
                } catch (Exception e) {
                }
            }

            @Override
            public boolean onError(int code, String error) {
                return super.onError(code, error);
            }
        };
        // Uses the same base URL and no-dialog settings as the other two lookups.
        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .setIsShowDialog(false)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setApiMethodName("productInfo")
                .setObjects(new Object[]{keyword, 10})
                .setDataCallBack(appDataCallBack1)
                .create();


    }

    @Override
    public void onClick(View view) {
        // Click-tracking hooks wrap the handler; only the cancel text acts, by closing the screen.
        CrashTrail.getInstance().onClickEventEnter(view, this);
        if (view.getId() == R.id.tv_cancel) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Product suggestion tapped: its code becomes the request filter and the box shows "code
     * name". The watcher's run during setText has already bumped the generation and reset paging,
     * so getData is tagged with the new search.
     */
    @Override
    public void onItemClick(ReportProductBean reportProductBean) {
        if (searchType == CHECK_PRODUCT) {
            territroyListRequest.productCode = reportProductBean.getProductCode();
            settingPickedText = true;
            etSearch.setText(reportProductBean.getProductCode() + " " + reportProductBean.getProductName());
            settingPickedText = false;
            getData();
        }
    }

    /**
     * Suggestion tapped in the DC or location list: the code goes to warehourseDcCode or
     * vehicleDcCode respectively, then the same pick-and-fetch steps as the product click run.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (searchType == CHECK_WAREHOUSE_DC) {
            if (dataList == null || dataList.get(position) == null) return;
            territroyListRequest.warehourseDcCode = dataList.get(position).getCode();
            settingPickedText = true;
            // The box shows "code name"; because settingPickedText is set, this write does not
            // refetch the suggestion list the user just picked from.
            etSearch.setText(dataList.get(position).getCode() + " " + dataList.get(position).getName());
            settingPickedText = false;
            getData();
        } else if (searchType == CHECK_ORDER_LOCATION) {
            if (dataList == null || dataList.get(position) == null) return;
            territroyListRequest.vehicleDcCode = dataList.get(position).getCode();
            settingPickedText = true;
            etSearch.setText(dataList.get(position).getCode() + " " + dataList.get(position).getName());
            settingPickedText = false;
            getData();
        }
    }
}
