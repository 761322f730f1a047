/*
 * Shows a paged list of reports for one tab type and reloads it on pull-to-refresh, load-more or a
 * "resumeFragment" bus event. loadViewData reads the type, builds the adapter over
 * submitReportListBeans, installs the listeners and sends the first request. Each listener adjusts
 * page and isPageRefresh before calling loadData, which fills the reused request and POSTs it as
 * JSON. The callback then either replaces or appends to the shared list and hands it to the
 * adapter. initRecyclerView must run before any response arrives, because the callback uses the
 * list and the adapter it creates.
 */
package com.dalvotix.cloud.freshstore.android.fragment.store;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.fragment.BaseFragment;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.report.ReportDetailNewActivity;
import com.dalvotix.cloud.freshstore.android.activity.report.adapter.SubmitReportNewAdapter;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.MyReportNewBean;
import com.dalvotix.cloud.freshstore.bean.request.store.SubmitListRequest;
import com.dalvotix.cloud.freshstore.bean.respond.store.SubmitListPageBean;
import com.dalvotix.cloud.freshstore.data.api.ReportApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.EmptyUtils;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ReportListFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * 1-based page number sent with each request; it is advanced by load-more and reset to 1 by
     * refresh and by the resume event.
     */
    private int page = 1;
    /**
     * Page size sent to the server; a response shorter than this marks the last page.
     */
    private int size = 10;
    private String curType;
    private SubmitReportNewAdapter mAdapter;
    /**
     * True when the next response should replace the list rather than append to it.
     */
    private boolean isPageRefresh;
    List<MyReportNewBean> submitReportListBeans;
    /**
     * Once set, it keeps load-more disabled until onRefresh clears it.
     */
    private boolean isFinish;
    /**
     * Created on first use and reused for every request, so each send overwrites its page, size
     * and status.
     */
    private SubmitListRequest request;

    /**
     * Stores the tab type under "type", which loadViewData reads back into curType.
     */
    public static ReportListFragment newInstance(String type) {
        Bundle args = new Bundle();
        ReportListFragment fragment = new ReportListFragment();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void loadData() {
        initListRequest();
        getListByType(curType);
    }

    /**
     * The swap changes only this parameter. The adapter and the detail screen still receive the
     * unswapped field curType.
     */
    private void getListByType(String curType) {
        // the server's status codes for 30 and 40 are swapped relative to the tab types
        if (curType.equals("30")) {
            curType = "40";
        } else if (curType.equals("40")) {
            curType = "30";
        }
        // The type must be a numeric string: a null type makes equals throw, and non-numeric text
        // makes parseInt throw.
        request.setStatus(Integer.parseInt(curType));
        showWaitDialog();
        AppDataCallBack<SubmitListPageBean> callBack = new AppDataCallBack<SubmitListPageBean>() {
            @Override
            public void respondModel(SubmitListPageBean data) {
                dismissWaitDialog();
                // A null page or null result leaves the list untouched and only stops the
                // indicators.
                if (data != null && data.getResult() != null) {
                    List<MyReportNewBean> beanList = data.getResult();
                    if (beanList != null && beanList.size() > 0) {
                        // Only a refresh clears the list; a load-more appends. An empty page
                        // clears only on refresh.
                        if (submitReportListBeans != null && isPageRefresh) {
                            submitReportListBeans.clear();
                        }
                        // Example: with size 10, a page of 7 items sets isFinish and turns
                        // load-more off, while a full page of 10 leaves it on.
                        if (beanList.size() < size) {
                            isFinish = true;
                        }
                        if (isFinish) {
                            refreshLayout.setEnableLoadMore(false);
                        }
                        submitReportListBeans.addAll(beanList);
                        mAdapter.setmLists(submitReportListBeans, ReportListFragment.this.curType);
                    } else if (beanList != null && beanList.size() == 0) {
                        if (isPageRefresh) {
                            submitReportListBeans.clear();
                        } else {
                            isFinish = true;
                            refreshLayout.setEnableLoadMore(false);
                        }
                        mAdapter.setmLists(submitReportListBeans, ReportListFragment.this.curType);
                    }
                }
                onComplete();
            }

            @Override
            public boolean onError(int code, String message) {
                dismissWaitDialog();
                // Only a load-more advanced page, so only a failed load-more rolls it back. This
                // check must come before onComplete, which clears the loading state.
                if (refreshLayout != null && refreshLayout.isLoading()) {
                    page = page - 1;
                }
                onComplete();
                return super.onError(code, message);
            }
        };
        // The request is serialized here, so later changes to request do not affect a call already
        // sent.
        String jsonString = JSON.toJSONString(request);
        new OKHttpRetrofit.Builder<>()
                .setContext(getActivity())
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(getActivity()).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setApiMethodName("getMyOrders")
                .setPostJson(jsonString)
                .setDataCallBack(callBack)
                .create();
    }

    /**
     * Stops whichever indicator is active; both the success and the error paths call this.
     */
    private void onComplete() {
        if (refreshLayout != null) {
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
        }
    }


    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroy so the resumeFragment subscriber stops receiving
        // events.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (EmptyUtils.isNotEmpty(bundle)) {
            curType = bundle.getString("type");
            initData(curType);
        }
        // The first load replaces the empty list.
        isPageRefresh = true;
        initRecyclerView();
        setRefreshListener();
        initListRequest();
        loadData();
    }

    private void initRecyclerView() {
        submitReportListBeans = new ArrayList<>();
        mAdapter = new SubmitReportNewAdapter(mActivity, submitReportListBeans);
        mAdapter.setItemClickListener(new SubmitReportNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // The position must be inside the list; the check only guards against a null
                // entry.
                if (submitReportListBeans != null && submitReportListBeans.get(postion) != null) {
                    ReportDetailNewActivity.gotoReportDetailActivity(mActivity, submitReportListBeans.get(postion).getIntentionOrderNo(), curType);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);

    }

    private void setRefreshListener() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request and rolled back in onError, so a failed
                // load-more retries that page on the next attempt.
                page = page + 1;
                isPageRefresh = false;
                loadData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets paging and the finished state so a refresh starts again from the first
                // page with load-more re-enabled.
                page = 1;
                size = 10;
                isFinish = false;
                refreshLayout.setEnableLoadMore(true);
                initListRequest();
                isPageRefresh = true;
                // Posts an empty Object under the "refreshNum" tag alongside the reload.
                EventBus.getDefault().post(new Object(), "refreshNum");
                loadData();
            }
        });
    }

    private void initData(String curType) {

    }

    /**
     * Status is set to 0 here, and getListByType replaces it before every send.
     */
    private void initListRequest() {
        if (request == null) {
            request = new SubmitListRequest();
        }
        request.setPage(page);
        request.setSize(size);
        request.setStatus(0);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_submit_report;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * Runs on the main thread. Only the list and page are reset here; isPageRefresh, isFinish and
     * the load-more switch keep the values left by the last action.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "resumeFragment")
    public void onResumeThisFragment(String msg) {
        if (submitReportListBeans != null) {
            submitReportListBeans.clear();
        }
        page = 1;
        loadData();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
