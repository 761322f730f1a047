/*
 * Shows a paged, pull-to-refresh list of TerritoryListBean rows fetched from
 * TerritoryApi.pageQuery, filtered either by product codes or by a status type. The getInstance
 * factories store the arguments, and loadViewData reads them, builds territroyListRequest, sets up
 * the RecyclerView and the refresh listeners, then asks for page 1. Each response appends its rows
 * to the shared territoryListBeans and hands that list to the adapter. Because of that, the first
 * load, pull-to-refresh and the "resume" event all rebuild the request at page 1 and clear the
 * list first, while load-more only raises the page. A failed page request steps the page number
 * back, so the same page is asked for again next time.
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

public class TerritoryListFragment extends BaseFragment {

    /**
     * Status mode: no "queryData" is stored, so getStringArray returns null in loadViewData and
     * initRequest maps type to a queryType.
     */
    public static TerritoryListFragment getInstance(int type) {
        TerritoryListFragment territoryListFragment = new TerritoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        territoryListFragment.setArguments(bundle);
        return territoryListFragment;
    }
    /**
     * Product-code mode: a non-null queryData is sent as productCodes and type no longer affects
     * the request; passing null here behaves like the one-argument factory.
     */
    public static TerritoryListFragment getInstance(int type,String[] queryData) {
        TerritoryListFragment territoryListFragment = new TerritoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putStringArray("queryData",queryData);
        territoryListFragment.setArguments(bundle);
        return territoryListFragment;
    }

    @BindView(R.id.territory_rv)
    RecyclerView territoryRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Read from the arguments; only the values 0 to 3 select a queryType.
     */
    private int type;
    TerritoryListAdapter territoryListAdapter;
    private TerritroyListRequest territroyListRequest;
    Unbinder unbinder;
    /**
     * Rows of every page loaded so far; stays null until the first successful response and is
     * cleared, not replaced, when the list reloads.
     */
    private List<TerritoryListBean> territoryListBeans;
    //商品编码参数
    private String[] queryData;
    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so the "resume" subscriber is only
        // registered while the view set up here exists.
        EventBus.getDefault().register(this);
        type = getArguments().getInt("type");
        //不为空时根据商品编码去请求接口数据
        queryData = getArguments().getStringArray("queryData");
        //根据查询方式（商品/任务状态）初始化一下请求参数
        initRequest();

        initRv();

        // initRequest has already run, so the listeners installed here and the getData call below
        // all use a built request.
        setRefreshLinear();

        //load获取数据
        getData();
    }

    /**
     * Builds a new request on each call, so page goes back to 1 and the old request object is
     * dropped; e.g. type 1 with no queryData gives page 1, size 10, queryType 30, and a type
     * outside 0 to 3 leaves queryType at the new object's default.
     */
    private void initRequest() {
        territroyListRequest = new TerritroyListRequest();
        territroyListRequest.page = 1;
        territroyListRequest.size = 10;
        if(queryData==null){
            //按状态查询
            if (type==0){
                territroyListRequest.queryType = 20;
            }else if (type==1){
                territroyListRequest.queryType = 30;
            }else if (type ==2){
                territroyListRequest.queryType = 10;
            }else if (type == 3){
                territroyListRequest.queryType = 50;
            }
        }else {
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
        // Fills the @BindView fields from the inflated view and keeps the Unbinder so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.territory_list_fragment;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used; getData makes the network call directly.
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
                // Raises the page on the shared request in place; if that page fails, onError
                // lowers it again, e.g. 2 becomes 3 and then 2 after an error.
                territroyListRequest.page = territroyListRequest.page +1;
                getData();
            }
        });
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets to page 1 and drops the old rows before fetching, since respondModel
                // appends rather than replaces.
                initRequest();
                if (territoryListBeans!=null){
                    territoryListBeans.clear();
                }
                getData();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields; a response arriving after this finds a null
        // refreshLayout and is dropped in respondModel.
        unbinder.unbind();
        // Stops "resume" events from reloading a fragment whose views have been released.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any EventBus post tagged "resume" reloads from page 1 on the main thread, in the same steps
     * as pull-to-refresh; the string payload is not used.
     */
    @Subscriber(tag = "resume", mode = ThreadMode.MAIN)
    public void resume(String s) {
        initRequest();
        if (territoryListBeans!=null){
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
                // Both indicators are finished whichever gesture started the request, so the one
                // that is running stops.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Turns the response into a JSON string and back so it can be read as a JSONObject
                // whatever its runtime type; the "result" array is then parsed into
                // TerritoryListBean rows.
                JSONObject object = JSON.parseObject(JSON.toJSONString(responModel));
                //转换成javaBean
                List<TerritoryListBean> pageBeans = JSON.parseArray(JSON.toJSONString(object.get("result")), TerritoryListBean.class);
                if (territoryListBeans ==null){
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
                // Undoes the load-more increment so the failed page is asked for again; page 1 is
                // never lowered to 0.
                if (territroyListRequest.page > 1) {
                    territroyListRequest.page = territroyListRequest.page - 1;
                }
                return super.onError(code, msg);
            }
        };
        // Sends territroyListRequest to TerritoryApi.pageQuery at the region-and-report base URL
        // from UrlManager, and the callback above receives the outcome.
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
