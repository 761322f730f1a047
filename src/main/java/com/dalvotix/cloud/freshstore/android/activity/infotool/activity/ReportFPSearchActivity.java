/*
 * Lists report entries for a product passed in by the caller, lets the user tick several of them,
 * and opens a comparison of the ticked ones. gotoReportSearchAct stores the product in the intent,
 * and loadViewData reads it back, builds the list and adapter, then loads the first page through
 * initListRequest and getReportList. Rows returned by the server are appended to productList,
 * which the adapter, the row click handler and affirmClick all read. Depending on which part of a
 * row is tapped, the screen opens the report's detail, fetches its price list for a purchase
 * dialog, or restyles the confirm button from the number of checked rows.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.dalvotix.cloud.freshstore.android.activity.infotool.adapter.ProductReportSearchAdapter;
import com.dalvotix.cloud.freshstore.android.activity.infotool.bean.CompareRequest;
import com.dalvotix.cloud.freshstore.android.activity.report.ReportProductDetailActivity;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.ReportCartBean;
import com.dalvotix.cloud.freshstore.android.purchase_order.SetProductSpecificationsDialog;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;
import com.dalvotix.cloud.freshstore.bean.model.store.ProductBean;
import com.dalvotix.cloud.freshstore.bean.request.store.ReportListRequest;
import com.dalvotix.cloud.freshstore.bean.respond.store.ProductPageBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.SubmitReportListBean;
import com.dalvotix.cloud.freshstore.data.api.ReportApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class ReportFPSearchActivity extends BaseAct {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.et_search)
    EditTextWithDelete et_search;

    @BindView(R.id.empty_view)
    TextView empty_view;

    @BindView(R.id.constraint_compare)
    ConstraintLayout constraintCompare;

    @BindView(R.id.affirm)
    TextView tvAffirm;

    /**
     * Built on first use and then reused; page and size are written into it before the list
     * request.
     */
    private ReportListRequest request;

    /**
     * Page numbering starts at 1, and the request asks for up to 30 rows.
     */
    private int page = 1;
    private int size = 30;
    ProductBean productBean;
    ProductReportSearchAdapter mAdapter;
    /**
     * Shared list of loaded rows, created in initRecyclerView and given to the adapter; the click
     * handler and affirmClick read each row's check flag from it.
     */
    List<SubmitReportListBean> productList;

    /**
     * Starts this screen with the product stored under the "search" key, which is the same key
     * loadViewData reads back.
     */
    public static void gotoReportSearchAct(Context context, ProductBean bean) {
        Intent intent = new Intent(context, ReportFPSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("search", bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @OnClick(R.id.tv_compare)
    public void compareClick(View view) {
        // Taps that AppUtil.isFastClick reports as too quick are dropped before anything else
        // runs.
        if (AppUtil.isFastClick()) {
            return;
        }
    }

    @OnClick(R.id.affirm)
    public void affirmClick(View view) {
        if (AppUtil.isFastClick()) {
            return;
        } else {
            // Collects the order numbers of the checked rows in list order; for example, with rows
            // 0, 2 and 3 checked, the list holds those three numbers.
            ArrayList<String> compareList = new ArrayList<>();
            CompareRequest request = new CompareRequest();
            if (productList != null) {
                for (int i = 0; i < productList.size(); i++) {
                    if (productList.get(i).isCheck()) {
                        compareList.add(productList.get(i).getPossessionOrderNo());
                    }
                }
            }

            // A comparison needs at least two picks: two or more checked rows open
            // ProductCompareVAct, while one or none shows a short toast instead.
            if (compareList.size() > 1) {
                request.setPossessionOrderNos(compareList);
                // Product name and code are read from the first loaded row, whether or not that
                // row is checked.
                request.setProductName(productList.get(0).getProductName());
                request.setProductCode(productList.get(0).getProductCode());
                ProductCompareVAct.gotoProductCompareVAct(this, request);
            } else {
                ToastUtils.showShortToast("请选择至少两个对比商品");
            }
        }
    }

    @OnClick(R.id.all_select)
    public void allSelectClick(View view) {
        if (AppUtil.isFastClick()) {
            return;
        }
    }

    /**
     * Runs once from loadViewData: it prepares the paging fields, then posts the request for the
     * product read from the intent.
     */
    private void loadData() {
        initListRequest();
        getReportList(productBean);
    }

    private void initListRequest() {
        // Created only when absent, so a later call keeps fields set earlier, such as the location
        // code.
        if (request == null) {
            request = new ReportListRequest();
        }
        request.setPage(page);
        request.setSize(size);
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initBaseLayoutStyle(3);
        // Without extras, productBean stays null; then no adapter is built and no list request is
        // sent.
        if (getIntent().getExtras() != null) {
            productBean = getIntent().getParcelableExtra("search");
        }

        // The list and adapter must exist before loadData, because the response callback appends
        // to productList and refreshes mAdapter.
        initRecyclerView();
        loadData();

    }

    private void initRecyclerView() {
        productList = new ArrayList<>();
        // The adapter and row handlers are set up only when the product's type is "8"; for any
        // other or empty type, the recycler gets no adapter.
        if (productBean != null && !TextUtils.isEmpty(productBean.getType())) {
            if (productBean.getType().equals("8")) {
                mAdapter = new ProductReportSearchAdapter(mActivity, productList);
                mAdapter.setItemClickListener(new ProductReportSearchAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, int type) {
                        // type selects the action: 0 opens the report detail, 1 loads the price
                        // list, and 2 recounts the checked rows.
                        if (type == 0) {
                            if (productList != null && productList.size() > 0) {
                                ReportProductDetailActivity.goToReportProductDetailActivity(ReportFPSearchActivity.this, productList.get(position).getPossessionOrderNo());
                            }
                        } else if (type == 1) {
                            getShoppingCartList(productList.get(position).getPossessionOrderNo());
                        } else if (type == 2) {
                            // This local shadows the page-size field and counts checked rows. With
                            // two or more checked, for example rows 1 and 4, the confirm button
                            // gets selector_btn_f7; with zero or one, it gets bg_btn_f77b22.
                            int size = 0;
                            if (productList != null) {
                                for (int i = 0; i < productList.size(); i++) {
                                    if (productList.get(i).isCheck()) {
                                        size ++;
                                    }
                                }
                            }
                            if (size > 1) {
                                tvAffirm.setBackgroundResource(R.drawable.selector_btn_f7);
                            } else {
                                tvAffirm.setBackgroundResource(R.drawable.bg_btn_f77b22);
                            }
                        }
                    }
                });
                recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                recyclerView.setAdapter(mAdapter);
            }
        }
    }

    /**
     * Asks the report service for the price list of one order number, passed as the only argument
     * of getReportPriceList; on success it opens the purchase dialog with 2, the fetched bean and
     * that order number.
     */
    private void getShoppingCartList(String possessionOrderNo) {
        final AppDataCallBack<ReportCartBean> appDataCallBack = new AppDataCallBack<ReportCartBean>() {

            @Override
            public void respondModel(ReportCartBean bean) {

                SetProductSpecificationsDialog.showPurchaseDialog(ReportFPSearchActivity.this, 2, bean, possessionOrderNo);

            }

            @Override
            public boolean onError(int code, String msg) {
                // Errors get AppDataCallBack's default handling.
                return super.onError(code, msg);
            }
        };

        // The default base URL is replaced by the region-and-report address from UrlManager.
        new OKHttpRetrofit.Builder()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setApiMethodName("getReportPriceList")
                .setObjects(new Object[]{possessionOrderNo})
                .setDataCallBack(appDataCallBack)
                .create();
    }

    @OnClick(R.id.tv_cancel)
    public void clickAction(View view) {
        // Only tv_cancel is bound to this handler, and it closes the screen.
        if (view.getId() == R.id.tv_cancel) {
            finish();
        }
    }

    private void getReportList(ProductBean productBean) {
        showWaitDialog();
        final AppDataCallBack<ProductPageBean> appDataCallBack = new AppDataCallBack<ProductPageBean>() {

            @Override
            public void respondModel(ProductPageBean bean) {
                dismissWaitDialog();
                List<SubmitReportListBean> reportList = new ArrayList<>();
                if (bean != null && bean.getResult() != null && bean.getResult().size() > 0) {
                    // This local list shadows the field, so the field is reached through the
                    // outer-class qualifier; new rows are appended to it, not swapped in.
                    List<SubmitReportListBean> productList = bean.getResult();
                    ReportFPSearchActivity.this.productList.addAll(productList);
                    // The adapter receives the same accumulated list, so the positions passed to
                    // row clicks index into productList.
                    mAdapter.setmLists(ReportFPSearchActivity.this.productList);
                    empty_view.setVisibility(View.GONE);
                } else {
                    // An empty or missing result shows the empty view but leaves any rows already
                    // listed in place.
                    empty_view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public boolean onError(int code, String msg) {
                dismissWaitDialog();
                // A failed request also shows the empty view before the default error handling
                // runs.
                empty_view.setVisibility(View.VISIBLE);
                return super.onError(code, msg);
            }
        };


        // The request is sent only when a product is present; the product's code becomes the
        // request's location code.
        if (productBean != null) {
            request.setLocationCode(productBean.getCode());

            // The request object is serialised with fastjson and posted as the JSON body of
            // reportList.
            String json = JSON.toJSONString(request);
            new OKHttpRetrofit.Builder()
                    .setContext(this)
                    .isSpecialBaseUrl(true)
                    .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                    .setApiClass(ReportApi.class)
                    .setApiMethodName("reportList")
                    .setPostJson(json)
                    .setDataCallBack(appDataCallBack)
                    .create();
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly and consumes the key, so the default back handling never
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_report_search;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used; data is loaded directly through OKHttpRetrofit.
        return null;
    }
}
