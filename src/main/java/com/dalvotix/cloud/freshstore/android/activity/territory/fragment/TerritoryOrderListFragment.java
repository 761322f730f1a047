/*
 * Shows a paged, pull-to-refresh list of TerritoryOrderBean rows from TerritoryApi.manageGet,
 * filtered by a status chosen from the type argument. loadViewData builds territroyListRequest,
 * sets up the list and the refresh listeners, and asks for page 1. Each response appends to
 * territoryListBeans and passes the whole list to the adapter. Pull-to-refresh and onResumeData
 * rebuild the request at page 1 and clear the rows, load-more raises the page, and a failure steps
 * it back. The type 0 instance also reports the response's totalNum to a hosting
 * TerritoryOrderListActivity.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.fragment.BaseFragment;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.TerritoryOrderListActivity;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.TerritoryOrderItemAdapter;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TerritoryOrderBean;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TerritoryOrderRequest;
import com.dalvotix.cloud.freshstore.android.activity.territory.mvp.TerritoryApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class TerritoryOrderListFragment extends BaseFragment {
    @BindView(R.id.territory_rv)
    RecyclerView territoryRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Read from the arguments; 0, 1 and 2 select a status, and other values leave it unset.
     */
    int type;
    private TerritoryOrderItemAdapter territoryOrderItemAdapter;
    TerritoryOrderRequest territroyListRequest;
    /**
     * Rows of all loaded pages; null until the first successful response, which is what
     * onResumeData checks.
     */
    private List<TerritoryOrderBean> territoryListBeans;

    public static TerritoryOrderListFragment getInstance(int type) {
        TerritoryOrderListFragment territoryListFragment = new TerritoryOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        territoryListFragment.setArguments(bundle);
        return territoryListFragment;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        type = getArguments().getInt("type");
        //根据状态初始化一下请求参数
        initRequest();

        initRv();

        setRefreshLinear();

        //load获取数据
        getData();
    }

    /**
     * Replaces the request object and resets page to 1; e.g. type 1 gives page 1, size 10, status
     * 40.
     */
    private void initRequest() {
        territroyListRequest = new TerritoryOrderRequest();
        territroyListRequest.page = 1;
        territroyListRequest.size = 10;

        if (type == 0) {
            territroyListRequest.status = 20;
        } else if (type == 1) {
            territroyListRequest.status = 40;
        } else if (type == 2) {
            territroyListRequest.status = 50;
        }

    }

    private void initRv() {
        territoryRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        territoryOrderItemAdapter = new TerritoryOrderItemAdapter(getActivity());
        territoryRv.setAdapter(territoryOrderItemAdapter);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.territory_order_list_fragment;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * 上拉下拉刷新的监听
     */
    private void setRefreshLinear() {
        refreshLayout.setEnableRefresh(true);

        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Moves the shared request to the next page; onError reverses this if the page
                // fails.
                territroyListRequest.page = territroyListRequest.page + 1;
                getData();
            }
        });
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Starts again from page 1 and drops the old rows first, since respondModel
                // appends.
                initRequest();
                if (territoryListBeans != null) {
                    territoryListBeans.clear();
                }
                getData();
            }
        });
    }

    //获取列表数据
    private void getData() {

        AppDataCallBack appDataCallBack = new AppDataCallBack() {
            @Override
            public void respondModel(Object responModel) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Reads the response as a JSONObject through a JSON string round trip, then parses
                // its "result" array into TerritoryOrderBean rows.
                JSONObject object = JSON.parseObject(JSON.toJSONString(responModel));
                //转换成javaBean
                List<TerritoryOrderBean> pageBeans = JSON.parseArray(JSON.toJSONString(object.get("result")), TerritoryOrderBean.class);
                // totalNum is read as a string and ".0" is removed before parsing, e.g. "12.0"
                // becomes "12" and then 12.0f.
                float number = Float.valueOf(object.getString("totalNum").replace(".0", ""));
                if (territoryListBeans == null) {
                    territoryListBeans = new ArrayList<>();
                }
                territoryListBeans.addAll(pageBeans);
                territoryOrderItemAdapter.setList(territoryListBeans);
                // Only the type 0 instance passes the count up, and only when its activity is a
                // TerritoryOrderListActivity; with any other host the call is skipped.
                if (type == 0) {
                    if (getActivity() instanceof TerritoryOrderListActivity) {
                        ((TerritoryOrderListActivity) getActivity()).onResumeNumber(number);
                    }
                }
            }

            @Override
            public boolean onError(int code, String msg) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Undoes a load-more increment so the same page is requested next time; page 1
                // stays at 1.
                if (territroyListRequest.page > 1) {
                    territroyListRequest.page = territroyListRequest.page - 1;
                }
                return super.onError(code, msg);
            }
        };
        // Sends territroyListRequest to TerritoryApi.manageGet at the region-and-report base URL
        // from UrlManager, with the callback above handling the result.
        new OKHttpRetrofit.Builder()
                .setContext(getActivity())
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(getActivity()).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class)
                .setApiMethodName("manageGet")
                .setObjects(new Object[]{territroyListRequest})
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * 已有数据时清空并重新加载
     */
    public void onResumeData() {
        // Does nothing until a response has created territoryListBeans, so a call made before the
        // first successful response sends no request.
        if (territoryListBeans != null) {
            territoryListBeans.clear();
            initRequest();
            getData();
        }
    }
}
