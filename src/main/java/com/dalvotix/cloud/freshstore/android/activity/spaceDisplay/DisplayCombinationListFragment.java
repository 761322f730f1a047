/*
 * Shows a store's display combinations in a pull-to-refresh list, loaded through
 * SpaceApi.getDisplayCombinationList against the modular base URL. loadData builds a request from
 * the host activity's purchase group code and the store id, serializes it, removes taskStatus
 * unless the type is 1, and posts it. Its callback ends the refresh, fills the adapter and toggles
 * the empty view; for type 1 it also reports the count to the activity's tab title. Reloads come
 * from a pull, from resume, tab switch or unhide once the first reply has arrived, from a true
 * "isExecSuccess" event, and from updateCombinationList. The host must be
 * DisplayCombinationActivity, because getActivity() is cast to it.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.adapter.DisplayCombinationListAdapter;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.DisplayCombinationBean;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.GroupListRequest;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.EmptyUtils;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.CollectionUtils;
import com.dalvotix.freshstore.baseui.utils.UserInfoUtils;
import com.dalvotix.freshstore.baseui.utils.ViewUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class DisplayCombinationListFragment extends BaseFragment {
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private DisplayCombinationListAdapter mAdapter;
    /**
     * Read from the "type" argument. A value of 1 sends taskStatus=1 and updates the tab title;
     * any other value sends no taskStatus.
     */
    private int curType;
    /**
     * Stays true until the first response or error. While true, lifecycle reloads are skipped and
     * requests show the loading dialog.
     */
    private boolean mFirst = true;
    /**
     * Purchase group code sent with the latest request, compared on tab switch to decide whether a
     * reload is needed.
     */
    private String curPurchaseCode = "";
    /**
     * Last value passed to setUserVisibleHint; onResume reloads only while this is true.
     */
    private boolean mIsVisibleToUser = false;

    /**
     * The type is stored under "type" and read back in loadViewData, which falls back to 0 if the
     * key is absent.
     */
    public static DisplayCombinationListFragment newInstance(int type) {
        DisplayCombinationListFragment fragment = new DisplayCombinationListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requires mFirst to be false so that it does not repeat the initial load that
        // loadViewData already starts.
        if (mIsVisibleToUser && !mFirst) {
            loadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.mIsVisibleToUser = isVisibleToUser;
        // Reloads only when the code changed. For example, if "A" was last sent and the activity
        // now returns "B", it reloads; if the activity returns null, it never reloads here.
        if (isVisibleToUser && !mFirst) {
            //在viewpager切换页面时，检测PurchaseGroupCode值是否有改变
            String purchaseGroupCode = ((DisplayCombinationActivity) getActivity()).getPurchaseGroupCode();
            if (purchaseGroupCode != null && !purchaseGroupCode.equals(curPurchaseCode)) {
                loadData();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again after the first reply always refetches, with no check on the
        // code.
        if (!hidden && !mFirst) {
            loadData();
        }
    }

    private void loadData() {
        // Stops if detached, since the steps below cast getActivity() and pass it as the request
        // context.
        if (getActivity() == null) return;
        AppDataCallBack<List<DisplayCombinationBean>> callBack = new AppDataCallBack<List<DisplayCombinationBean>>() {
            @Override
            public void respondModel(List<DisplayCombinationBean> data) {
                // Cleared on both success and error, so after any first reply later loads run
                // without the dialog and lifecycle reloads are allowed.
                mFirst = false;
                DisplayCombinationListFragment.this.onComplete();
                // Null before initRecyclerView has run.
                if (mAdapter == null) return;
                if (CollectionUtils.isEmpty(data)) {
                    ViewUtil.setVisibility(emptyView, View.VISIBLE);
                } else {
                    ViewUtil.setVisibility(emptyView, View.GONE);
                }
                mAdapter.setData(data);
                // A null list counts as 0 in the tab title.
                if (curType == 1 && getActivity() != null) {
                    ((DisplayCombinationActivity) getActivity()).updateTabTitle(data == null ? 0 : data.size());
                }
            }

            @Override
            public boolean onError(int responeCode, String errorMessage) {
                mFirst = false;
                DisplayCombinationListFragment.this.onComplete();
                // Defers to the base callback's error handling and returns its result.
                return super.onError(responeCode, errorMessage);
            }
        };
        GroupListRequest groupListRequest = new GroupListRequest();
        String purchaseGroupCode = ((DisplayCombinationActivity) getActivity()).getPurchaseGroupCode();
        // An empty or null code is left off the request rather than sent blank.
        if (!TextUtils.isEmpty(purchaseGroupCode)) {//组织机构code
            groupListRequest.setPurchaseGroupCode(purchaseGroupCode);
        }
        groupListRequest.setShopCode(UserInfoUtils.getStoreId(getActivity()));//门店编码
        // Recorded even when empty or null, so setUserVisibleHint compares against exactly what
        // was requested.
        curPurchaseCode = purchaseGroupCode;
        if (curType == 1) {//任务状态
            groupListRequest.setTaskStatus(curType);
        }
        String postJson = JSON.toJSONString(groupListRequest);
        // Removes any taskStatus key that serialization wrote, so only type 1 sends the field.
        postJson = removeDefaultTaskStatus(postJson);
        // setIsShowDialog(mFirst) shows a blocking dialog only until the first reply; later pulls
        // rely on the refresh header.
        new OKHttpRetrofit.Builder<List<DisplayCombinationBean>>()
                .setContext(getActivity())
                .isSpecialBaseUrl(true)
                .setIsShowDialog(mFirst)
                .setSpecialBaseUrl(UrlManager.get(getActivity()).getModularUrl())
                .setApiClass(SpaceApi.class)
                .setApiMethodName("getDisplayCombinationList")
                .setDataCallBack(callBack)
                .setPostJson(postJson)
                .create();
    }

    /*
    * 默认请求状态不为1时，会去掉这个字段值
    * */
    private String removeDefaultTaskStatus(String defaultStr) {
        // Parses the JSON with org.json and drops the key. On a parse failure it prints the stack
        // trace and returns the input unchanged, so the request still goes out.
        if (curType != 1) {
            try {
                JSONObject jsonObject = new JSONObject(defaultStr);
                jsonObject.remove("taskStatus");
                defaultStr = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return defaultStr;
    }

    /**
     * Ends the pull-to-refresh animation only if one is running. The null check covers a reply
     * that arrives after the views are unbound.
     */
    private void onComplete() {
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_display_combination_list;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // The type must be read before loadData, because the request and the tab-title update
        // depend on it.
        Bundle bundle = getArguments();
        if (EmptyUtils.isNotEmpty(bundle)) {
            curType = bundle.getInt("type", 0);
        }
        // Paired with unregister in onDestroyView, so events are received only while the view
        // exists.
        EventBus.getDefault().register(this);
        // The adapter is created before the first loadData, so its callback has somewhere to put
        // the data.
        initRecyclerView();
        setRefreshListener();
        loadData();
    }

    private void initRecyclerView() {
        mAdapter = new DisplayCombinationListAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
    }

    private void setRefreshListener() {
        refreshLayout.setEnableRefresh(true);
        // Load-more is switched off, so its empty listener never runs; the whole list comes back
        // in one call.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reply or error calls onComplete, which stops the refresh spinner.
                loadData();
            }
        });
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * Entry point for callers outside the fragment that need a refetch.
     */
    public void updateCombinationList() {
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Only a true payload reloads; false is ignored.
     */
    @Subscriber(tag = "isExecSuccess", mode = ThreadMode.MAIN)
    public void execSuccess(boolean isExecSuccess) {
        if (isExecSuccess) {
            loadData();
        }
    }
}
