/*
 * Shows one tab of the farmer supplier list, a paged list fed by a JSON POST whose single shared
 * FarmerListRequest is rebuilt from the page, size, type and status fields before each load.
 * loadViewData registers the fragment on the event bus, reads the tab type, sets up the list and
 * the pull/load-more listeners, then runs the first load. Each response either replaces the list
 * (on a refresh) or appends to it (on load more). It also posts the server total under "leftTab"
 * or "rightTab", and turns load-more off once a short page arrives. Another screen can post a
 * ready-made request under "supplierList", and the fragment then reloads with it.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.fragment.BaseFragment;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.farmer.FarmerSupplierEditActivity;
import com.dalvotix.cloud.freshstore.android.activity.farmer.adapter.SupplierRightListAdapter;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.FarmerListBean;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.FarmerListRequest;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.FarmerListResponse;
import com.dalvotix.cloud.freshstore.data.api.FarmerApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Fragment for one supplier tab; the tab is chosen by the "type" argument set in getInstance.
 */
public class SupplierRightFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    TextView empty_view;
    /**
     * Backing list shared with the adapter; created in initRecycler, so it must exist before any
     * response arrives.
     */
    List<FarmerListBean> farmerListBeanList;
    SupplierRightListAdapter supplierListAdapter;
    /**
     * Page size sent to the server and also the threshold for spotting the last page.
     */
    private int size = 10;
    private int type;
    /**
     * One-based page number; load more adds one, while refreshes reset it to 1.
     */
    private int page = 1;
    /**
     * Set once a page returns fewer than size rows; it stays set until a refresh clears it.
     */
    private boolean isFinish;
    /**
     * True when the next response should replace the list rather than append to it.
     */
    private boolean isPageRefresh;
    @BindView(R.id.tv_floating)
    TextView tv_floating;
    FarmerListRequest request;
    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        size = 10;
        isFinish = false;
        refreshLayout.setEnableLoadMore(true);
        isPageRefresh = true;
        if (request != null) {
            request = new FarmerListRequest();
        }
        loadData();
    }
    public static SupplierRightFragment getInstance(int type) {
        SupplierRightFragment fragment = new SupplierRightFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void getList() {

        // Response handler. A null response leaves the views as they were, and a null result list
        // shows the empty view. In every path the refresh or load-more animation is stopped via
        // onComplete.
        AppDataCallBack callBack = new AppDataCallBack<FarmerListResponse>() {
            @Override
            public void respondModel(FarmerListResponse data) {
                dismissWaitDialog();
                if (data != null) {
                    if (data.getResult() != null) {
                        List<FarmerListBean> result = data.getResult();
                        if (result != null) {
                            recyclerView.setVisibility(View.VISIBLE);
                            empty_view.setVisibility(View.GONE);
                            // Only a refresh clears the old rows. For example, page 1 of 10 rows
                            // followed by load more giving 4 rows leaves 14 rows shown.
                            if (farmerListBeanList != null && isPageRefresh) {
                                farmerListBeanList.clear();
                            }
                            // A page shorter than size marks the end. With size 10, a page of 7
                            // rows disables load-more until the next refresh.
                            if (result.size() < size) {
                                isFinish = true;
                            }
                            if (isFinish) {
                                refreshLayout.setEnableLoadMore(false);
                            }
                            farmerListBeanList.addAll(result);
                            supplierListAdapter.setmLists(farmerListBeanList);
                            // Tab 0 reports its total under "leftTab" and every other tab under
                            // "rightTab", for whoever shows the counts.
                            if (type == 0){
                                EventBus.getDefault().post(data.getTotalNum(), "leftTab");
                            }else {
                                EventBus.getDefault().post(data.getTotalNum(), "rightTab");
                            }

                            // When the page just received has no rows, the empty view replaces the
                            // list.
                            if (result.size() == 0) {
                                recyclerView.setVisibility(View.GONE);
                                empty_view.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (type == 0){
                                EventBus.getDefault().post(data.getTotalNum(), "leftTab");
                            }else {
                                EventBus.getDefault().post(data.getTotalNum(), "rightTab");
                            }
                            recyclerView.setVisibility(View.GONE);
                            empty_view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        empty_view.setVisibility(View.VISIBLE);
                    }
                }

                onComplete();
            }
            @Override
            public boolean onError(int code, String msg) {
                dismissWaitDialog();
                recyclerView.setVisibility(View.GONE);
                empty_view.setVisibility(View.VISIBLE);
                onComplete();
                return super.onError(code, msg);
            }
        };
        // The request is serialized at call time, so it carries whatever page and size the caller
        // set just before.
        String json = JSON.toJSONString(request);
        // Posts the JSON to queryFarmerSupplierList on FarmerApi, using the farmer supplier base
        // URL rather than the default one; the callback above receives the result.
        new OKHttpRetrofit.Builder<>().setContext(mActivity).isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getFarmerSupplierUrl()).setApiClass(FarmerApi.class)
                .setApiMethodName("queryFarmerSupplierList").setPostJson(json).setDataCallBack(callBack).create();
    }

    /**
     * The adapter receives the tab type, so type must be read before this runs.
     */
    private void initRecycler() {
        farmerListBeanList = new ArrayList<>();
        supplierListAdapter = new SupplierRightListAdapter(mActivity, farmerListBeanList);
        supplierListAdapter.setType(type);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(supplierListAdapter);

        // The floating button opens the supplier edit screen; the CrashTrail and SensorsData calls
        // only record the click.
        tv_floating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, SupplierRightFragment.class);
                FarmerSupplierEditActivity.gotoFarmerSupplierEditActivity(getActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }
    /**
     * Always requests the single apply status 0.
     */
    private List<Integer> getApplyStatus() {
        List<Integer> integers = new ArrayList<>();
        integers.add(0);
        return integers;
    }

    private void setRefreshListener() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                isPageRefresh = false;
                loadData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                size = 10;
                isFinish = false;
                refreshLayout.setEnableLoadMore(true);
                initListRequest();
                isPageRefresh = true;
                EventBus.getDefault().post(new Object(), "refreshNum");
                loadData();
            }
        });
    }


    /**
     * Creates the shared request on first use, then overwrites its paging, status and tab fields
     * from the current state.
     */
    private void initListRequest() {

        if (request == null) {
            request = new FarmerListRequest();
        }
        request.setPage(page);
        request.setSize(size);
        request.setApplyStatus(getApplyStatus());
        request.setTabType(getTabType(type));

    }

    /**
     * Stops whichever of the load-more or refresh animations is running; it is called from both
     * the success and error paths.
     */
    private void onComplete() {
        if (refreshLayout != null && refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_supplier_list;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        type = getArguments().getInt("type");
        isPageRefresh = true;
        initRecycler();
        setRefreshListener();
        loadData();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "supplierList")
    public void getSupplierListRequest(FarmerListRequest request) {
       if(type==request.getType()){
           type = request.getType();
           if (farmerListBeanList != null) {
               farmerListBeanList.clear();
           }
           this.request = request;
           page = this.request.getPage();
           size = this.request.getSize();
           isPageRefresh = true;
           isFinish = false;
           refreshLayout.setEnableLoadMore(true);
           getList();
       }
    }

    private void loadData() {
        initListRequest();
        getList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Tab 0 maps to "3" and tab 1 to "4"; any other type leaves the tab type empty.
     */
    private String getTabType(int type){
        String tabType ="";
        switch (type) {
            case 0:
                tabType = "3";
                break;
            case 1:
                tabType = "4";
                break;
        }
        return tabType;
    }
}
