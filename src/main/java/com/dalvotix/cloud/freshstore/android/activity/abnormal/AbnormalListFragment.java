/*
 * Shows the abnormal-order records for one status in a paged pull-to-refresh list loaded from the
 * abnormal service. loadViewData reads the status from the arguments, sets up the adapter and
 * refresh listeners, then requests page 1. Pull-to-refresh, load-more and two EventBus
 * subscriptions each reset or advance the paging fields and call loadData, which posts jsonObject
 * as the request body. jsonObject keeps filter state between requests: an exception type code set
 * by refreshByRequest stays in it, while status, page and size are rewritten on every call. The
 * response callback either replaces or extends abnormalListBeans according to isPageRefresh, and
 * turns off load-more once a short page arrives.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal;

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

import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.adapter.AbnormalListAdapter;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.bean.AbnormalListBean;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.bean.AbnormalListPage;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.request.AbnormalListRequest;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.EmptyUtils;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class AbnormalListFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    TextView empty_view;
    /**
     * The adapter is built on the same abnormalListBeans instance, and setmLists is handed that
     * list again after each page is appended.
     */
    AbnormalListAdapter mAdapter;
    //列表数据集合
    List<AbnormalListBean> abnormalListBeans;
    //请求列表实体类
    AbnormalListRequest request;
    //是否已加载完所有数据
    private boolean isFinish;
    /**
     * Status read from the "type" argument; it is sent as "status" in every request, passed to the
     * detail screen on item click, and compared with the value posted under "refreshAbnormalList".
     */
    private int type;
    /**
     * Request body reused across loads; only refreshByRequest or the all-types reset in
     * getListByType changes its filter keys.
     */
    JSONObject jsonObject;
    //页数
    private int page = 1;
    //每页的最多个数
    private int size = 10;
    //是否是下拉刷新
    private boolean isPageRefresh;

    /**
     * The status is stored under "type" in the arguments so that initData can read it back,
     * including after the fragment is recreated.
     */
    public static AbnormalListFragment newInstance(int type) {
        AbnormalListFragment f = new AbnormalListFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        f.setArguments(b);
        return f;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_abnormal_list;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so the two subscriber methods only
        // receive events between those two points.
        EventBus.getDefault().register(this);
        // Order matters: initData must set type and jsonObject, and initRecyclerView must create
        // the list, before loadData's callback can append to it.
        initData();
        initRecyclerView();
        setRefreshListener();
        initListRequest();
        //加载数据
        loadData();
    }

    private void initData() {
        Bundle bundle = getArguments();
        // Without arguments, type stays 0 and the list is requested with status 0.
        if (EmptyUtils.isNotEmpty(bundle)) {
            type = bundle.getInt("type");
        }
        jsonObject = new JSONObject();
    }

    private void initRecyclerView() {
        abnormalListBeans = new ArrayList<>();
        mAdapter = new AbnormalListAdapter(mActivity, abnormalListBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
        // A click opens the detail screen with that row's applyOrderNo and this fragment's status;
        // position indexes the same list the adapter shows.
        mAdapter.setItemClickListener(new AbnormalListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转详情
                AbnormalDealActivity.gotoAbnormalDealActivity(mActivity, abnormalListBeans.get(position).getApplyOrderNo(), type);
            }
        });
    }

    private void setRefreshListener() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page number goes into the posted JSON with the status.
                page += 1;
                // With isPageRefresh false, the callback appends the next page instead of clearing
                // the rows first.
                isPageRefresh = false;
                loadData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh returns to page 1 with 10 rows and clears the end-of-data flag.
                // It also re-enables load-more, which a short page may have turned off.
                page = 1;
                size = 10;
                isFinish = false;
                refreshLayout.setEnableLoadMore(true);
                initListRequest();
                // With isPageRefresh true, the callback clears the old rows before adding page 1.
                isPageRefresh = true;
                //刷新计数
                EventBus.getDefault().post("", "refreshAbnormalNum");
                loadData();
            }
        });
    }


    /**
     * Creates the request object once and reuses it afterwards. In this fragment only setStatus
     * touches it, and the posted body is built from jsonObject rather than from this object.
     */
    private void initListRequest() {
        if (request == null) {
            request = new AbnormalListRequest();
        }

    }

    private void loadData() {
        initListRequest();
        /**
         *获取数据
         */
        getListByType(type);
    }

    private void getListByType(int type) {
        request.setStatus(type);
        // respondModel and onError both dismiss the wait dialog, so it closes whichever way the
        // request ends.
        showWaitDialog();
        AppDataCallBack<AbnormalListPage> callBack = new AppDataCallBack<AbnormalListPage>() {
            @Override
            public void respondModel(AbnormalListPage o) {
                dismissWaitDialog();
                // A null page, or a null or empty result list, hides the RecyclerView and shows
                // the empty view, while the rows already in abnormalListBeans are left as they
                // were.
                List<AbnormalListBean> records = o == null ? null : o.getResult();
                if (o == null || records == null || records.size() <= 0) {
                    recyclerView.setVisibility(View.GONE);
                    empty_view.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    empty_view.setVisibility(View.GONE);
                    // After a refresh the old rows are cleared, so page 1 replaces them; on
                    // load-more they are kept and the new page is appended.
                    if (abnormalListBeans != null && isPageRefresh) {
                        abnormalListBeans.clear();
                    }

                    // A page shorter than size marks the end. With size 10, a page of 7 sets
                    // isFinish and turns load-more off, while a full page of 10 leaves it on.
                    // isFinish stays true until a refresh resets it.
                    if (records.size() < size) {
                        isFinish = true;
                    }
                    if (isFinish) {
                        refreshLayout.setEnableLoadMore(false);
                    }
                    abnormalListBeans.addAll(records);
                    mAdapter.setmLists(abnormalListBeans);

                    if (records.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        empty_view.setVisibility(View.VISIBLE);
                    }
                }
                // Stops whichever refresh or load-more animation started this request.
                onComplete();
            }

            @Override
            public boolean onError(int code, String msg) {
                // On failure the list is hidden and the empty view shown, whatever rows were
                // loaded before; the base onError result is returned unchanged.
                dismissWaitDialog();
                recyclerView.setVisibility(View.GONE);
                empty_view.setVisibility(View.VISIBLE);
                onComplete();
                return super.onError(code, msg);
            }
        };

        String typeD = "";
        //选择全部类型时重置筛选条件
        try {
            // org.json's getString throws when the key is missing, so before any filter is set,
            // the exception is caught and typeD keeps its initial value, which means no reset
            // happens.
            typeD = jsonObject.getString("exceptionTypeCode");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // When the stored code equals the all-types label, the whole body is replaced, dropping
        // that label and every other stored key. For example, after refreshByRequest stores
        // "全部类型", the next body holds only status, page and size.
        if (!TextUtils.isEmpty(typeD) && typeD.equals("全部类型")) {
            jsonObject = new JSONObject();
        }

        try {
            // These three keys are rewritten on every call, so the body always carries the current
            // page rather than the previous one.
            jsonObject.put("status", type);
            jsonObject.put("page", page);
            jsonObject.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String postJsonString = "";
        if (jsonObject instanceof JSONObject) {
            postJsonString = JSONObjectInstrumentation.toString(jsonObject);
        } else {
            postJsonString = jsonObject.toString();
        }
        //对本模块进行URL的设置
        OKHttpRetrofit.Builder builderIns = new OKHttpRetrofit.Builder<AbnormalApi>();
        // Posts the body to AbnormalApi's abnormalList method at the base URL from
        // UrlManager.getAbnormalUrl, with the builder's own dialog off; this fragment shows its
        // own wait dialog through showWaitDialog.
        builderIns.setContext(getActivity()).isSpecialBaseUrl(true).setIsShowDialog(false).setSpecialBaseUrl(UrlManager.get(getActivity()).getAbnormalUrl())
                .setApiClass(AbnormalApi.class).setApiMethodName("abnormalList").setPostJson(postJsonString).setDataCallBack(callBack).create();
    }

    private void onComplete() {
        // Both checks allow for refreshLayout being null, as it is once the view binding has been
        // cleared.
        if (refreshLayout != null && refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    //刷新对应状态的列表
    @Subscriber(mode = ThreadMode.MAIN, tag = "refreshAbnormalList")
    public void refreshNum(int status) {
        // Every subscribed fragment receives the posted status, but only the one whose type equals
        // it reloads from page 1; for example, a fragment from newInstance(2) ignores a posted 1.
        // Unlike pull-to-refresh, this path does not post "refreshAbnormalNum".
        if (type == status) {
            page = 1;
            size = 10;
            isFinish = false;
            refreshLayout.setEnableLoadMore(true);
            initListRequest();
            isPageRefresh = true;
            loadData();
        }
    }

    /**
     * Receives filter changes posted under "refreshByRequestL" on the main thread. Only the
     * exception type code of the posted request is read, and size keeps its current value.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refreshByRequestL")
    public void refreshByRequest(AbnormalListRequest request) throws JSONException {
        // An empty code leaves the existing filter unchanged. The list starts again at page 1.
        if (!TextUtils.isEmpty(request.getExceptionTypeCode()))
            jsonObject.put("exceptionTypeCode", request.getExceptionTypeCode());
        //刷新
        page = 1;
        isFinish = false;
        // With isPageRefresh true, the callback replaces the list with the filtered page 1 instead
        // of appending to the old results.
        isPageRefresh = true;
        refreshLayout.setEnableLoadMore(true);
        loadData();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps EventBus from delivering refresh events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
