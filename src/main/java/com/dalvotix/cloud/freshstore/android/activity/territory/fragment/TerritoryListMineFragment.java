/*
 * Shows a paged, pull-to-refresh list of TerritoryListBean rows from TerritoryApi.pageQuery,
 * restricted by isMine and filtered either by product codes or by a status type. It follows the
 * same flow as TerritoryListFragment: loadViewData reads the factory arguments, builds
 * territroyListRequest, wires the list and refresh listeners and asks for page 1. Each response
 * appends to territoryListBeans and pushes the whole list to the adapter. The first load,
 * pull-to-refresh and the "resume" event rebuild the request at page 1 and clear the rows,
 * load-more raises the page, and a failure steps it back.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.fragment.BaseFragment;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.TerritoryListAdapter;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TerritoryListBean;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TerritroyListRequest;
import com.dalvotix.cloud.freshstore.android.activity.territory.mvp.TerritoryApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class TerritoryListMineFragment extends BaseFragment {

    /**
     * Status mode: "queryData" is absent from the arguments, so initRequest chooses a queryType
     * from type.
     */
    public static TerritoryListMineFragment getInstance(int type) {
        TerritoryListMineFragment territoryListFragment = new TerritoryListMineFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        territoryListFragment.setArguments(bundle);
        return territoryListFragment;
    }

    /**
     * Product-code mode: a non-null queryData is sent as productCodes and type stops affecting the
     * request; a null array behaves like the one-argument factory.
     */
    public static TerritoryListMineFragment getInstance(int type, String[] queryData) {
        TerritoryListMineFragment territoryListFragment = new TerritoryListMineFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putStringArray("queryData", queryData);
        territoryListFragment.setArguments(bundle);
        return territoryListFragment;
    }

    @BindView(R.id.territory_rv)
    RecyclerView territoryRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Read from the arguments; only the values 0 to 3 set a queryType.
     */
    private int type;
    TerritoryListAdapter territoryListAdapter;
    private TerritroyListRequest territroyListRequest;
    Unbinder unbinder;
    /**
     * Rows of all pages loaded so far; null until the first successful response, and cleared in
     * place before each reload.
     */
    private List<TerritoryListBean> territoryListBeans;
    //商品编码参数
    private String[] queryData;

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so "resume" events arrive only while the
        // fragment's views are set up.
        EventBus.getDefault().register(this);
        type = getArguments().getInt("type");
        //不为空时根据商品编码去请求接口数据
        queryData = getArguments().getStringArray("queryData");
        //根据查询方式（商品/任务状态）初始化一下请求参数
        initRequest();

        initRv();

        // The request was built above, so the refresh listeners and the first getData call both
        // work on it.
        setRefreshLinear();

        //load获取数据
        getData();
    }

    /**
     * Builds a new request on every call, so page returns to 1; e.g. type 2 with no queryData
     * gives page 1, size 10, isMine true, queryType 10.
     */
    private void initRequest() {
        territroyListRequest = new TerritroyListRequest();
        territroyListRequest.page = 1;
        territroyListRequest.size = 10;
        // The only request setting that differs from TerritoryListFragment; every request built
        // here, including those rebuilt on refresh or "resume", carries it.
        territroyListRequest.isMine = true;
        if (queryData == null) {
            //按状态查询
            if (type == 0) {
                territroyListRequest.queryType = 20;
            } else if (type == 1) {
                territroyListRequest.queryType = 30;
            } else if (type == 2) {
                territroyListRequest.queryType = 10;
            } else if (type == 3) {
                territroyListRequest.queryType = 50;
            }
        } else {
            territroyListRequest.productCodes = queryData;
        }

    }

    private void initRv() {

        territoryListAdapter = new TerritoryListAdapter(getActivity());
        territoryRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        territoryRv.setAdapter(territoryListAdapter);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the inflated view and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.territory_list_fragment;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used; getData calls the API itself.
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
                // Raises the page on the shared request; onError lowers it again if this page
                // fails, so the next load-more asks for the same page.
                territroyListRequest.page = territroyListRequest.page + 1;
                getData();
            }
        });
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to page 1 with the old rows dropped first, because respondModel appends to
                // the list.
                initRequest();
                if (territoryListBeans != null) {
                    territoryListBeans.clear();
                }
                getData();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so a late network response must check
        // refreshLayout.
        unbinder.unbind();
        // Stops "resume" events from reaching a fragment whose views have been released.
        EventBus.getDefault().unregister(this);
    }

    /**
     * An EventBus post tagged "resume" reloads from page 1 on the main thread, in the same steps
     * as pull-to-refresh; the string argument is not read.
     */
    @Subscriber(tag = "resume", mode = ThreadMode.MAIN)
    public void resume(String s) {
        initRequest();
        if (territoryListBeans != null) {
            territoryListBeans.clear();
        }
        getData();
    }

    //获取列表数据
    private void getData() {

        AppDataCallBack appDataCallBack = new AppDataCallBack() {
            @Override
            public void respondModel(Object responModel) {
                if (refreshLayout == null) {
                    return;
                }
                // Finishes both indicators, so the one started by either gesture stops.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Serializes and reparses the response to get a JSONObject whatever its runtime
                // type, then parses its "result" array into TerritoryListBean rows.
                JSONObject object = JSON.parseObject(JSON.toJSONString(responModel));
                //转换成javaBean
                List<TerritoryListBean> pageBeans = JSON.parseArray(JSON.toJSONString(object.get("result")), TerritoryListBean.class);
                if (territoryListBeans == null) {
                    territoryListBeans = new ArrayList<>();
                }
                territoryListBeans.addAll(pageBeans);
                territoryListAdapter.setList(territoryListBeans);
                Log.d("tag", responModel.toString());
            }

            @Override
            public boolean onError(int code, String msg) {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                // Reverses the load-more increment, e.g. a failed page 4 sets page back to 3; page
                // 1 stays at 1.
                if (territroyListRequest.page > 1) {
                    territroyListRequest.page = territroyListRequest.page - 1;
                }
                return super.onError(code, msg);
            }
        };
        // Posts territroyListRequest to TerritoryApi.pageQuery at the region-and-report base URL
        // from UrlManager, with the callback above handling success and failure.
        new OKHttpRetrofit.Builder()
                .setContext(getActivity())
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(getActivity()).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class)
                .setApiMethodName("pageQuery")
                .setObjects(new Object[]{territroyListRequest})
                .setDataCallBack(appDataCallBack)
                .create();
    }

}
