/*
 * Shows completed orders as a paged, pull-to-refresh list and opens an order's details screen when
 * a row is tapped. loadViewData builds the adapter and the refresh delegate. Becoming visible or
 * pulling down resets the inherited pageIndex to 1, while loading more keeps it, and both paths
 * call getData. getData asks OrderApi's getCometedOrderList for one page, and its callback
 * replaces or appends rows, advances pageIndex and finishes through checklist. The isRefresh flag
 * is shared by all these paths: it blocks a second reload while one is running and tells the
 * callback to drop the old rows.
 */
package com.dalvotix.cloud.freshstore.android.fragment.store;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.fragment.BaseFragment;
import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.util.WidgetUtil;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.store.OrderDetailsAct;
import com.dalvotix.cloud.freshstore.android.adapter.store.OrderAdapter;
import com.dalvotix.cloud.freshstore.android.listener.OnItemClickListener;
import com.dalvotix.cloud.freshstore.bean.model.OrderDto;
import com.dalvotix.cloud.freshstore.data.api.OrderApi;
import com.dalvotix.cloud.freshstore.presenter.IOrderPresenter;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class CompletedFragment extends BaseFragment {
    /*
     * ============================================================================
     * 控件参数
     * ============================================================================
     *
     */
    @BindView(R.id.xRecyclerView)
    RecyclerView recyclerViewTestRv;
    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;
    @BindView(R.id.empty_hint_tv)
    TextView empty_hint_tv;
    @BindView(R.id.pageInfoView)
    TextView pageInfoView;
    private OrderAdapter orderRecyclerViewAdapter;
    /**
     * Rows loaded so far; page responses are appended here and then handed to the adapter.
     */
    private List<OrderDto> list = new ArrayList<>();

    private int mLoadCount = 0;
    /**
     * True while a page-1 reload is in flight; every callback outcome resets it to false.
     */
    private boolean isRefresh = false;

    /*
     * ============================================================================
     * 功能性参数业务
     * ============================================================================
     *
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Marks the fragment as visible to the user as soon as it is attached.
        setUserVisibleHint(true);
    }


    @Override
    public int getResLayoutId() {
        return R.layout.fragment_order_apply;
    }

    @Override
    public void loadViewData(Bundle arguments) {
        initView();
        setListener();
        WidgetUtil.notifyPageInfoViewByScroll(recyclerViewTestRv, pageInfoView);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The reload is posted rather than run directly, so it happens on a later turn of the main
        // queue.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Ignores the request while a reload is already running, so two page-1 requests
                // never overlap.
                if (isRefresh) return;
                pageIndex = 1;
                isRefresh = true;
                getData();
            }
        });
    }

    private void setListener() {
        xrefreshview.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                if (isRefresh) return;
                pageIndex = 1;
                isRefresh = true;
                getData();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                // Loading more appends, so the flag is cleared and the callback keeps the existing
                // rows.
                isRefresh = false;
                if (orderRecyclerViewAdapter.getList()!=null) {
                    // A row count that is not a multiple of pageSize means the last page came back
                    // short. For example, with pageSize 10, 25 rows stop loading, while 30 rows
                    // (or 0) fetch the next page. Returning false tells the layout there is
                    // nothing more to load.
                    if (orderRecyclerViewAdapter.getList().size()%pageSize != 0) {
                        xrefreshview.endLoadingMore();
                        return false;
                    }
                    getData();
                } else {
                    getData();
                }
                return true;
            }
        });

    }

    private void initView() {
        xrefreshview.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));

        recyclerViewTestRv.setHasFixedSize(true);
        recyclerViewTestRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        OnItemClickListener clickListener = new OnItemClickListener() {
            @Override
            public void setOnClickListener(View v, int position) {

                Bundle bundle = new Bundle();
                // Re-reads the adapter's current list, so the tapped position indexes the rows
                // actually shown; this also replaces this fragment's list reference.
                list = orderRecyclerViewAdapter.getList();
                if(list==null) return;
                OrderDto orders = list.get(position);
                bundle.putInt("type", 333);
                bundle.putParcelable("order", orders);
                Utils.goToAct(getActivity(), OrderDetailsAct.class, bundle, false);
            }
        };
        orderRecyclerViewAdapter = new OrderAdapter(list);
        orderRecyclerViewAdapter.setPageType(3);
        recyclerViewTestRv.setAdapter(orderRecyclerViewAdapter);
        orderRecyclerViewAdapter.setClickRecylerListener(clickListener);

    }

    /**后台数据待接口返回填充*/
    private void getData() {
        AppDataCallBack appDataCallBack = new AppDataCallBack() {
            @Override
            public void onError() {
                // Clears the flag first so a later pull can reload; checklist then stops the
                // spinners and updates the empty hint.
                isRefresh = false;
                super.onError();
                checklist();
            }

            @Override
            public void respondModel(Object data) {
                if (data != null) {
                    RootRespond rootRespond = (RootRespond) data;
                    // total arrives as a string. For example, "45" with pageIndex 1 and pageSize
                    // 10 is shown through pageInfoView.
                    if (!JavaUtil.isEmpty(rootRespond.getTotal())) {
                        int total = Integer.valueOf(rootRespond.getTotal()).intValue();
                        WidgetUtil.notifyPageInfoView(pageInfoView, pageIndex, pageSize, total);
                    }
                    if (rootRespond.getResponse() != null) {
                        // The response object is turned back into JSON text and parsed as a list
                        // of OrderDto.
                        List<OrderDto> orderList = JSON.parseArray(JsonUtil.toJSONString(rootRespond.getResponse()), OrderDto.class);
                        if (orderList == null) {
                            checklist();
                            isRefresh = false;
                            return;
                        }
                        // On a reload, the old rows are dropped before page 1 is added, so pages
                        // are not duplicated.
                        if(isRefresh) {
                            list.clear();
                            orderRecyclerViewAdapter.clear();
                        }
                        // Advanced only after a page parses, so a failed request retries the same
                        // page next time.
                        pageIndex++;
                        LogUtils.e(new Gson().toJson(orderList));
                        list.addAll(orderList);
                        orderRecyclerViewAdapter.setData(list);
                        //通知srl加载更多已经加载结束
                        xrefreshview.endLoadingMore(orderList, pageSize, orderRecyclerViewAdapter.getAdapterItemCount());
                    }
                }
                // Reached both after a page is added and when data or its response is null.
                checklist();
                isRefresh = false;
            }
        };

        // Arguments go to the API method in the order pageSize, pageIndex; the loading dialog
        // shows only while no rows are loaded yet.
        OKHttpRetrofit.Builder builder =
            new OKHttpRetrofit.Builder<>()
                .setContext(getActivity())
                .setApiClass(OrderApi.class)
                .setApiMethodName("getCometedOrderList")
                .setObjects(new Object[]{pageSize, pageIndex})
                .setIsBackRootModel(true)
                .setIsShowDialog((list == null || list.isEmpty()))
                .setDataCallBack(appDataCallBack);
        // Sends the request; the result comes back through appDataCallBack.
        builder.create();
    }

    /**
     * An empty list shows the hint and hides the list; either way both refresh animations stop and
     * pageInfoView is hidden.
     */
    private void checklist() {
        if (list == null || list.size() == 0) {
            empty_hint_tv.setVisibility(View.VISIBLE);
            xrefreshview.setVisibility(View.GONE);
        } else {
            empty_hint_tv.setVisibility(View.GONE);
            xrefreshview.setVisibility(View.VISIBLE);
        }
        xrefreshview.endLoadingMore();
        xrefreshview.endRefreshing();
        pageInfoView.setVisibility(View.GONE);
    }


    @Override
    public IOrderPresenter initPresenter() {
        // No presenter is used; all loading goes through getData.
        return null;
    }

}
