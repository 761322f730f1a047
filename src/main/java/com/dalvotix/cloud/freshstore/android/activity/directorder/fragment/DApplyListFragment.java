/*
 * A single tab of a paged application list, shown in a RecyclerView with pull-to-refresh,
 * load-more and an empty-state text view. One mutable request object is shared by every load. The
 * first load, refresh, load-more and two EventBus handlers each change that request and pass it to
 * the presenter. The presenter calls back getApplyListResult or getApplyListFailed, which add
 * returned pages to the held rows or roll the page back. The fragment registers with EventBus in
 * loadViewData and unregisters in onDestroy.
 */
package com.dalvotix.cloud.freshstore.android.activity.directorder.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.android.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.directorder.DApplyListAdapter;
import com.dalvotix.cloud.freshstore.bean.model.DApplyDetailResponse;
import com.dalvotix.cloud.freshstore.bean.model.DApplyListRequest;
import com.dalvotix.cloud.freshstore.bean.model.DApplyListResponse;
import com.dalvotix.cloud.freshstore.presenter.directorder.DApplyPresenter;
import com.dalvotix.cloud.freshstore.presenter.directorder.IDApplyPresenter;
import com.dalvotix.cloud.freshstore.view.directorder.IDApplyView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * @description 直接进货
 */
public class DApplyListFragment extends BaseFragment<IDApplyView, IDApplyPresenter<IDApplyView>> implements IDApplyView, View.OnClickListener {

    /**
     * These view fields are filled by ButterKnife in onCreateView and set back to null in
     * onDestroyView, so a presenter callback arriving after that finds refreshLayout null.
     */
    @BindView(R.id.apply_rv)
    RecyclerView applyRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    TextView empty_view;
    Unbinder unbinder;
    /**
     * Tab index read from the arguments. It is written into every request as the tab type and
     * passed to the adapter. The event handlers compare against it, and only tab 1 reloads on a
     * submitted order.
     */
    private int type;
    private DApplyListAdapter applyListAdapter;
    /**
     * Rows held across pages. The list is created on the first non-null response, cleared when a
     * response reports page 1, and appended to otherwise.
     */
    private List<DApplyListResponse.ResultBean> resultBeans;
    private DApplyListRequest applyListRequest;

    /**
     * Type and request are stored in the fragment arguments rather than in fields, so they are
     * available when loadViewData reads them back; the request must be Serializable to go into the
     * Bundle.
     */
    public static DApplyListFragment getInstance(int type, DApplyListRequest request) {
        DApplyListFragment fragment = new DApplyListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("applyListRequest", request);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        type = arguments.getInt("type");
        applyListRequest = (DApplyListRequest) arguments.getSerializable("applyListRequest");
        applyListAdapter = new DApplyListAdapter(getActivity());
        applyRv.setAdapter(applyListAdapter);
        if (applyListRequest == null) {
            applyListRequest = new DApplyListRequest();
        }
        // The shared request is reset before the first load: tab, page size 10, page 1 and a shown
        // dialog. Any date range or supplier filter carried by the passed request is cleared here.
        initApplyListRequest();
        presenter.getApplyList(applyListRequest);
        setRefreshLinear();
    }

    /**
     * 初始化 列表请求入参
     */
    private void initApplyListRequest() {
        // Used for the first load, pull-to-refresh and the submitted-order event; every caller
        // then loads from page 1 with no date or supplier filter.
        if (applyListRequest == null) {
            applyListRequest = new DApplyListRequest();
        }
        applyListRequest.setTabType(type);
        applyListRequest.setSize(10);
        applyListRequest.setPage(1);
        applyListRequest.setApplyEndDate(null);
        applyListRequest.setApplyStartDate(null);
        applyListRequest.setSupplierKey(null);
        applyListRequest.setShowDialog(true);
    }


    @Override
    public int getResLayoutId() {
        return R.layout.fragment_d_apply_list;
    }

    @Override
    public IDApplyPresenter initPresenter() {
        return new DApplyPresenter();
    }

    @Override
    public void getApplyListResult(DApplyListResponse dApplyListResponse) {
        if (refreshLayout == null) {
            return;
        }
        // Both finish calls are made because this callback cannot tell whether a refresh or a
        // load-more started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (dApplyListResponse != null) {
            if (resultBeans == null) {
                resultBeans = new ArrayList<>();
            }
            if (dApplyListResponse.getPageNo() == 1) {
                resultBeans.clear();
            }
            List<DApplyListResponse.ResultBean> result = dApplyListResponse.getResult();
            resultBeans.addAll(result);
            if (resultBeans.size() == 0) {
                applyRv.setVisibility(View.GONE);
                empty_view.setVisibility(View.VISIBLE);
            } else {
                applyRv.setVisibility(View.VISIBLE);
                empty_view.setVisibility(View.GONE);
                applyListAdapter.setDatas(resultBeans, type);
            }
        } else {
            applyRv.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getApplyDetailResult(DApplyDetailResponse dApplyDetailResponse) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 下拉刷新、上拉加载
     */
    private void setRefreshLinear() {
        // Load-more advances the shared request one page, for example from 2 to 3, without a
        // dialog. On failure getApplyListFailed steps it back so the next swipe asks for the same
        // page.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            applyListRequest.setPage(applyListRequest.getPage() + 1);
            applyListRequest.setShowDialog(false);
            presenter.getApplyList(applyListRequest);
        });
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Refresh goes back to page 1, so the response clears the held rows before adding the
            // new ones.
            initApplyListRequest();
            applyListRequest.setShowDialog(false);
            presenter.getApplyList(applyListRequest);
        });
    }

    /**
     * 接收清空数据
     *
     * @param bean
     */
    @Subscriber(tag = "getApplyDRequestAndType", mode = ThreadMode.MAIN)
    public void getApplyDRequestAndType(DApplyListRequest bean) {
        Log.d("applyListRequest", bean.toString() + "-----" + type);
        if (type == bean.getTabType()) {
            type = bean.getTabType();
            if (resultBeans != null) {
                resultBeans.clear();
            }
            applyListRequest = bean;
            presenter.getApplyList(applyListRequest);
        }
    }

    /**
     * 提交到货单 刷新处理
     *
     * @param o
     */
    @Subscriber(tag = "submitOrderRefreshData", mode = ThreadMode.MAIN)
    public void onResumeData(Object o) {
        // Only tab 1 reloads after an order is submitted, starting again from page 1.
        if (type == 1) {
            initApplyListRequest();
            presenter.getApplyList(applyListRequest);
        }
    }

    @Override
    public void getApplyListFailed() {
        // A failed load-more rolls the page number back. For example, page 3 failing leaves the
        // request at 2, so the next load-more asks for 3 again.
        if (refreshLayout != null && refreshLayout.isLoading()) {
            applyListRequest.setPage(applyListRequest.getPage() - 1);
            refreshLayout.finishLoadMore();
        }
        // A failed refresh hands the rows already held back to the adapter, so the list keeps
        // showing them.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
            if (resultBeans != null) {
                applyListAdapter.setDatas(resultBeans, type);
            }
        }
        // The list is hidden for the empty view only when no rows are held, so a failed load-more
        // or refresh keeps the rows already shown.
        if (applyRv != null && (resultBeans == null || resultBeans.isEmpty())) {
            applyRv.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class inflates the layout; the returned unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, DApplyListFragment.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
