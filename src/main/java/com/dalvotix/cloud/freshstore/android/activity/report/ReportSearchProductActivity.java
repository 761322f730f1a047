/*
 * Shows search results for one product, chosen by the type code of the ProductBean passed in under
 * "search". Type "6" lists report entries through ProductAdapter, posting to reportList. Type "7"
 * lists submitted orders through SubmitReportNewAdapter, posting to getMyOrders with the product's
 * tab as the status. loadViewData reads the extra, builds the one matching adapter and starts the
 * first load. A "resumeSearch" EventBus event reruns the same load, and each response replaces the
 * shown list instead of appending to it.
 */
package com.dalvotix.cloud.freshstore.android.activity.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.report.adapter.SubmitReportNewAdapter;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.MyReportNewBean;
import com.dalvotix.cloud.freshstore.android.adapter.store.ProductAdapter;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;
import com.dalvotix.cloud.freshstore.bean.model.store.ProductBean;
import com.dalvotix.cloud.freshstore.bean.request.store.ReportListRequest;
import com.dalvotix.cloud.freshstore.bean.request.store.SubmitListRequest;
import com.dalvotix.cloud.freshstore.bean.respond.store.ProductPageBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.SubmitListPageBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.SubmitReportListBean;
import com.dalvotix.cloud.freshstore.data.api.ReportApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 商品搜索
 */
public class ReportSearchProductActivity extends BaseAct {

    @BindView(R.id.et_search)
    EditTextWithDelete et_search;

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.empty_view)
    TextView empty_view;

    private String curType;

    /**
     * productList backs ProductAdapter and submitReportListBeans backs SubmitReportNewAdapter.
     * Both are created in initRecyclerView and handed to the adapters, so the callbacks clear and
     * refill them in place.
     */
    List<SubmitReportListBean> productList;
    List<MyReportNewBean> submitReportListBeans;
    ProductAdapter mAdapter;
    SubmitReportNewAdapter mSubmitAdapter;

    ProductBean productBean;

    private String locationCode;
    private boolean isFinish;

    /**
     * page starts at 1 and is set back to 1 on resumeSearch. size 200 asks for up to 200 rows in
     * one request, and nothing here requests a later page.
     */
    private int page = 1;
    private int size = 200;
    /**
     * Both request objects are created on first use and reused on reloads. Fields set by an
     * earlier load, such as product codes and status, stay until they are overwritten.
     */
    private ReportListRequest request;

    private SubmitListRequest submitListRequest;

    /**
     * Starts the search screen with the product stored as a Parcelable under the key "search",
     * which loadViewData reads back. The product's type decides which list is shown.
     */
    public static void gotoSearchReportProductActivity(Context context, ProductBean productBean) {
        Intent intent = new Intent(context, ReportSearchProductActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("search", productBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @OnClick(R.id.tv_cancel)
    public void clickAction(View view) {
        // Only tv_cancel is handled. Any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.tv_cancel:
                this.finish();
                break;

        }
    }

    @Override
    public void loadViewData(Bundle bundle) {
        setTopTitle("搜索");
        // Registering here pairs with the unregister in onDestroy, so the activity receives
        // "resumeSearch" only while it lives.
        EventBus.getDefault().register(this);
        // Without extras productBean stays null. In that case initRecyclerView attaches no adapter
        // and no load starts.
        if (getIntent().getExtras() != null) {
            productBean = (ProductBean) getIntent().getParcelableExtra("search");
        }
        // Must run after productBean is read, because it picks the adapter from the type. It must
        // also run before loading, because the callbacks write into the lists it creates.
        initRecyclerView();
        // For example, type "6" calls loadData and type "7" calls loadRecordData. A null or empty
        // type, or any other value, sends no request.
        if (productBean != null && !TextUtils.isEmpty(productBean.getType())) {
            if (productBean.getType().equals("6")) {
                loadData();
            } else if (productBean.getType().equals("7")) {
                loadRecordData();
            } else if (productBean.getType().equals("8")) {

            }
        }
    }

    /**
     * Sets page and size on every call, so a reload after a page reset always sends page 1.
     */
    private void initListRequest() {
        if (request == null) {
            request = new ReportListRequest();
        }
        request.setPage(page);
        request.setSize(size);
    }

    private void loadData() {
        initListRequest();
        getReportList(productBean);
    }

    private void loadRecordData() {
        initRecordRequest();
        getSubmitListByType(productBean);
    }

    /**
     * Status 10 is only a default. getSubmitListByType overwrites it from the product's tab before
     * the request is sent.
     */
    private void initRecordRequest() {
        if (submitListRequest == null) {
            submitListRequest = new SubmitListRequest();
        }
        submitListRequest.setPage(page);
        submitListRequest.setSize(size);
        submitListRequest.setStatus(10);
    }

    /**
     * 按商品编码搜索
     *
     * @param productBean
     */
    private void getReportList(ProductBean productBean) {
        // The wait dialog opened here is dismissed in both respondModel and onError.
        showWaitDialog();

        AppDataCallBack dataCallBack = new AppDataCallBack<ProductPageBean>() {

            @Override
            public void respondModel(ProductPageBean messageBeanBaseHttpRespond) {
                dismissWaitDialog();
                List<SubmitReportListBean> resultLists = new ArrayList<>();
                if (messageBeanBaseHttpRespond != null) {
                    resultLists = messageBeanBaseHttpRespond.getResult();
                    // Results replace the list, so a reload after resumeSearch does not add the
                    // same page again.
                    productList.clear();
                    productList.addAll(resultLists);
                    mAdapter.setmLists(productList);
                    mAdapter.setType(1);
                    empty_view.setVisibility(View.GONE);
                } else {
                    // A null response empties the list and shows the empty view, so stale rows
                    // from an earlier search do not stay on screen.
                    productList.clear();
                    mAdapter.setmLists(productList);
                    empty_view.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public boolean onError(int errorCode, String msg) {
                dismissWaitDialog();
                empty_view.setVisibility(View.VISIBLE);
                // After the empty view is shown, the base callback decides how the error is
                // reported and what is returned.
                return super.onError(errorCode, msg);
            }
        };
        if (productBean != null) {
            // The request carries a one-element list holding this product's code. It is serialized
            // with fastjson and posted to the reportList method of ReportApi at the
            // region-and-report base URL.
            List<String> shopCode = new ArrayList<>();
            shopCode.add(productBean.getCode());
            request.setProductCodes(shopCode);
            String json = JSON.toJSONString(request);
            new OKHttpRetrofit.Builder().setContext(this).isSpecialBaseUrl(true).setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl()).setApiClass(ReportApi.class).setApiMethodName("reportList").setPostJson(json).setDataCallBack(dataCallBack).create();
        }
    }

    /**
     * 根据tab获取记录
     */
    private void getSubmitListByType(ProductBean productBean) {
        // The status comes from the tab string: a tab of "3" sends status 3 in place of the
        // default 10. A tab that is not a decimal integer throws NumberFormatException before any
        // dialog or request.
        submitListRequest.setStatus(Integer.parseInt(productBean.getTab()));
        showWaitDialog();

        AppDataCallBack dataCallBack = new AppDataCallBack<SubmitListPageBean>() {

            @Override
            public void respondModel(SubmitListPageBean messageBeanBaseHttpRespond) {
                dismissWaitDialog();
                // A null response or a null result leaves the list and the empty view as they
                // were. A non-empty result replaces the rows, and an empty result clears them and
                // shows the empty view.
                if (messageBeanBaseHttpRespond != null && messageBeanBaseHttpRespond.getResult() != null) {
                    List<MyReportNewBean> resultLists = messageBeanBaseHttpRespond.getResult();
                    if (resultLists != null && resultLists.size() > 0) {
                        submitReportListBeans.clear();
                        submitReportListBeans.addAll(resultLists);
                        mSubmitAdapter.setmLists(submitReportListBeans, curType);
                        empty_view.setVisibility(View.GONE);
                    } else {
                        submitReportListBeans.clear();
                        mSubmitAdapter.setmLists(submitReportListBeans, curType);
                        empty_view.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                dismissWaitDialog();
                empty_view.setVisibility(View.GONE);
                return super.onError(errorCode, msg);
            }
        };
        if (productBean != null) {
            // As in getReportList, only this product's code is sent. Here the body goes to
            // getMyOrders, with the page, size and tab status set earlier.
            List<String> shopCode = new ArrayList<>();
            shopCode.add(productBean.getCode());
            submitListRequest.setProductCodes(shopCode);
            String json = JSON.toJSONString(submitListRequest);
            new OKHttpRetrofit.Builder().setContext(this).isSpecialBaseUrl(true).setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl()).setApiClass(ReportApi.class).setApiMethodName("getMyOrders").setPostJson(json).setDataCallBack(dataCallBack).create();
        }
    }

    private void initRecyclerView() {
        // New list instances are created here, so this must run once before the adapters are
        // built. Replacing the lists later would detach them from the adapters.
        productList = new ArrayList<>();

        submitReportListBeans = new ArrayList<>();
        // Only types "6" and "7" get an adapter; a product with a null type gets none.
        if (productBean != null && "6".equals(productBean.getType())) {
            mAdapter = new ProductAdapter(mActivity, productList);
            mAdapter.setItemClickListener(new ProductAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, int type) {

                    if (productList != null && productList.size() > 0) {
                        // position indexes productList, the same list the adapter displays. The
                        // tapped row's possession order number opens its detail screen.
                        ReportProductDetailActivity.goToReportProductDetailActivity(ReportSearchProductActivity.this, productList.get(position).getPossessionOrderNo());
                    }
                }

            });
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerView.setAdapter(mAdapter);
        } else if (productBean != null && "7".equals(productBean.getType())) {
            mSubmitAdapter = new SubmitReportNewAdapter(mActivity, submitReportListBeans);
            mSubmitAdapter.setItemClickListener(new SubmitReportNewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    if (submitReportListBeans != null && submitReportListBeans.size() > 0) {
                        // Opens the order detail using the row's intention order number and the
                        // product's tab, which was also the status used in the search.
                        ReportDetailNewActivity.gotoReportDetailActivity(ReportSearchProductActivity.this, submitReportListBeans.get(position).getIntentionOrderNo(), productBean.getTab());
                    }
                }

            });
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerView.setAdapter(mSubmitAdapter);
        }
    }

    /**
     * Runs on the main thread when a String event tagged "resumeSearch" is posted; the payload is
     * ignored. It repeats the load for the current product type starting at page 1.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "resumeSearch")
    public void onResumeThisFragment(String ss) {
        page = 1;
        if (productBean != null && !TextUtils.isEmpty(productBean.getType())) {
            if (productBean.getType().equals("6")) {
                loadData();
            } else if (productBean.getType().equals("7")) {
                loadRecordData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops "resumeSearch" events from reaching an
        // activity that is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getResLayoutId() {
        // This layout must contain every id bound by the activity's binding.
        return R.layout.activity_search_report_product;
    }

    @Override
    public IBasePresenter initPresenter() {
        // The screen has no presenter; all loading is done directly in this activity.
        return null;
    }


}
