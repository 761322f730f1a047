/*
 * Shows one paged, refreshable list of farmer suppliers for the type given to getInstance. Refresh
 * and load-more go through loadData, which resets the paging fields on the shared request before
 * getList posts it as JSON to queryFarmerSupplierList. The callback replaces or appends rows,
 * turns off load-more after a short page, and posts the total on the "leftTab" or "rightTab"
 * EventBus tag. Filter requests arrive on the "supplierList" tag and are sent as received, and
 * each finished call goes through onComplete to stop the spinners.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.fragment.BaseFragment;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.farmer.FarmerSupplierEditActivity;
import com.dalvotix.cloud.freshstore.android.activity.farmer.adapter.SupplierListAdapter;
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
 * 供应商列表
 */
public class SupplierListFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set in onCreateView. onDestroyView unbinds it, which nulls the view fields that the
     * callbacks check.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    TextView empty_view;
    @BindView(R.id.tv_floating)
    TextView tv_floating;

    /**
     * 每页条数
     */
    private int size = 10;
    /**
     * 页码
     */
    private int page = 1;
    /**
     * 刷选条件
     */
    FarmerListRequest request;
    /**
     * The same instance is passed to the adapter in initRecycler, and getList clears or appends to
     * it rather than replacing it.
     */
    List<FarmerListBean> farmerListBeanList;
    SupplierListAdapter supplierListAdapter;
    /**
     * isFinish is set once a short page arrives and keeps load-more off. When isPageRefresh is
     * true the next response replaces the rows; when false it appends.
     */
    private boolean isFinish, isPageRefresh;
    /**
     * List type from the arguments. It picks the tabType, the adapter mode and the count tag, with
     * 0 meaning "leftTab" and any other value "rightTab".
     */
    private int type;

    /**
     * Goes back to page 1 of 10 in replace mode. An existing request is replaced by a new
     * FarmerListRequest, dropping its filter values before initListRequest fills in paging,
     * applyStatus and tabType.
     */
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

    /**
     * loadViewData reads "type" through getArguments, so the fragment must be built here or be
     * given that argument.
     */
    public static SupplierListFragment getInstance(int type) {
        SupplierListFragment fragment = new SupplierListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_supplier_list;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * Registers for filter events first, then builds the adapter before loadData, since the
     * response callback writes into it.
     */
    @Override
    public void loadViewData(Bundle saveInstanceState) {
        EventBus.getDefault().register(this);
        type = getArguments().getInt("type");
        isPageRefresh = true;
        initRecycler();
        setRefreshListener();
        loadData();
    }


    /**
     * Serializes request as it stands at call time, so callers must set paging and filters
     * beforehand.
     */
    private void getList() {
        AppDataCallBack callBack = new AppDataCallBack<FarmerListResponse>() {
            @Override
            public void respondModel(FarmerListResponse farmerListResponse) {
                dismissWaitDialog();
                // Views are nulled after onDestroyView, so a late response stops here.
                if (recyclerView == null) {
                    return;
                }
                if (farmerListResponse != null) {
                    if (farmerListResponse.getResult() != null) {
                        List<FarmerListBean> result = farmerListResponse.getResult();
                        if (result != null) {
                            recyclerView.setVisibility(View.VISIBLE);
                            empty_view.setVisibility(View.GONE);
                            if (farmerListBeanList != null) {
                                if (isPageRefresh) {
                                    farmerListBeanList.clear();
                                }
                            }
                            // A page shorter than size is taken as the last. With size 10, a page
                            // of 7 rows ends paging, while a full 10 leaves load-more on; the next
                            // request may then return 0 rows, which ends it.
                            if (result.size() < size) {
                                isFinish = true;
                            }
                            if (isFinish) {
                                refreshLayout.setEnableLoadMore(false);
                            }
                            farmerListBeanList.addAll(result);
                            supplierListAdapter.setmLists(farmerListBeanList);

                            if (type == 0) {
                                EventBus.getDefault().post(farmerListResponse.getTotalNum(), "leftTab");
                            } else {
                                EventBus.getDefault().post(farmerListResponse.getTotalNum(), "rightTab");
                            }
                            // Checked after merging, so an empty first or refreshed page shows the
                            // empty view, but an empty appended page keeps the earlier rows.
                            if (farmerListBeanList.isEmpty()) {
                                recyclerView.setVisibility(View.GONE);
                                empty_view.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (type == 0) {
                                EventBus.getDefault().post(farmerListResponse.getTotalNum(), "leftTab");
                            } else {
                                EventBus.getDefault().post(farmerListResponse.getTotalNum(), "rightTab");
                            }
                            recyclerView.setVisibility(View.GONE);
                            empty_view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        empty_view.setVisibility(View.VISIBLE);

                    }
                }
                // Also reached with a null response, which changes no views but still stops the
                // spinners.
                onComplete();
            }

            // Any error shows the empty view even if earlier pages were loaded, then defers to the
            // base callback.
            @Override
            public boolean onError(int errorCode, String errorMsg) {
                dismissWaitDialog();
                if (recyclerView == null) {
                    return super.onError(errorCode, errorMsg);
                }
                recyclerView.setVisibility(View.GONE);
                empty_view.setVisibility(View.VISIBLE);
                onComplete();
                return super.onError(errorCode, errorMsg);
            }
        };
        String requestJson = JSON.toJSONString(request);
        new OKHttpRetrofit.Builder<>().setContext(mActivity).isSpecialBaseUrl(true).setSpecialBaseUrl(UrlManager.get(mContext).getFarmerSupplierUrl())
                .setApiClass(FarmerApi.class).setApiMethodName("queryFarmerSupplierList").
                setPostJson(requestJson).setDataCallBack(callBack).create();
    }

    /**
     * 初始化列表
     */
    private void initRecycler() {
        farmerListBeanList = new ArrayList<>();
        supplierListAdapter = new SupplierListAdapter(mActivity, farmerListBeanList);
        supplierListAdapter.setType(type);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutmanager);
        recyclerView.setAdapter(supplierListAdapter);
        tv_floating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, SupplierListFragment.class);
                FarmerSupplierEditActivity.gotoFarmerSupplierEditActivity(getActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 获取申请状态
     */
    private List<Integer> getApplyStatus() {
        // Builds a new single-element list [0] on each call, so every request from initListRequest
        // sends applyStatus [0] whatever the type.
        List<Integer> list = new ArrayList<>();
        list.add(0);
        return list;
    }

    /**
     * 设置下拉刷新和上拉加载
     */
    private void setRefreshListener() {
        //启用下拉刷新
        refreshLayout.setEnableRefresh(true);
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Appends the next page. loadData only resets page, size, applyStatus and tabType
                // on the existing request, so filter fields received earlier also apply to later
                // pages.
                page++;
                isPageRefresh = false;
                loadData();
            }
        });
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Unlike onRefresh, this keeps the current request and its filters, and posts an
                // empty Object on "refreshNum" before loading.
                page = 1;
                size = 10;
                isFinish = false;
                refreshlayout.setEnableLoadMore(true);
                initListRequest();
                isPageRefresh = true;
                EventBus.getDefault().post(new Object(), "refreshNum");
                loadData();
            }
        });
    }

    /**
     * 刷选条件
     */
    private void initListRequest() {
        // Creates the request once; later calls overwrite only these four fields.
        if (request == null) {
            request = new FarmerListRequest();
        }
        request.setPage(page);
        request.setSize(size);
        request.setApplyStatus(getApplyStatus());
        request.setTabType(getTabType(type));
    }

    /**
     * 列表类型对应的 tabType
     */
    private String getTabType(int type) {
        // tabType value for a list type: 0 gives "3", 1 gives "4", and any other type an empty
        // string.
        switch (type) {
            case 0:
                return "3";
            case 1:
                return "4";
            default:
                return "";
        }
    }

    /**
     * 网络请求结束通关闭刷新用
     */
    private void onComplete() {
        // Stops only whichever indicator is running, so refresh, load-more and filter loads can
        // all share it.
        if (refreshLayout != null && refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();

        }
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * 筛选条件
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "supplierList")
    public void getSupplierListRequest(FarmerListRequest request) {
        if (type == request.getType()) {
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

    /**
     * Used by the first load, refresh and load-more, but not by filter events.
     */
    private void loadData() {
        initListRequest();
        getList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Matches the register call in loadViewData.
        EventBus.getDefault().unregister(this);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the callbacks and onComplete test for this.
        unbinder.unbind();
    }
}
