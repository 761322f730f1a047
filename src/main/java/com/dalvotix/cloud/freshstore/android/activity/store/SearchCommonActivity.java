/*
 * Provides one search screen whose lookup is picked by the integer "type" extra. Each non-empty
 * edit of the search box sends a backend query for purchase organizations, locations, suppliers,
 * products, banks, report products or distribution centers. Every callback maps its response into
 * ProductBean items in the shared dataList that SearchAdapter displays. loadViewData builds the
 * list and text watcher, then reads the extras into searchType, orgBean, locationCode and tab,
 * which both loadSearchData and the item click handler read. A tapped result is either returned to
 * the caller through setResult or, for types 6 to 8, handed to a report screen before this one
 * closes.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.directorder.bean.DProductInfoBean;
import com.dalvotix.cloud.freshstore.android.activity.infotool.activity.ReportFPSearchActivity;
import com.dalvotix.cloud.freshstore.android.activity.infotool.activity.ReportSearchActivity;
import com.dalvotix.cloud.freshstore.android.activity.report.ReportSearchProductActivity;
import com.dalvotix.cloud.freshstore.android.adapter.store.SearchAdapter;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;
import com.dalvotix.cloud.freshstore.bean.model.store.ProductBean;
import com.dalvotix.cloud.freshstore.bean.request.store.BankInfoRequest;
import com.dalvotix.cloud.freshstore.bean.request.store.ReportListRequest;
import com.dalvotix.cloud.freshstore.bean.respond.store.BankInfoBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.ProductInfoBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.ProductPageBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.PurchaseLocationBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.PurchaseOrgBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.PurchaseSupplierBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.ReportDcDropBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.ReportProductBean;
import com.dalvotix.cloud.freshstore.data.api.DApplyApi;
import com.dalvotix.cloud.freshstore.data.api.PurchaseApi;
import com.dalvotix.cloud.freshstore.data.api.ReportApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Describe 通用查询页面
 */
public class SearchCommonActivity extends BaseAct {
    /**
     * Rejects an inserted chunk when it holds any character outside the allowed set. The pattern
     * is a negated character class, so find() succeeds only when some character is not listed.
     * Returning null keeps the input as typed. Returning "" drops the whole chunk: pasting two
     * allowed letters plus one unlisted character inserts nothing and shows a toast.
     */
    InputFilter inputFilter = new InputFilter() {
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;\u2026~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/\u2640\u2642#\u00a5\u00a3\u00a2\u20ac\"^` \uff0c\u3002\uff1f\uff01\uff1a\uff1b\u2026\u2026\uff5e\u201c\u201d\u3001\u201c\uff08\uff09\u201d\u3001\uff08\u2014\u2014\uff09\u2018\u2019\uff20\u2018\u00b7\u2019\uff06\uff0a\uff03\u300a\u300b\uffe5\u300a\u3008\u3009\u300b\u3008\uff04\u3009\uff3b\uff3d\uffe1\uff3b\uff3d\uff5b\uff5d\uff5b\uff5d\uffe0\u3010\u3011\u3010\u3011\uff05\u3016\u3017\u3016\u3017\uff0f\u3014\u3015\u3014\u3015\uff3c\u300e\u300f\u300e\u300f\uff3e\u300c\u300d\u300c\u300d\uff5c\ufe41\ufe42\uff40\uff0e]");
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = pattern.matcher(source);
            if (!matcher.find()) {
                return null;
            } else {
                Toast.makeText(SearchCommonActivity.this, "非法字符！", Toast.LENGTH_SHORT).show();
                return "";
            }
        }
    };
    /**
     * Built once in initRecyclerView around dataList, so both hold the same list instance.
     */
    SearchAdapter searchAdapter;
    /**
     * Shared result list: every search callback clears it and refills it in place, and the click
     * handler indexes into it by adapter position.
     */
    List<ProductBean> dataList;
    /**
     * Read from the "type" extra with default 0. No case in loadSearchData matches 0, so typing
     * then sends no request.
     */
    int searchType;//搜索的type
    /**
     * Required by types 4 and 14. When it is null those types only show a toast instead of
     * searching.
     */
    String locationCode;
    /**
     * Parcelable read from the "org" extra. Its code is required by types 2, 3 and 12, which toast
     * and skip the request when it is null.
     */
    ProductBean orgBean;
    @BindView(R.id.et_search)
    EditTextWithDelete et_search;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.empty_view)
    TextView empty_view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Read from the "tab" extra with default 10. It is stamped as a string onto the tapped bean
     * for types 6, 7 and 8 before that bean is passed on.
     */
    int tab;

    @Override
    public int getResLayoutId() {
        return R.layout.activity_search_common;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initBaseLayoutStyle(3);
        // Must run before any search can fire, because it creates the dataList that every response
        // callback clears and refills.
        initRecyclerView();
        initEditView();
        // Reading the extras after the watcher is registered works because the watcher fires only
        // on edits, and setHint does not change the text.
        loadData();
    }

    private void loadData() {
        searchType = getIntent().getIntExtra("type", 0);
        // Callers must start this screen with at least one extra: getExtras() returns null for an
        // intent without extras, and getParcelable on it would throw.
        Bundle bundle = getIntent().getExtras();
        orgBean = bundle.getParcelable("org");
        locationCode = bundle.getString("locationCode");
        tab = getIntent().getIntExtra("tab", 10);

        // Type 8 searches distribution centers by the typed place, so only that type swaps the
        // hint.
        if (searchType == 8) {
            et_search.setHint("输入产地");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes without calling setResult, so a caller waiting for a result receives the
        // default RESULT_CANCELED with no data.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 搜索框搜索事件相应
     */
    private void initEditView() {
        // Only afterTextChanged is used. It sends one request per non-empty edit with no delay, so
        // typing "abc" sends three queries and each response replaces the list. Clearing the box
        // sends nothing, so the last results stay on screen.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    loadSearchData(editable.toString());
                }
            }
        });
    }

    /**
     * 搜索页面
     *
     * @param keyword
     */
    private void loadSearchData(String keyword) {
        // Values not listed here, including the default 0, do nothing. Case 1 ignores the keyword.
        // Cases 6 and 7 share one lookup and differ only in click handling. Case 13 sends the
        // fixed source type "30".
        switch (searchType) {
            case 1:
                searchOrg();
                break;
            case 2:
                if (orgBean != null) {
                    searchArea(orgBean.getCode(), keyword);
                } else {
                    ToastUtils.showShort("请先输入采购组织");
                }
                break;
            case 3:
                if (orgBean != null) {
                    searchSupplier(orgBean.getCode(), keyword);
                } else {
                    ToastUtils.showShort("请先输入采购组织");
                }
                break;
            case 4:
                if (locationCode != null) {
                    searchProduct(locationCode, keyword);
                } else {
                    ToastUtils.showShort("请先在采购信息中选择需求地点");
                }
                break;
            case 5:
                searchBankName(keyword);
                break;
            case 6:
                searchReportProduct(keyword);
                break;
            case 7:
                searchReportProduct(keyword);
                break;
            case 8:
                getLogistics(keyword);
                break;
            //负反馈搜索
            case 12:
                if (orgBean != null) {
                    searchDArea(orgBean.getCode(), keyword);
                } else {
                    ToastUtils.showShort("请先输入采购组织");
                }
                break;
            case 13:
                searchDSupplier(keyword,"30");
                break;
            case 14:
                if (locationCode != null) {
                    searchDProduct(locationCode, keyword);
                } else {
                    base.library.util.ToastUtils.showShortToast("请先在采购信息中选择需求地点");
                }
                break;
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // This one instance is later handed to setmLists by several callbacks, so the adapter and
        // the click handler keep reading the same list.
        dataList = new ArrayList<>();
        searchAdapter = new SearchAdapter(this, dataList);
        searchAdapter.setItemClickListener(new SearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //销毁货源查询页面
                if (searchType == 6 || searchType == 7 || searchType == 8) {
                    if (searchType == 6) {
                        // The bounds check covers a tap whose position no longer exists because a
                        // newer response has already refilled the list.
                        if (CollectionUtils.isIndexInsideOfBounds(dataList, position)) {
                            ProductBean productBean = dataList.get(position);
                            if (productBean != null) {
                                // The type and tab are written onto the bean as strings, for
                                // example type 6 and tab 10 become "6" and "10", before the bean
                                // is passed on.
                                productBean.setType(searchType + "");
                                productBean.setTab(tab + "");
                            }
                            //回传数据并跳转到售卖页面
                            ReportSearchActivity.gotoReportSearchAct(SearchCommonActivity.this, productBean);
                        }
                        // This finish runs even when the position is out of bounds, so the screen
                        // closes without opening anything.
                        finish();
                    } else if (searchType == 7) {
                        if (CollectionUtils.isIndexInsideOfBounds(dataList, position)) {
                            ProductBean productBean = dataList.get(position);
                            productBean.setType(searchType + "");
                            productBean.setTab(tab + "");
                            //回传数据并跳转到售卖页面
                            ReportSearchProductActivity.gotoSearchReportProductActivity(SearchCommonActivity.this, productBean);
                        }
                        finish();
                    } else if (searchType == 8) {
                        if (CollectionUtils.isIndexInsideOfBounds(dataList, position)) {
                            ProductBean productBean = dataList.get(position);
                            if (productBean != null) {
                                productBean.setType(searchType + "");
                                productBean.setTab(tab + "");
                                getReportList(productBean);
                            }
                        }
                    }
                } else {
                    // For the remaining types the tapped item goes back to the caller as the
                    // "search" parcelable in the result intent.
                    Intent intent = new Intent(SearchCommonActivity.this, PurchaseInfoActivity.class);
                    Bundle bundle = new Bundle();
                    // For an out-of-bounds position or a null item the bundle stays empty, yet
                    // RESULT_OK is still sent, so the caller has to cope with a missing "search"
                    // entry.
                    if (CollectionUtils.isIndexInsideOfBounds(dataList, position)) {
                        if (dataList.get(position) != null) {
                            bundle.putParcelable("search", dataList.get(position));
                        }
                    }
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        recyclerView.setAdapter(searchAdapter);
        // Vertical linear layout; the list has no paging, so each response is shown in full.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * 是否存在该目的地的库存
     *
     * @param mProductBean
     */
    private void getReportList(ProductBean mProductBean) {
        // On success it opens ReportFPSearchActivity only when the first page holds at least one
        // entry. A null or empty result shows a toast and keeps this screen open.
        AppDataCallBack<ProductPageBean> dataCallBack = new AppDataCallBack<ProductPageBean>() {
            @Override
            public void respondModel(ProductPageBean data) {
                if (data != null && data.getResult() != null && data.getResult().size() > 0) {
                    ReportFPSearchActivity.gotoReportSearchAct(SearchCommonActivity.this, mProductBean);
                    finish();
                } else {
                    base.library.util.ToastUtils.showShortToast("该配送中心无相关结果");
                }
            }

            @Override
            public boolean onError(int statusCode, String message) {
                // On failure the wait dialog is dismissed and the empty view is shown, while the
                // bean stays unsent.
                dismissWaitDialog();
                empty_view.setVisibility(View.VISIBLE);
                return super.onError(statusCode, message);
            }
        };
        if (mProductBean != null) {
            ReportListRequest reportListRequest = new ReportListRequest();
            // The bean's code here is the dcCode that getLogistics copied from the distribution
            // center list, so the query runs for the tapped center.
            reportListRequest.setLocationCode(mProductBean.getCode());
            // Only the first page of 10 is requested, because the result is used only to test
            // whether the center has any entry.
            reportListRequest.setPage(1);
            reportListRequest.setSize(10);
            // Unlike the other searches, this request sends its parameters as a JSON POST body
            // instead of an argument array.
            String content = JSON.toJSONString(reportListRequest);
            new OKHttpRetrofit.Builder<>()
                    .setContext(this)
                    .isSpecialBaseUrl(true)
                    .setIsShowDialog(false)
                    .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                    .setApiClass(ReportApi.class)
                    .setApiMethodName("reportList")
                    .setPostJson(content)
                    .setDataCallBack(dataCallBack)
                    .create();
        }
    }

    @OnClick({R.id.tv_cancel})
    public void clickAction(View view) {
        // Cancel closes the screen the same way back does, with no result set.
        if (view.getId() == R.id.tv_cancel) {
            finish();
        }
    }

    /**
     * 搜索商品名称
     */
    private void searchProduct(String locationCode, String productName) {
        // Maps each ProductInfoBean into a ProductBean that carries name, code and unit. An empty
        // or null list hides the RecyclerView and shows the empty view, and a non-empty one does
        // the opposite.
        AppDataCallBack<List<ProductInfoBean>> dataCallBack = new AppDataCallBack<List<ProductInfoBean>>() {
            @Override
            public void respondModel(List<ProductInfoBean> models) {
                dataList.clear();
                if (models != null && models.size() > 0) {
                    empty_view.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < models.size(); i++) {
                        ProductInfoBean productInfo = models.get(i);
                        ProductBean productBean = new ProductBean();
                        productBean.setName(productInfo.getProductName());
                        productBean.setCode(productInfo.getProductCode());
                        productBean.setUnit(productInfo.getUnitName());
                        productBean.setPurchaseOrgCode(productInfo.getProductName());
                        productBean.setLocationCode(productInfo.getProductCode());
                        dataList.add(productBean);
                    }
                } else {
                    empty_view.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                // Hands the adapter the same dataList instance, which was just refilled.
                searchAdapter.setmLists(dataList);
            }

            @Override
            public boolean onError(int statusCode, String message) {
                // On failure the list is hidden behind the empty view, but dataList keeps the
                // previous results.
                empty_view.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                return super.onError(statusCode, message);
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("getProductInfo")
                .setObjects(new Object[]{locationCode, productName})
                .setDataCallBack(dataCallBack)
                .create();
    }

    /**
     * 调用商品搜索负反馈名称
     *
     * @param productName
     * @param locationCode
     */
    private void searchDProduct(String locationCode, String productName) {
        // Follows the same mapping and visibility rules as searchProduct, but reads
        // DProductInfoBean from the feedback service and takes the unit from getUnit.
        AppDataCallBack<List<DProductInfoBean>> dataCallBack = new AppDataCallBack<List<DProductInfoBean>>() {
            @Override
            public void respondModel(List<DProductInfoBean> models) {
                dataList.clear();
                if (models != null && models.size() > 0) {
                    empty_view.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < models.size(); i++) {
                        DProductInfoBean productInfo = models.get(i);
                        ProductBean productBean = new ProductBean();
                        productBean.setName(productInfo.getProductName());
                        productBean.setCode(productInfo.getProductCode());
                        productBean.setUnit(productInfo.getUnit());
                        productBean.setPurchaseOrgCode(productInfo.getProductName());
                        productBean.setLocationCode(productInfo.getProductCode());
                        dataList.add(productBean);
                    }
                } else {
                    empty_view.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                searchAdapter.setmLists(dataList);
            }

            @Override
            public boolean onError(int statusCode, String message) {
                empty_view.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                return super.onError(statusCode, message);
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(mContext).getFeedbackUrl())
                .setApiClass(DApplyApi.class)
                .setApiMethodName("getProductInfo")
                .setObjects(new Object[]{productName,locationCode})
                .setDataCallBack(dataCallBack)
                .create();
    }

    /**
     * 获取负反馈配送中心
     *
     * @param locationCode
     */
    public void getLogistics(String locationCode) {
        //销毁货源查询页面物流查询

        AppDataCallBack<List<ReportDcDropBean>> dataCallBack = new AppDataCallBack<List<ReportDcDropBean>>() {
            @Override
            public void respondModel(List<ReportDcDropBean> logiscticsBeans) {
                // A null response leaves the list and the empty view unchanged. An empty list
                // clears the results and shows the empty view. Only the empty view is toggled
                // here, never the RecyclerView.
                if (logiscticsBeans != null) {
                    dataList.clear();
                    if (logiscticsBeans.size() > 0) {
                        empty_view.setVisibility(View.GONE);

                        for (int i = 0; i < logiscticsBeans.size(); i++) {
                            ReportDcDropBean logiscticsBean = logiscticsBeans.get(i);
                            ProductBean productBean = new ProductBean();
                            // Only the center's name and dcCode are kept. When an item is tapped,
                            // getReportList sends that code as the location code.
                            productBean.setName(logiscticsBean.getDcName());
                            productBean.setCode(logiscticsBean.getDcCode());
                            dataList.add(productBean);
                        }
                    } else {
                        empty_view.setVisibility(View.VISIBLE);
                    }
                    searchAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onError(int statusCode, String message) {
                return super.onError(statusCode, message);
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setApiMethodName("getReportDcDrop")
                .setObjects(new Object[]{locationCode})
                .setDataCallBack(dataCallBack)
                .create();
    }

    /**
     * 搜索采购组织
     */
    private void searchOrg() {
        // Asks for the whole "PURCHASE_ORG" list with no keyword, so each keystroke reloads the
        // same full list.
        AppDataCallBack<List<PurchaseOrgBean>> dataCallBack = new AppDataCallBack<List<PurchaseOrgBean>>() {
            @Override
            public void respondModel(List<PurchaseOrgBean> models) {
                dataList.clear();
                if (models != null && models.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    empty_view.setVisibility(View.GONE);
                    for (int i = 0; i < models.size(); i++) {
                        PurchaseOrgBean productInfo = models.get(i);
                        ProductBean productBean = new ProductBean();
                        productBean.setName(productInfo.getPurchaseOrgName());
                        productBean.setCode(productInfo.getPurchaseOrgCode());
                        // The organization code is stored both as code and as purchaseOrgCode, and
                        // the organization's location code is kept as well.
                        productBean.setPurchaseOrgCode(productInfo.getPurchaseOrgCode());
                        productBean.setLocationCode(productInfo.getLocationCode());
                        dataList.add(productBean);
                    }
                } else {
                    empty_view.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                searchAdapter.setmLists(dataList);
            }

            @Override
            public boolean onError(int statusCode, String message) {
                empty_view.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                return super.onError(statusCode, message);
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("getPurchaseOrg")
                .setObjects(new Object[]{"PURCHASE_ORG"})
                .setDataCallBack(dataCallBack)
                .create();
    }

    /**
     * 搜索银行
     *
     * @param bankCode
     */
    private void searchBankName(String bankCode) {
        // Keeps only the bank name and code. With an empty response, only the empty view is shown,
        // and the RecyclerView visibility is left as it was.
        AppDataCallBack<List<BankInfoBean>> dataCallBack = new AppDataCallBack<List<BankInfoBean>>() {
            @Override
            public void respondModel(List<BankInfoBean> models) {
                dataList.clear();
                if (models != null && models.size() > 0) {
                    empty_view.setVisibility(View.GONE);
                    for (int i = 0; i < models.size(); i++) {
                        BankInfoBean bankInfo = models.get(i);
                        ProductBean productBean = new ProductBean();
                        productBean.setName(bankInfo.getBankName());
                        productBean.setCode(bankInfo.getBankCode());
                        dataList.add(productBean);
                    }
                } else {
                    empty_view.setVisibility(View.VISIBLE);
                }
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onError(int statusCode, String message) {
                return super.onError(statusCode, message);
            }
        };
        BankInfoRequest bankInfoRequest = new BankInfoRequest();
        bankInfoRequest.setBankName(bankCode);
        JSON.toJSONString(bankInfoRequest);
        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("getBankCodeInfo")
                .setObjects(new Object[]{bankCode})
                .setDataCallBack(dataCallBack)
                .create();
    }

    /**
     * 搜索产地
     */
    private void searchArea(String orgCode, String locationcode) {
        // The second parameter receives the typed keyword from loadSearchData, and the first is
        // the organization code from orgBean. Only name and location code are kept for each
        // result.
        AppDataCallBack<List<PurchaseLocationBean>> dataCallBack = new AppDataCallBack<List<PurchaseLocationBean>>() {
            @Override
            public void respondModel(List<PurchaseLocationBean> models) {
                dataList.clear();
                if (models != null && models.size() > 0) {
                    empty_view.setVisibility(View.GONE);
                    for (int i = 0; i < models.size(); i++) {
                        PurchaseLocationBean locationInfo = models.get(i);
                        ProductBean productBean = new ProductBean();
                        productBean.setName(locationInfo.getLocationName());
                        productBean.setCode(locationInfo.getLocationCode());
                        dataList.add(productBean);
                    }
                } else {
                    empty_view.setVisibility(View.VISIBLE);
                }
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onError(int statusCode, String message) {
                empty_view.setVisibility(View.GONE);
                return super.onError(statusCode, message);
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("getLocationInfo")
                .setObjects(new Object[]{orgCode, locationcode})
                .setDataCallBack(dataCallBack)
                .create();
    }

    /**
     * 搜索调拨需求地点
     */
    private void searchDArea(String orgCode, String locationcode) {
        // Uses the same mapping as searchArea, but sends the organization code and keyword to the
        // allot-list service's lookup of distribution centers by organization.
        AppDataCallBack<List<PurchaseLocationBean>> dataCallBack = new AppDataCallBack<List<PurchaseLocationBean>>() {
            @Override
            public void respondModel(List<PurchaseLocationBean> models) {
                dataList.clear();
                if (models != null && models.size() > 0) {
                    empty_view.setVisibility(View.GONE);
                    for (int i = 0; i < models.size(); i++) {
                        PurchaseLocationBean locationInfo = models.get(i);
                        ProductBean productBean = new ProductBean();
                        productBean.setName(locationInfo.getLocationName());
                        productBean.setCode(locationInfo.getLocationCode());
                        dataList.add(productBean);
                    }
                } else {
                    empty_view.setVisibility(View.VISIBLE);
                }
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onError(int statusCode, String message) {
                empty_view.setVisibility(View.GONE);
                return super.onError(statusCode, message);
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(mContext).getAllotListUrl())
                .setApiClass(DApplyApi.class)
                .setApiMethodName("getDcListByPurchaseOrg")
                .setObjects(new Object[]{orgCode, locationcode})
                .setDataCallBack(dataCallBack)
                .create();
    }

    /**
     * 搜索供应商
     */
    private void searchSupplier(String orgCode, String locationcode) {
        // Sends the organization code and keyword to the purchase service and keeps each
        // supplier's name and code. An empty response shows the empty view.
        AppDataCallBack<List<PurchaseSupplierBean>> dataCallBack = new AppDataCallBack<List<PurchaseSupplierBean>>() {
            @Override
            public void respondModel(List<PurchaseSupplierBean> models) {
                dataList.clear();
                if (models != null && models.size() > 0) {
                    empty_view.setVisibility(View.GONE);
                    for (int i = 0; i < models.size(); i++) {
                        PurchaseSupplierBean locationInfo = models.get(i);
                        ProductBean productBean = new ProductBean();
                        productBean.setName(locationInfo.getSupplierName());
                        productBean.setCode(locationInfo.getSupplierCode());
                        dataList.add(productBean);
                    }
                } else {
                    empty_view.setVisibility(View.VISIBLE);
                }
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onError(int statusCode, String message) {
                empty_view.setVisibility(View.GONE);
                return super.onError(statusCode, message);
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("getSupplier")
                .setObjects(new Object[]{orgCode, locationcode})
                .setDataCallBack(dataCallBack)
                .create();
    }

    /**
     * 负反馈供应商
     */
    private void searchDSupplier(String condition, String sourceType) {
        // Sends the keyword and source type to the farmer-supplier service. From type 13 the
        // source type is always "30", and each supplier's name and code are kept.
        AppDataCallBack<List<PurchaseSupplierBean>> dataCallBack = new AppDataCallBack<List<PurchaseSupplierBean>>() {
            @Override
            public void respondModel(List<PurchaseSupplierBean> models) {
                dataList.clear();
                if (models != null && models.size() > 0) {
                    empty_view.setVisibility(View.GONE);
                    for (int i = 0; i < models.size(); i++) {
                        PurchaseSupplierBean locationInfo = models.get(i);
                        ProductBean productBean = new ProductBean();
                        productBean.setName(locationInfo.getSupplierName());
                        productBean.setCode(locationInfo.getSupplierCode());
                        dataList.add(productBean);
                    }
                } else {
                    empty_view.setVisibility(View.VISIBLE);
                }
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onError(int statusCode, String message) {
                empty_view.setVisibility(View.GONE);
                return super.onError(statusCode, message);
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(mContext).getFarmerSupplierUrl())
                .setApiClass(DApplyApi.class)
                .setApiMethodName("getSupplierInfo")
                .setObjects(new Object[]{condition, sourceType})
                .setDataCallBack(dataCallBack)
                .create();
    }

    /**
     * 搜索商品货源商品用图客
     */
    private void searchReportProduct(String locationcode) {
        // Serves types 6 and 7. The keyword is sent with the fixed second argument 10, and each
        // result keeps the product name and code. Those two are what the click handler passes on.
        AppDataCallBack<List<ReportProductBean>> dataCallBack = new AppDataCallBack<List<ReportProductBean>>() {
            @Override
            public void respondModel(List<ReportProductBean> models) {
                dataList.clear();
                if (models != null && models.size() > 0) {
                    empty_view.setVisibility(View.GONE);

                    for (int i = 0; i < models.size(); i++) {
                        ReportProductBean locationInfo = models.get(i);
                        ProductBean productBean = new ProductBean();
                        productBean.setName(locationInfo.getProductName());
                        productBean.setCode(locationInfo.getProductCode());
                        dataList.add(productBean);
                    }
                } else {
                    empty_view.setVisibility(View.VISIBLE);
                }
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onError(int statusCode, String message) {
                // Failure only dismisses the wait dialog and leaves the list and the empty view as
                // they were.
                dismissWaitDialog();
                return super.onError(statusCode, message);
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setIsShowDialog(false)
                .setApiMethodName("productInfo")
                .setObjects(new Object[]{locationcode, 10})
                .setDataCallBack(dataCallBack)
                .create();
    }

    /**
     * The screen has no presenter: every request is built and sent directly from the activity's
     * own methods.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

}
