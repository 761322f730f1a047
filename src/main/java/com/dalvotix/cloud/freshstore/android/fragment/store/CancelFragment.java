/*
 * Shows a paged list of orders fetched through the canceled method of OrderApi. Page 1 is loaded
 * whenever the fragment becomes visible or is pulled to refresh, and the next page is loaded on
 * load-more. The isRefresh flag is shared by all three paths: it blocks a new refresh while one is
 * running and tells the response handler whether to replace or extend list. Each response or error
 * ends in checklist, which switches between the empty hint and the list and stops the refresh
 * layout's spinners.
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

public class CancelFragment extends BaseFragment {
    @BindView(R.id.pageInfoView)
    TextView pageInfoView;
    @BindView(R.id.xRecyclerView)
    RecyclerView recyclerViewTestRv;
    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;
    @BindView(R.id.empty_hint_tv)
    TextView empty_hint_tv;
    private OrderAdapter orderRecyclerViewAdapter;
    /**
     * Starts empty and is handed to the adapter; the click handler later reassigns it to the
     * adapter's own list.
     */
    private List<OrderDto> list = new ArrayList<>();
    private int mLoadCount = 0;
    /**
     * True from the start of a page-1 load until its response or error arrives; load-more sets it
     * to false so that its results are appended.
     */
    private boolean isRefresh = false;
    /**
     * Main-thread handler used to defer the visibility-triggered load.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    @Override
    public int getResLayoutId() {
        return R.layout.fragment_order_apply;
    }
    @Override
    public IOrderPresenter initPresenter() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setUserVisibleHint(true);
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initView();
        setListener();
        WidgetUtil.notifyPageInfoViewByScroll( recyclerViewTestRv, pageInfoView);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Posting defers the load to a later main-thread turn, and the isRefresh check skips it if
        // a page-1 load is already running.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(isRefresh)
                    return;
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
                if(isRefresh)
                    return;
                pageIndex = 1;
                isRefresh = true;
                getData();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                // Clearing isRefresh makes the response append to the list instead of replacing
                // it.
                isRefresh = false;
                if (orderRecyclerViewAdapter.getList() != null) {
                    // A full last page suggests more may exist: with pageSize 10, 20 items fetch
                    // the next page, while 25 items stop and return false; an empty list (0 %
                    // pageSize is 0) also fetches.
                    if (orderRecyclerViewAdapter.getList().size() % pageSize == 0) {
                        getData();
                    } else {
                        xrefreshview.endLoadingMore();
                        return false;
                    }
                } else {
                    getData();
                }
                return true;
            }
        });
    }

    private void initView() {
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mActivity, true);
        xrefreshview.setRefreshViewHolder(refreshViewHolder);
        recyclerViewTestRv.setHasFixedSize(true);
        recyclerViewTestRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
            @Override
            public void setOnClickListener(View view, int position) {
                Bundle bundle = new Bundle();
                // Reads the adapter's current list so the position matches what is displayed; the
                // chosen order is passed on as a Parcelable together with type 444.
                list = orderRecyclerViewAdapter.getList();
                if (list == null)
                    return;
                OrderDto order = list.get(position);
                bundle.putInt("type", 444);
                bundle.putParcelable("order", order);
                Utils.goToAct(getActivity(), OrderDetailsAct.class, bundle,false);
            }
        };
        orderRecyclerViewAdapter = new OrderAdapter(list);
        orderRecyclerViewAdapter.setPageType(3);
        recyclerViewTestRv.setAdapter(orderRecyclerViewAdapter);
        orderRecyclerViewAdapter.setClickRecylerListener(mOnItemClickListener);
    }


    private void getData() {
        AppDataCallBack callBack = new AppDataCallBack() {
            @Override
            public void onError() {
                // Clearing isRefresh on error lets the next visibility change or pull start a new
                // page-1 load.
                isRefresh = false;
                super.onError();
                checklist();
            }

            @Override
            public void respondModel(Object response) {
                if (response != null) {
                    RootRespond rootRespond = (RootRespond) response;
                    if(!JavaUtil.isEmpty(rootRespond.getTotal())){
                        // total arrives as a string and is parsed only when it is non-empty; the
                        // page info view then gets the current page, the page size and the total.
                        int total = Integer.valueOf(rootRespond.getTotal());                            WidgetUtil.notifyPageInfoView(pageInfoView,pageIndex,pageSize,total);
                    }
                    if (rootRespond.getResponse() != null) {
                        // The response body is an untyped Object, so it is serialized to JSON and
                        // parsed back as a list of OrderDto.
                        List<OrderDto> orderDtos = JSON.parseArray(JsonUtil.toJSONString(rootRespond.getResponse()), OrderDto.class);
                        if (orderDtos == null) {
                            checklist();
                            isRefresh = false;
                            return;
                        }

                        // A page-1 load replaces the earlier rows, while load-more keeps them.
                        if (isRefresh) {
                            list.clear();
                            orderRecyclerViewAdapter.clear();
                        }
                        // pageIndex advances only after a successful parse, so a failed request
                        // asks for the same page again.
                        pageIndex++;
                        LogUtils.e(new Gson().toJson(orderDtos));
                        list.addAll(orderDtos);
                        orderRecyclerViewAdapter.setData(list);
                        xrefreshview.endLoadingMore(orderDtos, pageSize, orderRecyclerViewAdapter.getAdapterItemCount());

                    }
                }
                // Also reached when the response or its body is null, so the spinners stop and
                // isRefresh is cleared even when no rows came back.
                checklist();
                isRefresh = false;
            }
        };
        // The loading dialog is requested only while nothing is shown yet; the arguments are
        // pageSize then pageIndex, read at the moment of the call.
        new OKHttpRetrofit.Builder<>().setContext(getActivity()).setApiClass(OrderApi.class).setApiMethodName("canceled")
                .setObjects(new Object[]{pageSize, pageIndex})
                .setIsBackRootModel(true)
                .setIsShowDialog(list == null || list.isEmpty())
                .setDataCallBack(callBack)
                .create();
    }

    private void checklist() {
        // When the list is empty, the whole refresh layout is hidden and the empty hint takes its
        // place; pageInfoView is hidden in both branches.
        if (null == list || list.size() == 0) {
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
}
