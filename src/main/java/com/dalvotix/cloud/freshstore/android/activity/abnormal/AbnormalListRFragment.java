/*
 * Shows the abnormal-order records for one status in a paged pull-to-refresh list loaded from the
 * abnormal service, with optional week and year filtering. loadViewData reads the status, sets up
 * the adapter and refresh listeners, and loads page 1. Pull-to-refresh, load-more and the
 * "refreshAbnormalList" and "refreshByRequestR" events each reset or advance page and call
 * loadData, which posts jsonObject. jsonObject holds filters between requests: exceptionTypeCode,
 * plus week and year, which refreshByRequest adds only for status-1 requests. Status, page and
 * size are rewritten on every call. When the all-types code is seen, the body is rebuilt keeping
 * only week and year.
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

public class AbnormalListRFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    TextView empty_view;
    /**
     * Built on the same abnormalListBeans instance that the callback clears and appends to.
     */
    AbnormalListAdapter mAdapter;
    //列表数据集合
    List<AbnormalListBean> abnormalListBeans;
    //请求列表实体类
    AbnormalListRequest request;
    //是否已加载完所有数据
    private boolean isFinish;
    /**
     * Status from the "type" argument; it is sent as "status", passed to the detail screen, and
     * compared with events on "refreshAbnormalList".
     */
    private int type;
    /**
     * Body reused across loads; it keeps exceptionTypeCode, week and year until the all-types
     * reset or a later refreshByRequest changes them.
     */
    JSONObject jsonObject;

    //页数
    private int page = 1;
    //每页的最多个数
    private int size = 10;
    //是否是下拉刷新
    private boolean isPageRefresh;

    /**
     * The status travels in the arguments under "type", where initData reads it back.
     */
    public static AbnormalListRFragment newInstance(int type) {
        AbnormalListRFragment f = new AbnormalListRFragment();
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
        // The subscribers stay active from here until onDestroy unregisters them.
        EventBus.getDefault().register(this);
        // type and jsonObject, and then the list, must exist before loadData runs, because the
        // request and its callback use all three.
        initData();
        initRecyclerView();
        setRefreshListener();
        initListRequest();
        //加载数据
        loadData();
    }

    private void initData() {
        Bundle bundle = getArguments();
        // With no arguments, type keeps its default of 0.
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
        // A row click passes the clicked record's applyOrderNo and this fragment's status to the
        // detail screen.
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
                // With isPageRefresh false, the next page is appended to the rows already shown.
                isPageRefresh = false;
                loadData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets paging to page 1 with 10 rows and re-enables load-more, which a short
                // page may have turned off.
                page = 1;
                size = 10;
                isFinish = false;
                refreshLayout.setEnableLoadMore(true);
                initListRequest();
                // With isPageRefresh true, the callback clears the current rows before adding the
                // fresh page 1.
                isPageRefresh = true;
                //刷新计数
                EventBus.getDefault().post("", "refreshAbnormalNum");
                loadData();
            }
        });
    }


    /**
     * Creates the request object once; later loads only overwrite its status through setStatus,
     * and the body itself comes from jsonObject.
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
        // The dialog is dismissed in both respondModel and onError.
        showWaitDialog();
        AppDataCallBack<AbnormalListPage> callBack = new AppDataCallBack<AbnormalListPage>() {
            @Override
            public void respondModel(AbnormalListPage o) {
                dismissWaitDialog();
                // A missing page or an empty result shows the empty view and leaves
                // abnormalListBeans as it was.
                List<AbnormalListBean> records = o == null ? null : o.getResult();
                if (o == null || records == null || records.size() <= 0) {
                    recyclerView.setVisibility(View.GONE);
                    empty_view.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    empty_view.setVisibility(View.GONE);
                    // The list is cleared only for a refresh, so load-more keeps earlier pages on
                    // screen.
                    if (abnormalListBeans != null && isPageRefresh) {
                        abnormalListBeans.clear();
                    }

                    // A page with fewer than size rows ends paging. With size 10, a page of 4 sets
                    // isFinish and disables load-more until the next refresh resets it.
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
                // Ends the refresh or load-more animation that this request started.
                onComplete();
            }

            @Override
            public boolean onError(int code, String msg) {
                // An error hides the list and shows the empty view even if earlier pages were
                // loaded.
                dismissWaitDialog();
                recyclerView.setVisibility(View.GONE);
                empty_view.setVisibility(View.VISIBLE);
                onComplete();
                return super.onError(code, msg);
            }
        };

        String typeD = "";
        String week = "";
        String year = "";

        try {
            // getString throws when a key is missing, so on the first load all three reads fail
            // and keep their initial values.
            typeD = jsonObject.getString("exceptionTypeCode");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // A week or year missing from the body stays unset here, so neither is carried into a
            // rebuilt body.
            week = jsonObject.getString("week");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            year = jsonObject.getString("year");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On the all-types code the body is rebuilt with only week and year carried over, so the
        // exception filter is dropped but the date filter survives. Because getString returns them
        // as strings, they are re-added as string values.
        if (!TextUtils.isEmpty(typeD) && typeD.equals("全部类型")) {
            jsonObject = new JSONObject();
            //添加周，年
            if (!TextUtils.isEmpty(week)) {
                try {
                    jsonObject.put("week", week);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (!TextUtils.isEmpty(year)) {
                try {
                    jsonObject.put("year", year);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }


        try {
            // Written on every call, so the current page and size always overwrite the previous
            // ones.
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
        // UrlManager.getAbnormalUrl; the callback above handles the result.
        builderIns.setContext(getActivity()).isSpecialBaseUrl(true).setSpecialBaseUrl(UrlManager.get(getActivity()).getAbnormalUrl())
                .setApiClass(AbnormalApi.class).setApiMethodName("abnormalList").setPostJson(postJsonString).setDataCallBack(callBack).create();
    }

    private void onComplete() {
        // Null checks allow for refreshLayout being cleared by the view binding.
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
        // Only the fragment whose type equals the posted status reloads from page 1; for example,
        // a fragment made with newInstance(3) ignores a posted 1.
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
     * Receives filter changes posted under "refreshByRequestR" on the main thread; unlike a
     * refresh, size is not reset here.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refreshByRequestR")
    public void refreshByRequest(AbnormalListRequest request) throws JSONException {
        // Only a posted request with status 1 replaces this.request and may set week and year. For
        // any other status, only the exception type code is taken. The stored request's status is
        // overwritten with this fragment's type on the next load.
        if (request.getStatus() == 1) {
            this.request = request;
            //可以根据周次日期去重新定位
            if (request.getWeek() > 0) {
                // week and year are written only when week is positive. A request with week 12
                // sets week 12 and its year, while a week of 0 leaves any earlier week and year in
                // place.
                if (jsonObject != null) {
                    jsonObject.put("week", this.request.getWeek());
                    jsonObject.put("year", this.request.getYear());
                }
            }
        }
        // An empty code keeps the exception filter already in jsonObject.
        if (!TextUtils.isEmpty(request.getExceptionTypeCode())) {
            jsonObject.put("exceptionTypeCode", request.getExceptionTypeCode());
        }
        // Paging starts again at page 1.
        page = 1;
        isFinish = false;
        // With isPageRefresh true, the filtered page 1 replaces the list instead of being
        // appended.
        isPageRefresh = true;
        refreshLayout.setEnableLoadMore(true);
        loadData();
    }

    @Override
    public void onDestroy() {
        // Unregistering first means EventBus no longer delivers refresh events to this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
