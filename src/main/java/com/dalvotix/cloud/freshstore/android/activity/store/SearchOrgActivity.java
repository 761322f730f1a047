/*
 * Lets the user pick one organization, location, supplier, product or bank by typing a query, with
 * the mode taken from the "type" intent extra. Modes 1 and 3 fetch a whole list once at start-up
 * and then filter it in the adapter as the user types. Modes 2, 4, 5, 6 and 7 send a fresh request
 * on each non-empty edit. Each response is converted into ProductBean rows in the shared dataList,
 * which the adapter shows and the item click reads by position. A click either returns the chosen
 * row to the caller or, for modes 6 and 7, opens the report product page, and the activity then
 * finishes.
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
import com.dalvotix.cloud.freshstore.data.api.PurchaseApi;
import com.dalvotix.cloud.freshstore.data.api.ReportApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 搜索采购组织
 */
public class SearchOrgActivity extends BaseAct {

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.et_search)
    EditTextWithDelete et_search;
    @BindView(R.id.empty_view)
    TextView empty_view;

    /**
     * Mode read from the "type" extra in loadData. It picks both how results are loaded in
     * loadSearchData and what an item click does.
     */
    int searchType;
    /**
     * Parcelable "org" extra. Its code scopes the location search in mode 2 and the supplier load
     * in mode 3, and both refuse to run while it is null.
     */
    ProductBean orgBean;
    /**
     * "locationCode" extra required by mode 4. It stays null when the extra is absent, and typing
     * then only shows a toast.
     */
    String locationCode;
    /**
     * Created once in initRecyclerView and handed to the adapter. Each response clears and refills
     * this same instance rather than replacing it, and the click handler reads the tapped row from
     * it by position.
     */
    List<ProductBean> dataList;
    SearchOrgAdapter searchAdapter;
    /**
     * "tab" extra, default 10 when absent. It is copied as a string into the ProductBean passed on
     * in modes 6 and 7.
     */
    int tab;

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initBaseLayoutStyle(3);
        // The list stays hidden until a response or a local filter makes it visible.
        recyclerView.setVisibility(View.GONE);
        // Must run before loadData, because loadData may start searchOrg or searchSupplier, whose
        // callbacks write into dataList and searchAdapter; without them those callbacks would hit
        // null fields.
        initRecyclerView();
        initEditView();
        loadData();
    }

    private void loadData() {
        // Defaults to 0 when the extra is missing. That value matches no case in loadSearchData,
        // so typing then does nothing.
        searchType = getIntent().getIntExtra("type", 0);

        // Mode 1 loads every organization once with no query text. Later keystrokes only filter
        // that list locally.
        if (searchType == 1) {
            searchOrg();
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orgBean = bundle.getParcelable("org");
        }
        // Mode 3 needs the organization before loading suppliers. Without it a toast is shown and
        // the method returns early, so locationCode stays null and tab stays 0 instead of its
        // default.
        if (searchType == 3) {
            if (orgBean == null) {
                ToastUtils.showShort("请先输入采购组织");
                return;
            }
            searchSupplier(orgBean.getCode());
        }
        if (bundle != null) {
            locationCode = bundle.getString("locationCode");
        }
        tab = getIntent().getIntExtra("tab", 10);
    }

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
                // An empty box neither sends a request nor filters, so clearing the text leaves
                // the last rows on screen.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                loadSearchData(s.toString());
            }
        });
    }

    private void loadSearchData(String s) {
        // Modes 1 and 3 filter rows already loaded, modes 2 and 4 need a prerequisite code from
        // the intent, and modes 5 to 7 query the server with the raw text. For example, typing
        // "ab" in mode 2 with an org code of "X" calls searchArea("X", "ab").
        switch (searchType) {
            case 1:
                // The list is made visible before filtering so that matches appear even if no
                // earlier response showed it.
                if (null != searchAdapter) {
                    recyclerView.setVisibility(View.VISIBLE);
                    empty_view.setVisibility(View.GONE);
                    searchAdapter.getFilter().filter(s);
                    searchAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                if (orgBean != null) {
                    searchArea(orgBean.getCode(), s);
                } else {
                    ToastUtils.showShort("请先输入采购组织");
                }
                break;
            case 3:
                if (null != searchAdapter) {
                    recyclerView.setVisibility(View.VISIBLE);
                    empty_view.setVisibility(View.GONE);
                    searchAdapter.getFilter().filter(s);
                    searchAdapter.notifyDataSetChanged();
                }
                break;
            // The location code comes only from the intent, so a missing extra blocks every
            // product search in this mode.
            case 4:
                if (null != locationCode) {
                    searchProduct(locationCode, s);
                } else {
                    ToastUtils.showShort("请先在采购信息中选择需求地点");
                }
                break;
            case 5:
                searchBankName(s);
                break;
            case 6:
                searchReportProduct(s);
                break;
            // Modes 6 and 7 send the same request; they differ only in the type string stored on
            // the clicked row.
            case 7:
                searchReportProduct(s);
                break;
            default:
                break;
        }
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        searchAdapter = new SearchOrgAdapter(this, dataList);
        searchAdapter.setItemClickListener(new SearchOrgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // types 6 and 7 open the report product page, the others return the selection
                if (searchType != 6 && searchType != 7) {
                    Intent intent = new Intent(SearchOrgActivity.this, PurchaseInfoActivity.class);
                    Bundle bundle = new Bundle();
                    // The tapped row goes back under the "search" key. The explicit component is
                    // not started; the intent only carries the extras back to the caller through
                    // setResult.
                    bundle.putParcelable("search", dataList.get(postion));
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                } else {
                    ProductBean productBean = dataList.get(postion);
                    // The mode and tab are stored as strings on the row before it is handed to the
                    // report page.
                    productBean.setType("" + searchType);
                    productBean.setTab("" + tab);
                    ReportSearchProductActivity.gotoSearchReportProductActivity(SearchOrgActivity.this, productBean);
                }
                // Runs in both branches, so any selection closes this screen.
                finish();
            }
        });

        recyclerView.setAdapter(searchAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Bound to the cancel view by the generated binding, which passes the clicked view in.
     */
    @OnClick({R.id.tv_cancel})
    public void clickAction(View v) {
        if (v.getId() == R.id.tv_cancel) {
            // Finishes without setting a result, so the caller receives RESULT_CANCELED.
            finish();
        }
    }

    /**
     * Mode 4 request, sent again on every non-empty edit with the typed product name.
     */
    private void searchProduct(String locationCode, String productName) {
        AppDataCallBack<List<ProductInfoBean>> dataCallBack = new AppDataCallBack<List<ProductInfoBean>>() {
            @Override
            public void respondModel(List<ProductInfoBean> purchaseOrgBeans) {
                // Clearing first keeps rows from earlier keystrokes from piling up in the list.
                dataList.clear();
                if (purchaseOrgBeans != null && purchaseOrgBeans.size() > 0) {
                    empty_view.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    for (int mxLoop = 0; mxLoop < purchaseOrgBeans.size(); mxLoop++) {
                        ProductInfoBean purchaseOrgBean = purchaseOrgBeans.get(mxLoop);
                        ProductBean product = new ProductBean();
                        product.setName(purchaseOrgBean.getProductName());
                        product.setCode(purchaseOrgBean.getProductCode());
                        product.setUnit(purchaseOrgBean.getUnitName());
                        product.setPurchaseOrgCode(purchaseOrgBean.getProductName());
                        product.setLocationCode(purchaseOrgBean.getProductCode());
                        dataList.add(product);
                    }
                } else {
                    empty_view.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                // The refilled list is handed to the adapter rather than only notifying it.
                searchAdapter.setmLists(dataList);
            }

            @Override
            public boolean onError(int baseResultCode, String response) {
                // A failed request shows the empty state before the base class handles the error.
                empty_view.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                return super.onError(baseResultCode, response);
            }
        };
        // No progress dialog is shown, and the purchase base URL is used. getProductInfo on
        // PurchaseApi is called with locationCode and productName as its arguments, in that order.
        new OKHttpRetrofit.Builder().setContext(mContext)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("getProductInfo")
                .setObjects(locationCode, productName)
                .setDataCallBack(dataCallBack)
                .create();
    }

    private void searchOrg() {
        // This fixed code is the only argument sent, so the same full list comes back whatever the
        // user will later type.
        String purchaseOrgCode = "PURCHASE_ORG";
        AppDataCallBack<List<PurchaseOrgBean>> dataCallBack = new AppDataCallBack<List<PurchaseOrgBean>>() {
            @Override
            public void respondModel(List<PurchaseOrgBean> purchaseOrgBeans) {
                dataList.clear();
                if (purchaseOrgBeans != null && purchaseOrgBeans.size() > 0) {
                    recyclerView.setVisibility(View.GONE);
                    empty_view.setVisibility(View.VISIBLE);
                    for (int mxLoop = 0; mxLoop < purchaseOrgBeans.size(); mxLoop++) {
                        PurchaseOrgBean purchaseOrgBean = purchaseOrgBeans.get(mxLoop);
                        ProductBean product = new ProductBean();
                        // Each organization fills both code and purchaseOrgCode with its org code,
                        // and carries its locationCode.
                        product.setName(purchaseOrgBean.getPurchaseOrgName());
                        product.setCode(purchaseOrgBean.getPurchaseOrgCode());
                        product.setPurchaseOrgCode(purchaseOrgBean.getPurchaseOrgCode());
                        product.setLocationCode(purchaseOrgBean.getLocationCode());
                        dataList.add(product);
                    }
                } else {
                    empty_view.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                // The adapter receives the full list here; mode 1 filtering then works on it
                // without further requests.
                searchAdapter.setmLists(dataList);
            }

            @Override
            public boolean onError(int baseResultCode, String response) {
                empty_view.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                return super.onError(baseResultCode, response);
            }
        };
        new OKHttpRetrofit.Builder().setContext(mContext)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("getPurchaseOrg")
                .setObjects(purchaseOrgCode)
                .setDataCallBack(dataCallBack)
                .create();
    }

    /**
     * Mode 5 request, sent on every non-empty edit with the typed bank name.
     */
    private void searchBankName(String recentStr) {
        AppDataCallBack<List<BankInfoBean>> dataCallBack = new AppDataCallBack<List<BankInfoBean>>() {
            @Override
            public void respondModel(List<BankInfoBean> locationInfoBeans) {
                dataList.clear();
                if (locationInfoBeans != null && locationInfoBeans.size() > 0) {
                    empty_view.setVisibility(View.GONE);
                    for (int mxLoop = 0; mxLoop < locationInfoBeans.size(); mxLoop++) {
                        BankInfoBean bankInfoBean = locationInfoBeans.get(mxLoop);
                        ProductBean product = new ProductBean();
                        // Bank rows carry only a name and a code.
                        product.setName(bankInfoBean.getBankName());
                        product.setCode(bankInfoBean.getBankCode());
                        dataList.add(product);
                    }
                } else {
                    empty_view.setVisibility(View.VISIBLE);
                }
                // Only notifies the adapter, which relies on it reading the same dataList instance
                // that was refilled above.
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onError(int baseResultCode, String response) {
                return super.onError(baseResultCode, response);
            }
        };
        BankInfoRequest bankInfoRequest = new BankInfoRequest();
        bankInfoRequest.setBankName(recentStr);
        String jsonstr = JSON.toJSONString(bankInfoRequest);
        // The typed text is sent directly as the single argument of getBankCodeInfo.
        new OKHttpRetrofit.Builder().setContext(mContext)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("getBankCodeInfo")
                .setObjects(recentStr)
                .setDataCallBack(dataCallBack)
                .create();
    }

    /**
     * Mode 2 request, scoped to the organization code and repeated on each edit with the typed
     * area name.
     */
    private void searchArea(String purchaseOrgCode, String areaName) {
        AppDataCallBack<List<PurchaseLocationBean>> dataCallBack = new AppDataCallBack<List<PurchaseLocationBean>>() {
            @Override
            public void respondModel(List<PurchaseLocationBean> locationInfoBeans) {
                dataList.clear();
                if (locationInfoBeans != null && locationInfoBeans.size() > 0) {
                    empty_view.setVisibility(View.GONE);
                    for (int mxLoop = 0; mxLoop < locationInfoBeans.size(); mxLoop++) {
                        PurchaseLocationBean purchaseLocationBean = locationInfoBeans.get(mxLoop);
                        ProductBean product = new ProductBean();
                        // Location rows carry only a name and a code.
                        product.setName(purchaseLocationBean.getLocationName());
                        product.setCode(purchaseLocationBean.getLocationCode());
                        dataList.add(product);
                    }
                } else {
                    empty_view.setVisibility(View.VISIBLE);
                }
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onError(int baseResultCode, String response) {
                empty_view.setVisibility(View.GONE);
                return super.onError(baseResultCode, response);
            }
        };
        new OKHttpRetrofit.Builder().setContext(mContext)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("getLocationInfo")
                .setObjects(purchaseOrgCode, areaName)
                .setDataCallBack(dataCallBack)
                .create();
    }

    /**
     * Mode 3 request, run once from loadData with the organization's code. Later typing filters
     * these rows locally.
     */
    private void searchSupplier(String purchaseOrgCode) {
        AppDataCallBack<List<PurchaseSupplierBean>> dataCallBack = new AppDataCallBack<List<PurchaseSupplierBean>>() {
            @Override
            public void respondModel(List<PurchaseSupplierBean> purchaseSupplierBeans) {
                dataList.clear();
                if (purchaseSupplierBeans != null && purchaseSupplierBeans.size() > 0) {
                    empty_view.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    for (int mxLoop = 0; mxLoop < purchaseSupplierBeans.size(); mxLoop++) {
                        PurchaseSupplierBean purchaseSupplierBean = purchaseSupplierBeans.get(mxLoop);
                        ProductBean product = new ProductBean();
                        // Supplier rows carry only a name and a code.
                        product.setName(purchaseSupplierBean.getSupplierName());
                        product.setCode(purchaseSupplierBean.getSupplierCode());
                        dataList.add(product);
                    }
                } else {
                    empty_view.setVisibility(View.VISIBLE);
                }
                // Hands the adapter the full supplier list that later mode 3 filtering works on.
                searchAdapter.setmLists(dataList);
            }

            @Override
            public boolean onError(int baseResultCode, String response) {
                empty_view.setVisibility(View.GONE);
                return super.onError(baseResultCode, response);
            }
        };
        new OKHttpRetrofit.Builder().setContext(mContext)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("getSupplier")
                .setObjects(purchaseOrgCode)
                .setDataCallBack(dataCallBack)
                .create();
    }

    /**
     * Request for modes 6 and 7, sent on every non-empty edit. It goes to the report base URL
     * through ReportApi, with the typed text and the fixed value 10 as arguments.
     */
    private void searchReportProduct(String recentStr) {
        AppDataCallBack<List<ReportProductBean>> dataCallBack = new AppDataCallBack<List<ReportProductBean>>() {
            @Override
            public void respondModel(List<ReportProductBean> productBeans) {
                dataList.clear();
                if (productBeans != null && productBeans.size() > 0) {
                    empty_view.setVisibility(View.GONE);
                    for (int mxLoop = 0; mxLoop < productBeans.size(); mxLoop++) {
                        ReportProductBean productBean = productBeans.get(mxLoop);
                        ProductBean product = new ProductBean();
                        // Report product rows carry only a name and a code.
                        product.setName(productBean.getProductName());
                        product.setCode(productBean.getProductCode());
                        dataList.add(product);
                    }
                } else {
                    empty_view.setVisibility(View.VISIBLE);
                }
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onError(int baseResultCode, String response) {
                // Closes the activity's wait dialog before the base class handles the error.
                SearchOrgActivity.this.dismissWaitDialog();
                return super.onError(baseResultCode, response);
            }
        };
        new OKHttpRetrofit.Builder().setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setIsShowDialog(false)
                .setApiMethodName("productInfo")
                .setObjects(recentStr, 10)
                .setDataCallBack(dataCallBack)
                .create();
    }

    @Override
    public int getResLayoutId() {
        // The layout must contain the tv_cancel, recyclerview, et_search and empty_view ids,
        // because the binding requires all four.
        return R.layout.activity_search_common;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used; every request is issued directly from this activity.
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back behaves like cancel: it finishes without a result, and returning true consumes the
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK)//Button's return.
        {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //非法字符串过滤器
    InputFilter inputFilter = new InputFilter() {
        // The class is negated with ^, so find() succeeds as soon as the text holds at least one
        // character that is not listed in it.
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;\u2026~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/\u2640\u2642#\u00a5\u00a3\u00a2\u20ac\"^` \uff0c\u3002\uff1f\uff01\uff1a\uff1b\u2026\u2026\uff5e\u201c\u201d\u3001\u201c\uff08\uff09\u201d\u3001\uff08\u2014\u2014\uff09\u2018\u2019\uff20\u2018\u00b7\u2019\uff06\uff0a\uff03\u300a\u300b\uffe5\u300a\u3008\u3009\u300b\u3008\uff04\u3009\uff3b\uff3d\uffe1\uff3b\uff3d\uff5b\uff5d\uff5b\uff5d\uffe0\u3010\u3011\u3010\u3011\uff05\u3016\u3017\u3016\u3017\uff0f\u3014\u3015\u3014\u3015\uff3c\u300e\u300f\u300e\u300f\uff3e\u300c\u300d\u300c\u300d\uff5c\ufe41\ufe42\uff40\uff0e]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Scans only the text being inserted, not what is already in the field.
            Matcher matcher = pattern.matcher(source);
            if (!matcher.find()) {

                // Returning null tells the framework to accept the inserted text unchanged.
                return null;
            } else {
                Toast.makeText(SearchOrgActivity.this, "非法字符！", Toast.LENGTH_SHORT).show();
            }
            // Returning "" replaces the whole insertion, so a pasted "ab" followed by one
            // disallowed character is dropped entirely, not just that character.
            return "";
        }
    };


}
