/*
 * Shows a paged, pull-to-refresh list of apply orders for the current shop, optionally narrowed to
 * a mid category passed in the launching Intent. loadViewData reads the Intent extras and the shop
 * code from saved store JSON, sets up the list and refresh listeners, then loads page one. Every
 * load goes through loadApplyData, whose callback either clears mItemsArrayList or appends to it,
 * depending on isPageRefresh. The fields page, size, isFinish and isPageRefresh are shared by the
 * refresh listeners, the callback and the error path. A MAIN-thread EventBus event tagged
 * applyStatusChange, or any resume once the list exists, reloads from page one.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.shelf.adapter.DeviceApplyAdapter;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.ApplyOrderRequest;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.DeviceOrderPageBean;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.StoreRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * @describe 申请记录
 */
public class DeviceApplyActivity extends BaseAct {
    @BindView(R.id.recycler_device_apply)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    TextView empty_view;
    @Override
    public int getResLayoutId() {
        return R.layout.activity_device_apply;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }
    private String midCategory;
    private String shopCode;
    private int standardWidth;

    /**
     * The extra keys here must match those read in getData; standardWidth is only passed on to the
     * detail screen when an item is tapped.
     */
    public static void gotoDeviceApplyActivity(Context context, String midCategory, int standardWidth) {
        Intent intent = new Intent(context, DeviceApplyActivity.class);
        intent.putExtra("midCategory", midCategory);
        intent.putExtra("standardWidth", standardWidth);
        context.startActivity(intent);
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroy; statusChange only fires while this activity is
        // registered.
        EventBus.getDefault().register(this);
        setTopTitle("申请记录");
        // The order matters: loadRefresh needs midCategory and shopCode, and the callback appends
        // to the list and adapter built by initRecyclerView.
        getData();
        getShopCode();
        initRecyclerView();
        setRefreshListener();
        loadRefresh();
    }

    private void getData() {
        midCategory = getIntent().getStringExtra("midCategory");
        // Falls back to 0 when the extra is absent.
        standardWidth = getIntent().getIntExtra("standardWidth",0);
    }

    private void getShopCode() {
        // Reads the store JSON saved under the key "store"; Gson returns null for null or empty
        // input, so the next line needs that data to have been saved.
        String storeJson = AndroidUtil.readString(mContext, "store");
        StoreRespond storeRespond = new Gson().fromJson(storeJson, StoreRespond.class);
        shopCode = storeRespond.getDataId();
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.shelf.DeviceApplyActivity",
                "base.library.android.activity.BaseAct");
        super.onResume();
        // Reloads page one on each resume once the list exists, for example after returning from
        // the detail screen; the list is only null before initRecyclerView has run.
        if (mItemsArrayList != null) {
            loadRefresh();
        }
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.shelf.DeviceApplyActivity");
    }

    /**
     * 设置刷新监听器
     */
    private void setRefreshListener() {
        /**
         * 设置是否启用下拉刷新功能
         */
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page and marks the load as an append, so the callback keeps
                // earlier rows; onError steps page back if this request fails.
                page++;
                isPageRefresh = false;
                loadApplyData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The same reset as loadRefresh; it also turns load-more back on, since a short
                // last page may have turned it off.
                page = 1;
                size = 10;
                isFinish = false;
                refreshlayout.setEnableLoadMore(true);
                isPageRefresh = true;
                loadApplyData();
            }
        });
    }
    /**
     * 初始化刷新数据
     */
    private void loadRefresh() {
        // Resets paging so the next response replaces the list rather than extending it.
        page = 1;//初始化数值
        size = 10;//初始化数值
        isFinish = false;//初始化数值
        refreshLayout.setEnableLoadMore(true);//设置能够上拉加载更多
        isPageRefresh = true;
        loadApplyData();
    }

    /**
     * 加载数据
     */
    private void loadApplyData() {
        // The view fields are checked for null because unbind in the view binding clears them, so
        // a response that arrives after that returns early.
        AppDataCallBack appDataCallBack = new AppDataCallBack<DeviceOrderPageBean>() {
            @Override
            public void respondModel(DeviceOrderPageBean res) {
                if (recyclerView == null || empty_view == null || refreshLayout == null) {
                    return;
                }
                if (res != null) {
                    if (res.getResult() != null) {
                        List<DeviceOrderPageBean.ResultBean> result = res.getResult();//返回List集合
                        if (result != null) {
                            //recyclerView有数据
                            recyclerView.setVisibility(View.VISIBLE);
                            empty_view.setVisibility(View.GONE);
                            // Only a refresh clears the list; a load-more keeps the earlier pages.
                            if (mItemsArrayList != null && isPageRefresh) {
                                mItemsArrayList.clear();
                            }
                            if (result.size() < size) {   //集合里面的list数据小于请求的每页的数据条数说明是最后一页了
                                isFinish = true;
                            }
                            // Example: with size 10, a page-3 response of 4 rows gives 4 < 10, so
                            // isFinish is set, load-more is turned off, and the 4 rows are
                            // appended for 24 in all.
                            if (isFinish) {
                                refreshLayout.setEnableLoadMore(false);//数据加载完毕，不再允许上拉加载更多
                            } else {
                                empty_view.setVisibility(View.GONE);
                            }
                            mItemsArrayList.addAll(result);//注意：将result添加到已有数据的list里面，不是赋值
                            // Gives the adapter the same list again after each change.
                            applyAdapter.setmLists(mItemsArrayList);
                            //数据一条即无，都无
                            if (result.size() == 0 && mItemsArrayList.size() == 0) {
                                recyclerView.setVisibility(View.GONE);
                                empty_view.setVisibility(View.GONE);
                            }
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            empty_view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        empty_view.setVisibility(View.VISIBLE);
                    }
                }
                // Reached even when res is null, so the refresh or load spinner always stops.
                onComplete();
            }

            @Override
            public boolean onError(int errorCode, String errorMsg) {
                // Undoes the page++ of a failed load-more so the next pull-up asks for the same
                // page: if page 3 fails, page returns to 2, and the next load-more requests 3
                // again.
                if (!isPageRefresh && page > 1) {
                    page--;
                }
                onComplete();
                // Stops the indicators first, then leaves the rest of the error handling to
                // AppDataCallBack.
                return super.onError(errorCode, errorMsg);
            }
        };
        //请求体
        ApplyOrderRequest applyOrderRequest = new ApplyOrderRequest();
        // The category is only set when non-empty; otherwise the request field is left unset.
        if(!TextUtils.isEmpty(midCategory)){
            applyOrderRequest.setMidCategoryCode(midCategory);
        }
        applyOrderRequest.setPage(page);
        applyOrderRequest.setSize(size);
        applyOrderRequest.setShopCode(shopCode);
        String json = JSON.toJSONString(applyOrderRequest);
        // Posts the JSON body to ShelfApi's postApplyOrderByPage, named as a string, against the
        // modular base URL; the result arrives in appDataCallBack.
        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getModularUrl())
                .setApiClass(ShelfApi.class)
                .setApiMethodName("postApplyOrderByPage")
                .setPostJson(json)
                .setDataCallBack(appDataCallBack)
                .create();

    }

    /**
     * Checks each indicator separately, since load-more and refresh are ended by different calls.
     */
    private void onComplete() {
        if (refreshLayout != null && refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }
    private void initRecyclerView() {
        // The adapter and the callback share this one list instance; the callback changes it in
        // place and then passes it back through setmLists.
        mItemsArrayList = new ArrayList<>();
        applyAdapter = new DeviceApplyAdapter(DeviceApplyActivity.this, mItemsArrayList);
        applyAdapter.setItemClickListener(new DeviceApplyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, DeviceOrderPageBean.ResultBean bean) {
                DeviceApplyDetailActivity.gotoDeviceApplyDetailAct(DeviceApplyActivity.this,bean.getApplyOrderNo(),standardWidth);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(DeviceApplyActivity.this));
        recyclerView.setAdapter(applyAdapter);//添加数据
    }

    DeviceApplyAdapter applyAdapter;
    private ArrayList<DeviceOrderPageBean.ResultBean> mItemsArrayList;
    /**
     * page is 1-based; both reset paths set size to 10.
     */
    private int page;
    private int size;
    private boolean isFinish;//是否完成
    private boolean isPageRefresh;//刷新动作

    @Subscriber(mode = ThreadMode.MAIN, tag = "applyStatusChange")
    public void statusChange(String flag) {
        loadRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
