/*
 * Shows the orders waiting for delivery in a paged list with pull-to-refresh and load-more. Each
 * time the fragment becomes visible, a reload of page 1 is posted to the main handler. getData
 * sends pageSize and pageIndex to the order API. Its callback replaces or appends to the list
 * shared with OrderAdapter and advances pageIndex. checklist then switches between the empty hint
 * and the list and ends both indicators. isRefresh serves both as a guard against overlapping
 * refreshes and as the replace-versus-append flag.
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

/**
 * Description: 待发货
 */
public class WaitDeliveryFragment extends BaseFragment {

    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;
    @BindView(R.id.xRecyclerView)
    RecyclerView recyclerViewTestRv;
    @BindView(R.id.empty_hint_tv)
    TextView empty_hint_tv;
    /**
     * The same list instance is passed to OrderAdapter and later to setData.
     */
    private List<OrderDto> list = new ArrayList<>();
    private OrderAdapter orderRecyclerViewAdapter;
    private int mLoadCount = 0;
    /**
     * True while a refresh request is pending. Both refresh entry points return early while it is
     * set, and load-more clears it so its response appends.
     */
    private boolean isRefresh = false;
    @BindView(R.id.pageInfoView)
    TextView pageInfoView;
    private String orderType="";
    /**
     * Bound to the main looper so posted reloads run on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setUserVisibleHint(true);

    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initView();
        setListener();
        WidgetUtil.notifyPageInfoViewByScroll(recyclerViewTestRv, pageInfoView);
    }

    @Override
    public IOrderPresenter initPresenter() {
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_order_apply;
    }



    @Override
    protected void onVisible() {
        super.onVisible();
        // The reload runs later on the main thread, not inside onVisible itself.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) return;
                pageIndex = 1;
                isRefresh = true;
                getData();
            }
        });

    }

    private void getData() {

        AppDataCallBack appDataCallBack = new AppDataCallBack() {


            @Override
            public void onError() {
                // Clearing the flag lets the next refresh proceed; checklist then ends the
                // indicators.
                isRefresh = false;
                super.onError();
                checklist();
            }

            @Override
            public void respondModel(Object modle) {
                if (modle != null) {
                    RootRespond rootRespond = (RootRespond) modle;
                    if (!JavaUtil.isEmpty(rootRespond.getTotal())) {
                        // Integer.valueOf throws if the total is not a number.
                        int count = Integer.valueOf(rootRespond.getTotal());
                        WidgetUtil.notifyPageInfoView(pageInfoView, pageIndex, pageSize, count);
                    }
                    if (rootRespond.getResponse() != null) {
                        String js = JsonUtil.toJSONString(rootRespond.getResponse());
                        // The response object is turned back into JSON text and parsed as a list
                        // of OrderDto.
                        List<OrderDto> listRes = JSON.parseArray(js, OrderDto.class);
                        if (listRes != null) {
                            if (isRefresh) {
                                list.clear();
                                orderRecyclerViewAdapter.clear();
                            }
                            // Advances only when a page parsed. Example: a refresh requests page
                            // 1, success sets pageIndex to 2, and the next load-more requests page
                            // 2.
                            pageIndex++;
                            LogUtils.e(new Gson().toJson(listRes));
                            list.addAll(listRes);
                            orderRecyclerViewAdapter.setData(list);
                            xrefreshview.endLoadingMore(listRes, pageSize, orderRecyclerViewAdapter.getAdapterItemCount());
                        }
                    }
                }
                checklist();
                // Cleared only after checklist, so a refresh started in between still sees the
                // earlier one as pending.
                isRefresh = false;

            }
        };

        new OKHttpRetrofit.Builder<String>()
                .setContext(getActivity())
                .setApiClass(OrderApi.class)
                .setApiMethodName("getWaitOrderList")
                .setObjects(pageSize,pageIndex)
                .setIsBackRootModel(true)
                .setIsShowDialog(list == null || list.isEmpty())
                .setDataCallBack(appDataCallBack)
                .create();

    }

    private void checklist() {
        // With no orders, the hint replaces the refresh layout entirely.
        if (list == null || list.size() == 0) {
            empty_hint_tv.setVisibility(View.VISIBLE);
            xrefreshview.setVisibility(View.GONE);
        } else {
            empty_hint_tv.setVisibility(View.GONE);
            xrefreshview.setVisibility(View.VISIBLE);
        }
        pageInfoView.setVisibility(View.GONE);
        xrefreshview.endLoadingMore();
        xrefreshview.endRefreshing();


    }


    private void setListener() {
        xrefreshview.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {

            /**
             * 刷新调用
             */
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

                if (isRefresh) return;
                pageIndex = 1;
                isRefresh = true;
                getData();
            }

            /**
             *
             * 加载调用
             * 根据返回值判断是否加载和隐藏刷新头，如果为false那么直接隐藏，否则允许执行加载操作，加载完毕后隐藏
             */
            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                isRefresh = false;
                if (orderRecyclerViewAdapter.getList() != null) {
                    // Example: with pageSize 10, 25 items leaves a remainder of 5, so the last
                    // page was short and load-more stops. With 20 items, the next page is
                    // requested.
                    if (orderRecyclerViewAdapter.getList().size() % pageSize != 0) {
                        xrefreshview.endLoadingMore();
                        return false;
                    } else {
                        getData();
                    }

                } else {

                    // Without an adapter list, the next page is requested anyway.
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
            public void setOnClickListener(final View cView, final int position) {
                Bundle bundle = new Bundle();
                OrderDto phoneDetailOrderBean = null;
                // This local list shadows the field and reads the adapter's copy; the position
                // must fall inside it.
                List<OrderDto> list = orderRecyclerViewAdapter.getList();
                if (list == null) return;
                phoneDetailOrderBean = list.get(position);
                // Opens OrderDetailsAct with type 222 and the tapped order as a Parcelable.
                bundle.putInt("type", 222);
                bundle.putParcelable("order", phoneDetailOrderBean);
                Utils.goToAct(getActivity(), OrderDetailsAct.class, bundle, false);
            }


        };

        orderRecyclerViewAdapter = new OrderAdapter(list);
        recyclerViewTestRv.setAdapter(orderRecyclerViewAdapter);
        orderRecyclerViewAdapter.setClickRecylerListener(clickListener);


    }
}
