/*
 * Lets the user search products by code or barcode, showing saved search history while the field
 * is empty and server results while it has text. Each text change stores the keyword. A non-empty
 * keyword triggers a product search whose response replaces the list, and clearing the text
 * reloads history from the local database. Tapping a row saves it to history, then does one of
 * three things. With search type 16 it checks the product against the approach service. Otherwise
 * it opens a price-tag, product-space or product-detail screen chosen by a shared scanner index,
 * or posts the barcode back over the event bus when launched for an H5 scan. History rows are kept
 * under type 21 for search type 16 and under type 20 otherwise.
 */
package com.dalvotix.cloud.freshstore.android.activity.foodhundred;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.android.adapter.CommonRvAdapter;
import base.library.android.adapter.OnRvItemClickListener;
import base.library.net.http.OKHttpRetrofit;
import base.library.util.GsonUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.approach.ApproachApi;
import com.dalvotix.cloud.freshstore.android.activity.approach.activity.ApproachSavaActivity;
import com.dalvotix.cloud.freshstore.android.activity.approach.bean.ApproachSearchBean;
import com.dalvotix.cloud.freshstore.android.activity.common.DialogUtils;
import com.dalvotix.cloud.freshstore.android.activity.common.base.BaseActivity;
import com.dalvotix.cloud.freshstore.android.activity.common.impl.TextWatcherImpl;
import com.dalvotix.cloud.freshstore.android.adapter.foodhundred.ProductSearchAdapter;
import com.dalvotix.cloud.freshstore.android.db.manager.SearchHistoryDBManager;
import com.dalvotix.cloud.freshstore.android.db.table.SearchHistoryTable;
import com.dalvotix.cloud.freshstore.android.server.common.AppConstant;
import com.dalvotix.cloud.freshstore.android.server.implementation.NewOrderCenterServiceManager;
import com.dalvotix.cloud.freshstore.android.server.model.response.common.BaseResponse;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductSearch;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.EmptyUtils;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.foodhundred.EditTextWithDelete;
import com.dalvotix.cloud.freshstore.util.foodhundred.RvDividerUtils;
import com.dalvotix.cloud.freshstore.util.foodhundred.SpManager;
import com.dalvotix.cloud.freshstore.util.foodhundred.TimeUtils;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ProductSearchActivity extends BaseActivity {

    @BindView(R.id.product_search_et)
    EditTextWithDelete mProductSearchEt;
    @BindView(R.id.ll_search_history)
    LinearLayout mLlSearchHistory;
    @BindView(R.id.tv_search_history)
    TextView mTvSearchHistory;
    @BindView(R.id.tv_clear_history)
    TextView mTvclearHistory;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.empty_view)
    RelativeLayout mEmptyView;
    /**
     * Latest text from the search field, read by doRequest when the search request is sent, so the
     * server gets the keyword current at that moment.
     */
    private String keywrod = "";
    /**
     * Shared by the history list and the search results: both replace or clear the same adapter
     * data.
     */
    private ProductSearchAdapter mAdapter;
    private SearchHistoryDBManager mSearchHistoryDBManager;
    /**
     * Approach 搜索
     */
    private int searchType;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Search type from the launching intent, defaulting to 0; only the value 16 changes
        // behaviour here, switching the history type to 21 and row taps to the approach check.
        searchType = getIntent().getIntExtra("searchType",0);
        isH5Scan = getIntent().getBooleanExtra("H5_SCAN_CODE",false);
        mProductSearchEt.setHint("请输入商品编码、条码");
        mRv.addItemDecoration(RvDividerUtils.getVerticalBothDivider(mActivity));
        mAdapter = new ProductSearchAdapter(true, R.layout.item_search_product);
        mRv.setAdapter(mAdapter);
        mSearchHistoryDBManager = SearchHistoryDBManager.getInstance();
        // Shows stored history on open: search type 16 reads type 21 rows, and any other value
        // (e.g. the default 0) reads type 20 rows.
        getHistoryData(searchType ==16?21: 20);

        mProductSearchEt.addTextChangedListener(new TextWatcherImpl(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keywrod = s.toString();
                // Non-empty text drops the current rows and hides the history panel before
                // searching, so old history or results are not left under the new text; empty text
                // brings the history back instead.
                if (!TextUtils.isEmpty(keywrod)) {
                    mAdapter.clearData();
                    mLlSearchHistory.setVisibility(View.GONE);
                    postRequest("_order_center_product_search");
                } else {
                    getHistoryData(searchType ==16?21:20);
                }
            }
        });

        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.product_back_iv, R.id.tv_clear_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.product_back_iv:
                finish();
                break;
            case R.id.tv_clear_history:
                // The deletion runs only when the user confirms in the dialog; it removes every
                // history row of the current type, then empties the list and hides the history
                // panel.
                DialogUtils.clearHostoryDataDialog(getSupportFragmentManager(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSearchHistoryDBManager.deleteAllByType(searchType ==16?21:20);
                        mAdapter.clearData();
                        mLlSearchHistory.setVisibility(View.GONE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            default:
                break;

        }
        // Click tracking runs for both buttons, also when the clear button has only opened the
        // dialog.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    /**
     * Checks the tapped product with the approach service and moves on to the approach save screen
     * only when the service answers with data.
     */
    private void loadData(ProductSearch productSearch){
        AppDataCallBack<ApproachSearchBean>callBack = new AppDataCallBack<ApproachSearchBean>(){
            @Override
            public void respondModel(ApproachSearchBean mode) {
                // Any non-null response opens the approach save screen with the tapped product and
                // closes this one; exceptions from that step are caught and ignored.
                if (mode!=null){
                    try {
                        ApproachSavaActivity.gotoApproachSavaActivity(ProductSearchActivity.this,productSearch);
                        ProductSearchActivity.this.finish();
                    }catch (Exception e){
                    }
                }
            }

            @Override
            public boolean onError(int errorCode, String errorMessage) {
                return super.onError(errorCode, errorMessage);
            }
        };
        // The request goes to the region and report base URL instead of the default one, shows no
        // progress dialog, and calls searchApproach with the product code as its only argument.
        new OKHttpRetrofit.Builder<ApproachSearchBean>()
                .setContext(ProductSearchActivity.this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(ProductSearchActivity.this).getRegionAndReportUrl())
                .setApiClass(ApproachApi.class)
                .setApiMethodName("searchApproach")
                .setObjects(new Object[]{productSearch.getProductCode()})
                .setDataCallBack(callBack)//设置了回调就可以得到数据
                .create();
    }
    @Override
    protected void setListener() {
        mRv.addOnItemTouchListener(new OnRvItemClickListener() {
            @Override
            public void onRvItemClick(CommonRvAdapter adapter, View view, int position) {
                // Hides the keyboard before any navigation or further work on the tap.
                AppUtils.hideKeyboard(mActivity);
                if (position < 0 || position > adapter.getItemCount()) return;
                ProductSearch productSearch = (ProductSearch) adapter.getItem(position);
                // Search type 16 saves history as type 21 and hands the product to loadData;
                // navigation then depends on that response.
                if (searchType ==16){
                    saveHistoryData(productSearch,21);
                    loadData(productSearch);
                }else {
                    if(EmptyUtils.isNotEmpty(productSearch)) {
                        saveHistoryData(productSearch, 20);
                        // The barcode falls back to the product code: a row with a null barcode
                        // and code P01 sends "P01" as the result extra.
                        String barCode = productSearch.getProductBarcode() == null ? productSearch.getProductCode() : productSearch.getProductBarcode();
                        Bundle bundle = new Bundle();
                        bundle.putString("result", barCode);
                        // The global scanner index picks the target: 2 opens the price-tag screen,
                        // 3 the product-space screen, and anything else the detail screen or the
                        // H5 return path.
                        switch (AppConstant.SCANNER_INPUT_INDEX) {
                            case 2:
                                gotoActivity(PriceTagDetailActivity.class, false, bundle);
                                break;

                            case 3:
                                gotoActivity(ProductSpaceActivity.class, false, bundle);
                                break;

                            default:
                                // In H5 scan mode the product's own barcode is posted under the
                                // tag getScanCode and this screen closes, instead of opening the
                                // detail screen.
                                if (isH5Scan) {
                                    EventBus.getDefault().post(productSearch.getProductBarcode(), "getScanCode");
                                    finish();
                                } else {
                                    gotoActivity(ProductDetailsMainActivity.class, false, bundle);
                                }
                                break;
                        }

                    }else {
                        LogUtils.e("===productSearch为空=");
                    }
                }
            }
        });
    }

    /**
     * 子类实现，完成网络请求
     */
    @Override
    public void doRequest(String action, int requestCode) {
        // Only the product-search action is handled; the request is sent with the keyword held in
        // keywrod at that moment.
        switch (action) {
            case "_order_center_product_search":
                NewOrderCenterServiceManager.getInstance().productSearch(ProductSearchActivity.this,keywrod);
                break;
        }
    }

    /**
     * 网络请求成功回调
     */
    @Override
    public void onResponse(Object response, String action) {
        super.onResponse(response, action);
        switch (action) {
            case "_order_center_product_search":
                // The payload is cast to a list of ProductSearch and replaces the adapter data;
                // the empty view is set even when the response is null, so an empty list still
                // shows it.
                BaseResponse baseResponse = (BaseResponse) response;
                if (baseResponse !=null){
                    List<ProductSearch> productSearches =(List<ProductSearch>)  baseResponse.getResponse();
                    mAdapter.replaceData(productSearches);
                }
                mAdapter.setEmptyView(mEmptyView);
                break;
        }
    }

    /**
     * 网络请求错误回调
     */
    @Override
    public void onErrorResponse(String errorMsg, String action) {
        super.onErrorResponse(errorMsg, action);
        // Sets the empty view only for the order-search action and only when the adapter is not
        // empty by EmptyUtils.
        switch (action) {
            case "_order_center_order_search":
                if (EmptyUtils.isNotEmpty(mAdapter)) {
                    mAdapter.setEmptyView(mEmptyView);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.product_search_layout;
    }

    /**
     * 获取历史搜索数据
     */
    private void getHistoryData(int type){
        // Each stored row holds the product as JSON, which is turned back into a ProductSearch so
        // history rows show through the same adapter as search results; an empty result hides the
        // panel and clears the list.
        List<SearchHistoryTable> searchHistoryTables = mSearchHistoryDBManager.findAllByType(type);
        if (EmptyUtils.isNotEmpty(searchHistoryTables)) {
            mLlSearchHistory.setVisibility(View.VISIBLE);
            List<ProductSearch> productSearches = new ArrayList<>();
            for (SearchHistoryTable searchHistoryTable : searchHistoryTables) {
                ProductSearch productSearch = (ProductSearch) GsonUtils.jsonStringToEntity(searchHistoryTable.getJsonStr(), ProductSearch.class);
                productSearches.add(productSearch);
            }
            mAdapter.replaceData(productSearches);

        } else {
            mLlSearchHistory.setVisibility(View.GONE);
            mAdapter.clearData();
        }
    }

    /**
     * 保存历史搜索数据
     */
    private void saveHistoryData(ProductSearch productSearch, int type) {
        // Builds a history row holding the current account id, the product name and code, the
        // given type, a JSON copy of the whole product for getHistoryData to restore, and the save
        // time.
        SearchHistoryTable searchHistoryTable = new SearchHistoryTable();
        searchHistoryTable.setAccountId(SpManager.getInstance().getAccountId());
        searchHistoryTable.setName(productSearch.getProductName());
        searchHistoryTable.setCode(productSearch.getProductCode());
        searchHistoryTable.setType(type);
        searchHistoryTable.setJsonStr(GsonUtils.generateJsonStr(productSearch));
        searchHistoryTable.setSaveTime(TimeUtils.getSystemMimTime());
        mSearchHistoryDBManager.insertSearchData(searchHistoryTable);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set from the H5_SCAN_CODE intent extra in initView. When true, and the scanner index is
     * neither 2 nor 3, a tap on a row outside search type 16 returns the barcode over the event
     * bus instead of opening the detail screen.
     */
    private boolean isH5Scan = false;

}
