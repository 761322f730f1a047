/*
 * Lets the user search for one item, returns it to the caller, and picks the item kind from the
 * int extra "type": purchase organization, area, supplier, product, bank, stock location or report
 * product. loadViewData builds the adapter over the shared dataList, attaches a text watcher, and
 * then calls loadData, which preloads a full list for types 1, 3 and 10. Typed text then either
 * filters the adapter locally (types 3 and 10) or sends a new server query on each edit (types 2,
 * 4, 5, 6 and 7). Every network callback converts its response beans into ProductBean rows in
 * dataList. A tapped row is either returned with setResult or, for types 6 and 7, handed on to
 * ReportSearchProductActivity.
 */
package com.dalvotix.cloud.freshstore.android.activity.directorder;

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
import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.directorder.bean.StockLocationBean;
import com.dalvotix.cloud.freshstore.android.activity.report.ReportSearchProductActivity;
import com.dalvotix.cloud.freshstore.android.adapter.store.SearchOrgAdapter;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;
import com.dalvotix.cloud.freshstore.bean.model.store.ProductBean;
import com.dalvotix.cloud.freshstore.bean.request.store.BankInfoRequest;
import com.dalvotix.cloud.freshstore.bean.respond.store.BankInfoBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.ProductInfoBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.PurchaseLocationBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.PurchaseOrgBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.PurchaseSupplierBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.ReportProductBean;
import com.dalvotix.cloud.freshstore.data.api.DApplyApi;
import com.dalvotix.cloud.freshstore.data.api.PurchaseApi;
import com.dalvotix.cloud.freshstore.data.api.ReportApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 提交申请单 搜索公用
 */
public class DSearchOrgActivity extends BaseAct {

    /**
     * These view fields are filled from the layout ids by DSearchOrgActivity_ViewBinding, so they
     * are usable only once binding has run.
     */
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.et_search)
    EditTextWithDelete et_search;
    @BindView(R.id.empty_view)
    TextView empty_view;


    /**
     * The adapter shares the dataList instance, so callbacks that clear and refill dataList change
     * what it shows.
     */
    SearchOrgAdapter searchAdapter;
    /**
     * Each search callback clears and refills this list in place, and the click handler reads the
     * chosen row from it by position.
     */
    List<ProductBean> dataList;
    /**
     * Purchase organization passed in the "org" extra; its code scopes the area search (type 2)
     * and the supplier preload (type 3).
     */
    ProductBean orgBean;
    /**
     * Tab value from the "tab" extra; it is only copied onto report product beans when a row is
     * tapped.
     */
    int tab;

    /**
     * Demand location from the "locationCode" extra; the product search (type 4) and the stock
     * location preload (type 10) require it.
     */
    String locationCode;
    /**
     * The int extra "type" is stored here; 0 (no extra) preloads nothing and makes typing a no-op
     * through the default branch.
     */
    int searchType = 0;

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initBaseLayoutStyle(3);
        recyclerView.setVisibility(View.GONE);
        // initRecyclerView must run before loadData, because loadData can start requests whose
        // callbacks write to dataList and searchAdapter.
        initRecyclerView();
        initEditView();
        loadData();

    }

    private void loadData() {
        // Type 1 loads the whole organization list at once with no search text.
        searchType = getIntent().getIntExtra("type", 0);
        if (searchType == 1) {
            searchOrg();
        }
        // The extras bundle is null when the activity is started without extras; orgBean then
        // stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orgBean = bundle.getParcelable("org");
        }
        // If type 3 has no organization, the early return also skips reading locationCode and tab,
        // so they keep the field defaults null and 0 instead of the tab default of 10.
        if (searchType == 3) {
            if (orgBean == null) {
                ToastUtils.showShortToast("请先输入采购组织");
                return;
            }
            searchSupplier(orgBean.getCode());
        }
        if (bundle != null) {
            locationCode = bundle.getString("locationCode");
        }
        // Tab falls back to 10 only when this line is reached and the extra is absent.
        tab = getIntent().getIntExtra("tab", 10);
        // Type 10 needs a non-empty locationCode, so both null and "" produce the toast and
        // nothing is loaded.
        if (searchType == 10) {
            if (!TextUtils.isEmpty(locationCode)) {
                searchStockLocation(locationCode);
            } else {
                ToastUtils.showShortToast("请先选择需求地点");
                return;
            }
        }
    }


    /**
     * 初始化edit
     */
    private void initEditView() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field is ignored, so the list keeps the last results instead of
                // being reset.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                // Every non-empty edit triggers a search, so the remote types send one request per
                // typed character.
                loadSearchData(s.toString());
            }
        });
    }

    private void loadSearchData(String s) {
        // Types 10 and 3 filter a list that was already loaded, type 1 ignores typing, and types
        // 2, 4, 5, 6 and 7 query the server with the text.
        switch (searchType) {
            case 10: {
                if (searchAdapter != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                    empty_view.setVisibility(View.GONE);
                    // Android's Filter computes results off the main thread and publishes them to
                    // the adapter later.
                    searchAdapter.getFilter().filter(s);
                    searchAdapter.notifyDataSetChanged();
                }
            }
            break;
            case 1:
                break;
            // Area search is scoped to the organization code. For example, org code C with text
            // "sh" calls searchArea(C, "sh").
            case 2: {
                if (orgBean != null) {
                    searchArea(orgBean.getCode(), s);
                } else {
                    ToastUtils.showShortToast("请先输入采购组织");
                }
            }
            break;
            case 3: {
                if (searchAdapter != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                    empty_view.setVisibility(View.GONE);
                    searchAdapter.getFilter().filter(s);
                    searchAdapter.notifyDataSetChanged();
                }
            }
            break;
            // Only null is rejected here, so an empty locationCode is still sent to the product
            // query, unlike the isEmpty check used for type 10.
            case 4: {
                if (locationCode != null) {
                    searchProduct(locationCode, s);
                } else {
                    ToastUtils.showShortToast("请先在采购信息中选择需求地点");
                }
            }
            break;
            case 5: {
                searchBankName(s);
            }
            break;
            // Types 6 and 7 send the same report product query; they differ only in the type value
            // stamped on the bean when a row is tapped.
            case 6: {
                searchReportProduct(s);
            }
            break;
            case 7: {
                searchReportProduct(s);
            }
            break;
            default:
                break;
        }
    }

    private void initRecyclerView() {
        // dataList is created as an ArrayList, which is what makes the cast in the adapter
        // constructor hold.
        dataList = new ArrayList<>();
        searchAdapter = new SearchOrgAdapter(this, (ArrayList<ProductBean>) dataList);
        searchAdapter.setItemClickListener(new SearchOrgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent;
                // For types 6 and 7 the tapped bean gets type and tab as strings (type 6 with tab
                // 10 gives "6" and "10") and is passed to ReportSearchProductActivity instead of
                // being returned.
                if (searchType == 6 || searchType == 7) {
                    ProductBean productBean = dataList.get(position);
                    productBean.setType(searchType + "");
                    productBean.setTab(tab + "");
                    ReportSearchProductActivity.gotoSearchReportProductActivity(DSearchOrgActivity.this, productBean);
                } else {
                    // Other types return the tapped bean to the caller with RESULT_OK under the
                    // key "search". setResult goes to whoever started this activity, whatever
                    // class the intent names.
                    intent = new Intent(DSearchOrgActivity.this, DPurchaseInfoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("search", dataList.get(position));
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                }
                // The screen closes after any pick, in both branches.
                finish();
            }
        });
        recyclerView.setAdapter(searchAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @OnClick(R.id.tv_cancel)
    public void clickAction(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            finish();
        }
    }


    @Override
    public int getResLayoutId() {
        return R.layout.activity_search_common;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used; every request is built directly in this activity.
        return null;
    }

    //采购组织
    private void searchOrg() {
        // Each organization becomes a row whose code is copied into both code and purchaseOrgCode,
        // with its location code attached.
        AppDataCallBack<List<PurchaseOrgBean>> dataCallBack = new AppDataCallBack<List<PurchaseOrgBean>>() {
            @Override
            public void respondModel(List<PurchaseOrgBean> beans) {
                dataList.clear();
                if (beans != null && beans.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    empty_view.setVisibility(View.GONE);
                    for (int i = 0; i < beans.size(); i++) {
                        PurchaseOrgBean bean = beans.get(i);
                        ProductBean organizationBean = new ProductBean();
                        organizationBean.setName(bean.getPurchaseOrgName());
                        organizationBean.setCode(bean.getPurchaseOrgCode());
                        organizationBean.setPurchaseOrgCode(bean.getPurchaseOrgCode());
                        organizationBean.setLocationCode(bean.getLocationCode());
                        dataList.add(organizationBean);
                    }
                } else {
                    empty_view.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                // The refilled list is passed to the adapter to display.
                searchAdapter.setmLists(dataList);
            }

            @Override
            public boolean onError(int recode, String msg) {
                // On failure the empty view is shown and the list hidden before the base error
                // handling runs; its boolean is returned unchanged.
                empty_view.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                return super.onError(recode, msg);
            }
        };

        // Request to the user service base URL through DApplyApi.getUserOrganization with the
        // single argument "PURCHASE_ORG", and no progress dialog.
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(mContext).getUserUrl())
                .setApiClass(DApplyApi.class)
                .setApiMethodName("getUserOrganization")
                .setObjects(new Object[]{"PURCHASE_ORG"})
                .setDataCallBack(dataCallBack)
                .create();
    }

    /**
     * 查询银行
     *
     * @param name 银行名称
     */
    private void searchBankName(String name) {
        // Bank results are mapped to name and code rows. On an empty result only the empty view is
        // shown, and the list's visibility is left as it was.
        AppDataCallBack<List<BankInfoBean>> dataCallBack = new AppDataCallBack<List<BankInfoBean>>() {
            @Override
            public void respondModel(List<BankInfoBean> bankInfoBeans) {
                dataList.clear();
                if (bankInfoBeans != null && bankInfoBeans.size() > 0) {
                    empty_view.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < bankInfoBeans.size(); i++) {
                        BankInfoBean bean = bankInfoBeans.get(i);
                        ProductBean bankBean = new ProductBean();
                        bankBean.setName(bean.getBankName());
                        bankBean.setCode(bean.getBankCode());
                        dataList.add(bankBean);
                    }
                } else {
                    empty_view.setVisibility(View.VISIBLE);
                }

                // This path refreshes through notifyDataSetChanged on the shared list rather than
                // setmLists.
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onError(int recode, String msg) {
                return super.onError(recode, msg);
            }
        };

        BankInfoRequest bankName = new BankInfoRequest();
        bankName.setBankName(name);
        JSON.toJSONString(bankName);
        // The typed name is sent as the only argument to PurchaseApi.getBankCodeInfo on the
        // purchase base URL.
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("getBankCodeInfo")
                .setObjects(new Object[]{name})
                .setDataCallBack(dataCallBack)
                .create();
    }

    //地区
    private void searchArea(String orgCode, String name) {
        // Location results become rows with the location name as name and the location code as
        // code.
        AppDataCallBack<List<PurchaseLocationBean>> dataCallBack = new AppDataCallBack<List<PurchaseLocationBean>>() {
            @Override
            public void respondModel(List<PurchaseLocationBean> locationBeans) {
                dataList.clear();
                if (locationBeans != null && locationBeans.size() > 0) {
                    empty_view.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < locationBeans.size(); i++) {
                        PurchaseLocationBean bean = locationBeans.get(i);
                        ProductBean areaBean = new ProductBean();
                        areaBean.setName(bean.getLocationName());
                        areaBean.setCode(bean.getLocationCode());
                        dataList.add(areaBean);
                    }
                } else {
                    empty_view.setVisibility(View.VISIBLE);
                }
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onError(int recode, String msg) {
                empty_view.setVisibility(View.GONE);
                return super.onError(recode, msg);
            }
        };
        // The organization code and then the typed text are sent to PurchaseApi.getLocationInfo.
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("getLocationInfo")
                .setObjects(new Object[]{orgCode, name})
                .setDataCallBack(dataCallBack)
                .create();
    }

    //供应商 采购组织下
    private void searchSupplier(String orgCode) {
        // Loaded once at start for the organization's code; later typing only filters this list
        // inside the adapter (type 3).
        AppDataCallBack<List<PurchaseSupplierBean>> dataCallBack = new AppDataCallBack<List<PurchaseSupplierBean>>() {
            @Override
            public void respondModel(List<PurchaseSupplierBean> bean) {
                dataList.clear();
                if (bean != null && bean.size() > 0) {
                    empty_view.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    for (int i = 0; i < bean.size(); i++) {
                        PurchaseSupplierBean supplierBean = bean.get(i);
                        ProductBean areaBean1 = new ProductBean();
                        areaBean1.setName(supplierBean.getSupplierName());
                        areaBean1.setCode(supplierBean.getSupplierCode());
                        dataList.add(areaBean1);
                    }
                } else {
                    empty_view.setVisibility(View.VISIBLE);
                }
                // The full supplier set goes to the adapter, and the local filter works on that
                // set.
                searchAdapter.setmLists(dataList);
            }

            @Override
            public boolean onError(int recode, String msg) {
                empty_view.setVisibility(View.GONE);
                return super.onError(recode, msg);
            }
        };

        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("getSupplier")
                .setObjects(new Object[]{orgCode}).setDataCallBack(dataCallBack)
                .create();
    }

    //采购信息
    private void searchProduct(String locationCode, String name) {
        // Product results are mapped to name, code and unit name for each row.
        AppDataCallBack<List<ProductInfoBean>> dataCallBack = new AppDataCallBack<List<ProductInfoBean>>() {
            @Override
            public void respondModel(List<ProductInfoBean> bean) {
                dataList.clear();
                if (bean != null && bean.size() > 0) {
                    empty_view.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < bean.size(); i++) {
                        ProductInfoBean productInfoBean = bean.get(i);
                        ProductBean infoBean = new ProductBean();
                        infoBean.setName(productInfoBean.getProductName());
                        infoBean.setCode(productInfoBean.getProductCode());
                        infoBean.setUnit(productInfoBean.getUnitName());
                        infoBean.setPurchaseOrgCode(productInfoBean.getProductName());
                        infoBean.setLocationCode(productInfoBean.getProductCode());
                        dataList.add(infoBean);
                    }
                } else {
                    empty_view.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                searchAdapter.setmLists(dataList);
            }

            @Override
            public boolean onError(int recode, String msg) {
                empty_view.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                return super.onError(recode, msg);
            }
        };

        // The demand location code and the typed text are sent to PurchaseApi.getProductInfo.
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("getProductInfo")
                .setObjects(new Object[]{locationCode, name})
                .setDataCallBack(dataCallBack)
                .create();
    }

    //调拨地点
    private void searchStockLocation(String locationCode) {
        // Stock locations become rows with the location description as name and the stock location
        // code as code, loaded once and then filtered locally (type 10).
        AppDataCallBack<List<StockLocationBean>> dataCallBack = new AppDataCallBack<List<StockLocationBean>>() {
            @Override
            public void respondModel(List<StockLocationBean> bean) {
                dataList.clear();
                if (bean != null && bean.size() > 0) {
                    recyclerView.setVisibility(View.GONE);
                    empty_view.setVisibility(View.VISIBLE);
                    for (int i = 0; i < bean.size(); i++) {
                        StockLocationBean locationBean = bean.get(i);
                        ProductBean productBean = new ProductBean();
                        productBean.setName(locationBean.getStockLocationDesc());
                        productBean.setCode(locationBean.getStockLocationCode());
                        dataList.add(productBean);
                    }
                } else {
                    empty_view.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                searchAdapter.setmLists(dataList);
            }

            @Override
            public boolean onError(int recode, String msg) {
                empty_view.setVisibility(View.GONE);
                return super.onError(recode, msg);
            }
        };

        // This request uses the allot list base URL rather than the purchase base URL.
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(mContext).getAllotListUrl())
                .setApiClass(DApplyApi.class)
                .setApiMethodName("getStockLocation")
                .setObjects(new Object[]{locationCode})
                .setDataCallBack(dataCallBack)
                .create();
    }


    //品类运营 查询品项
    private void searchReportProduct(String name) {
        // Report product results become rows with product name and code only.
        AppDataCallBack<List<ReportProductBean>> callBack = new AppDataCallBack<List<ReportProductBean>>() {
            @Override
            public void respondModel(List<ReportProductBean> bean) {
                dataList.clear();
                if (bean != null && bean.size() > 0) {
                    empty_view.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < bean.size(); i++) {
                        ReportProductBean productBean = bean.get(i);
                        ProductBean organizationBean = new ProductBean();
                        organizationBean.setName(productBean.getProductName());
                        organizationBean.setCode(productBean.getProductCode());
                        dataList.add(organizationBean);
                    }
                } else {
                    empty_view.setVisibility(View.VISIBLE);
                }
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onError(int recode, String msg) {
                // Any wait dialog is closed before the base error handling runs.
                dismissWaitDialog();
                return super.onError(recode, msg);
            }
        };

        // The typed name and the integer 10 are passed as the arguments of ReportApi.productInfo.
        new OKHttpRetrofit.Builder().setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setIsShowDialog(false)
                .setApiMethodName("productInfo")
                .setObjects(new Object[]{name, 10})
                .setDataCallBack(callBack)
                .create();
    }


    /**
     * Input filter for text fields. The pattern is a negated character class, so it matches any
     * character outside the listed set of ASCII letters, digits, the range U+4E00 to U+9FA5 and
     * the listed punctuation.
     */
    InputFilter inputFilter = new InputFilter() {
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;\u2026~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/\u2640\u2642#\u00a5\u00a3\u00a2\u20ac\"^` \uff0c\u3002\uff1f\uff01\uff1a\uff1b\u2026\u2026\uff5e\u201c\u201d\u3001\u201c\uff08\uff09\u201d\u3001\uff08\u2014\u2014\uff09\u2018\u2019\uff20\u2018\u00b7\u2019\uff06\uff0a\uff03\u300a\u300b\uffe5\u300a\u3008\u3009\u300b\u3008\uff04\u3009\uff3b\uff3d\uffe1\uff3b\uff3d\uff5b\uff5d\uff5b\uff5d\uffe0\u3010\u3011\u3010\u3011\uff05\u3016\u3017\u3016\u3017\uff0f\u3014\u3015\u3014\u3015\uff3c\u300e\u300f\u300e\u300f\uff3e\u300c\u300d\u300c\u300d\uff5c\ufe41\ufe42\uff40\uff0e]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            // The whole source is searched, not just start to end. One disallowed character in a
            // pasted chunk rejects the entire chunk.
            Matcher matcher = pattern.matcher(source);
            if (!matcher.find()) {
                // Returning null lets the input through as typed, while returning "" below inserts
                // nothing.
                return null;
            } else {
                Toast.makeText(DSearchOrgActivity.this, "非法字符！", Toast.LENGTH_SHORT).show();
                return "";
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly and returns true so the default handling does not also
        // run; as with cancel, no result is set.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
