/*
 * Shows the products of one order passed in by intent, filled from the order-detail endpoint.
 * loadViewData sets up the refresh layout and reads the order extra into the three request keys.
 * It then attaches the adapter, registers the refresh delegate and starts a refresh, which calls
 * getOrderDetailList. Its callback rebuilds dataList, which the adapter shares, and updates the
 * status and purchase-point labels. Loading more is switched off, so every load is a pull-down
 * refresh from page one.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.store.OrderCreateAdapter;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.OrderDetailListBean;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.OrderListBean;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.ProductDetailVOSBean;
import com.dalvotix.cloud.freshstore.data.api.OrderCreateApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseAct {


    @BindView(R.id.tv_point_purchase)
    TextView tvPointPurchase;
    @BindView(R.id.tv_status_commit)
    TextView tvStatusCommit;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Shared with OrderCreateAdapter: the response callback clears and refills this list, then
     * hands it back to the adapter.
     */
    List<ProductDetailVOSBean> dataList = new ArrayList<>();
    private OrderListBean orderListBean;
    /**
     * Request keys taken from the intent's order; if the extra is missing they stay empty strings
     * and are sent that way.
     */
    private String auditOrderNum = "";
    private String orderStatus = "";
    private String sapOrderId = "";
    //订单详情
    private OrderCreateAdapter mAdapter;
    public static final String EXTRA_KEY_ORDER_LIST_BEAN = "orderListBean";
    /**
     * Paging counters: a response with at least pageSize items sets hasMore and advances
     * pageIndex, but the request itself sends only the three order keys.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private boolean isDownPullRefresh = true;//是否为下拉刷新
    private boolean hasMore;

    @Override
    public int getResLayoutId() {
        return R.layout.activity_order_detail;
    }


    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * Order matters: the refresh holder and adapter must exist before addListener starts the first
     * refresh.
     */
    @Override
    public void loadViewData(Bundle savedInstanceState) {
        setTopTitle("订单详情");
        initView();
        initData();
        addListener();
    }

    private void initView() {
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(mContext, true));
        // Hides the load-more footer; the delegate below also ends any load-more at once and
        // returns false.
        refreshLayout.setIsShowLoadingMoreView(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }


    private void initData() {
        setTopTitle("订单详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderListBean = bundle.getParcelable(EXTRA_KEY_ORDER_LIST_BEAN);
        }
        if (orderListBean != null) {
            auditOrderNum = orderListBean.getAuditOrderNum();
            // Concatenating with an empty string turns the status into text for the request.
            orderStatus = orderListBean.getOrderStatus() + "";
            sapOrderId = orderListBean.getSapOrderId();
            tvStatusCommit.setText(!TextUtils.isEmpty(orderListBean.getOrderStatusDesc()) ? orderListBean.getOrderStatusDesc() : "");
        }
        mAdapter = new OrderCreateAdapter(this, dataList);
        mAdapter.hideLeftCheckButton(true);
        recyclerView.setAdapter(mAdapter);
    }

    private void addListener() {
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                // A pull-down resets paging to the first page and marks the response to replace
                // the list rather than append to it.
                pageIndex = 1;
                isDownPullRefresh = true;
                getOrderDetailList();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                refreshLayout.endLoadingMore();
                return false;
            }
        });
        // Triggers the delegate above, so the first load takes the same refresh path; the delegate
        // must be set before this call.
        refreshLayout.beginRefreshing();
    }

    /**
     * The label text comes from the order passed in the intent, not from the response; listBean
     * only decides whether the label is refreshed.
     */
    private void updateStatus(OrderDetailListBean listBean) {
        if (listBean != null) {
            tvStatusCommit.setText(!TextUtils.isEmpty(orderListBean.getOrderStatusDesc()) ? orderListBean.getOrderStatusDesc() : "");
        }
    }

    /**
     * 查询订单详情
     */
    private void getOrderDetailList() {
        AppDataCallBack<OrderDetailListBean> appDataCallBack = new AppDataCallBack<OrderDetailListBean>() {
            @Override
            public void respondModel(OrderDetailListBean listBean) {
                // On a refresh the old rows are dropped before new ones are added, so repeated
                // refreshes don't duplicate rows.
                if (isDownPullRefresh) {
                    dataList.clear();
                    updateStatus(listBean);
                }
                if (listBean != null) {
                    List<ProductDetailVOSBean> productDetailVOSBeans = listBean.getProductDetailVOS();
                    // Example: with pageSize 10, a response of 10 products sets hasMore and moves
                    // pageIndex from 1 to 2; 9 products or a null list clear hasMore.
                    if (productDetailVOSBeans != null && productDetailVOSBeans.size() >= pageSize) {
                        hasMore = true;
                        pageIndex += 1;
                    } else {
                        hasMore = false;
                    }
                    if (productDetailVOSBeans != null) {
                        dataList.addAll(productDetailVOSBeans);
                        mAdapter.updateData(dataList);
                    }
                    // The purchase-point label shows the first product's getQuayName, and only
                    // after a refresh that returned at least one product.
                    if (isDownPullRefresh && productDetailVOSBeans != null && productDetailVOSBeans.size() > 0) {
                        updatePurchasePoint(productDetailVOSBeans.get(0));
                    }
                }
                // Both end calls run even for a null response, so the spinner stops in every
                // success case.
                refreshLayout.endRefreshing();
                refreshLayout.endLoadingMore();
            }

            @Override
            public void onError() {
                super.onError();
                // On failure only the spinner stops; the list and labels keep their previous
                // contents.
                refreshLayout.endRefreshing();
                refreshLayout.endLoadingMore();
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .setApiClass(OrderCreateApi.class)
                .setApiMethodName("getOrderDetailList")
                .setObjects(auditOrderNum, sapOrderId, orderStatus)
                .setDataCallBack(appDataCallBack)
                .setIsShowDialog(true)
                .create();
    }

    private void updatePurchasePoint(ProductDetailVOSBean productDetailVOSBean) {
        if (productDetailVOSBean != null) {
            tvPointPurchase
                    .setText(!TextUtils.isEmpty(productDetailVOSBean.getQuayName()) ? productDetailVOSBean.getQuayName() : "");
        }
    }
}
