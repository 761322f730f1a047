/*
 * Shows one page-based list of entry records in a fragment whose behaviour is chosen by an int
 * "type" argument. Each list screen uses one of two request objects: type 4 uses a request without
 * status, and every other type uses a status-filtered request. Pull-to-refresh, load-more, the
 * event-bus reload and delete/submit all reset or advance that request and append server results
 * into the shared approachBeanList. The adapter reads check flags from that list, which drive the
 * select-all box, delete and submit. Only type 0 shows the bottom action bar and the floating scan
 * button.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.android.fragment.BaseFragment;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.LogUtil;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.approach.ApproachApi;
import com.dalvotix.cloud.freshstore.android.activity.approach.activity.ApproachAddActivity;
import com.dalvotix.cloud.freshstore.android.activity.approach.activity.ApproachSavaActivity;
import com.dalvotix.cloud.freshstore.android.activity.approach.adapter.ApproachListAdapter;
import com.dalvotix.cloud.freshstore.android.activity.approach.bean.ApproachItemBean;
import com.dalvotix.cloud.freshstore.android.activity.approach.bean.ApproachItemBeanList;
import com.dalvotix.cloud.freshstore.android.activity.approach.bean.ApproachNotStatusRequest;
import com.dalvotix.cloud.freshstore.android.activity.approach.bean.ApproachRequest;
import com.dalvotix.cloud.freshstore.android.activity.approach.bean.DeleteRequest;
import com.dalvotix.cloud.freshstore.android.activity.approach.view.MyScrollListener;
import com.dalvotix.cloud.freshstore.android.activity.foodhundred.ScannerActivity;
import com.dalvotix.cloud.freshstore.android.widget.dialog.TigsDialog;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.EmptyUtils;
import com.dalvotix.cloud.freshstore.util.FixLayoutManager;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.CollectionUtils;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 入场列表
 */
public class ApproachListFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound view
     * fields are only valid between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    /**
     * Single backing list for the adapter. Load-more appends to it, while refresh, reload events
     * and successful delete/submit clear it first, so it always holds pages 1..n of the current
     * query.
     */
    List<ApproachItemBean> approachBeanList = new ArrayList<>();
    ApproachListAdapter mAdapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_floating)
    TextView tv_floating;
    @BindView(R.id.check_apply_ctv)
    CheckedTextView checkApplyCtv;
    @BindView(R.id.check_all_ll)
    LinearLayout checkAllLl;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;
    @BindView(R.id.add_approach_tv)
    TextView addApproachTv;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    /**
     * Read from the "type" argument in loadViewData. It stays 0 when no arguments are present,
     * which gives the type-0 layout with the bottom bar.
     */
    private int type;
    /**
     * Only one of these two requests is built for a given fragment, chosen by type; the other
     * stays null.
     */
    private ApproachRequest approachRequest;
    private ApproachNotStatusRequest approachNotStatusRequest;

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_approach_list;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * Factory that stores type in the arguments bundle, so the value survives fragment re-creation
     * and is read back in loadViewData.
     */
    public static ApproachListFragment newInstance(int type) {
        ApproachListFragment instance = new ApproachListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        instance.setArguments(args);
        return instance;
    }

    /**
     * Resets paging to page 1 with 50 rows and copies the fragment type into status. Every fresh
     * load calls this before clearing the list, so stale page numbers are never reused.
     */
    private void initRequest() {
        approachRequest = new ApproachRequest();
        approachRequest.page = 1;
        approachRequest.size = 50;
        approachRequest.status = type;
    }

    /**
     * Same reset for the type-4 request, which carries no status field.
     */
    private void initApproachNotStatusRequest() {
        approachNotStatusRequest = new ApproachNotStatusRequest();
        approachNotStatusRequest.page = 1;
        approachNotStatusRequest.size = 50;
    }

    private boolean isCheckAll;//默认不选择

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Registration pairs with the unregister in onDestroy; without it, onResumeThisFragment
        // never fires.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (EmptyUtils.isNotEmpty(bundle)) {
            type = bundle.getInt("type");
        }
        // Type 0 is the only type that reveals the bottom bar and floating button here. Result
        // handling later hides or shows the bar again based on list size.
        if (type == 0) {
            bottomRl.setVisibility(View.VISIBLE);
            tv_floating.setVisibility(View.VISIBLE);
        }
        initRecyclerView();
        setRefreshListener();
        initListener();
        // Type 4 queries the status-free endpoint; every other type queries the status-filtered
        // one. The same split is repeated in load-more, refresh and the reload event.
        if (type == 4) {
            initApproachNotStatusRequest();
            loadDataNotStatus();
        } else {
            initRequest();
            loadData();
        }
    }

    private void initListener() {
        checkAllLl.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        addApproachTv.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the adapter with the type, wires item clicks and check changes back into
     * approachBeanList, and slides the floating button on scroll.
     */
    private void initRecyclerView() {
        // Replaces the list created at field declaration. The adapter receives this instance later
        // through setDatas.
        approachBeanList = new ArrayList<>();
        mAdapter = new ApproachListAdapter(mActivity, type);
        mAdapter.setItemClickListener(new ApproachListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View child, int position) {
                // Guards against a stale position, for example a click arriving after a refresh
                // has cleared the list.
                if (CollectionUtils.isIndexInsideOfBounds(approachBeanList, position)) {
                    if (approachBeanList.get(position) != null) {
                        // Status 0 items open the save screen with the whole bean; any other
                        // status opens the add screen with just the id.
                        if (approachBeanList.get(position).status == 0) {
                            ApproachSavaActivity.gotoApproachSavaActivity(getActivity(), approachBeanList.get(position));
                        } else {
                            ApproachAddActivity.gotoApproachAddActivity(getActivity(), approachBeanList.get(position).id);
                        }
                    }
                }
            }

            @Override
            public void onItemClick(List<ApproachItemBean> datas) {
                mAdapter.notifyDataSetChanged();
                if (approachBeanList != null) {
                    boolean isAll = true;
                    for (ApproachItemBean p : datas) {
                        if (!p.isCheck) {
                            isAll = false;
                        }
                    }
                    checkApplyCtv.setChecked(isAll);
                }
            }
        });
        recyclerView.setLayoutManager(new FixLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new MyScrollListener(new MyScrollListener.HideAndShowListener() {
            @Override
            public void hide() {
                // Slides the button right by its own width plus its right margin, so it moves
                // fully past the screen edge. For example, width 120 and margin 16 give
                // translationX 136.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tv_floating.getLayoutParams();
                tv_floating
                        .animate()
                        .translationX(tv_floating.getWidth() + params.rightMargin)
                        .setInterpolator(new AccelerateInterpolator(3))
                ;
            }

            @Override
            public void show() {
                // Returns the button to its laid-out position. The fetched params are not used for
                // the show animation.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tv_floating.getLayoutParams();
                tv_floating.animate()
                        .translationX(0)
                        .setInterpolator(new DecelerateInterpolator(3));
            }
        }));

        // Opens the scanner with the same scannerIndex extra as the add_approach_tv button in
        // onClick.
        tv_floating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, ApproachListFragment.class);
                Intent intent = new Intent(getActivity(), ScannerActivity.class);
                intent.putExtra("scannerIndex", 16);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Load-more advances the page of whichever request this type uses, while refresh clears the
     * list and starts again from page 1.
     */
    private void setRefreshListener() {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (type == 4) {
                    // Page 1 becomes 2, and the result handler appends page 2 after the rows
                    // already in approachBeanList.
                    approachNotStatusRequest.page = approachNotStatusRequest.page + 1;
                    loadDataNotStatus();
                } else {
                    approachRequest.page = approachRequest.page + 1;
                    loadData();
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing before the reload is what stops refreshed page 1 from being appended
                // after old rows.
                approachBeanList.clear();
                if (type == 4) {
                    initApproachNotStatusRequest();
                    loadDataNotStatus();
                } else {
                    initRequest();
                    loadData();
                }
            }
        });
    }

    /**
     * Fetches the status-filtered list from the region/report base URL through ApproachApi
     * "getList" and appends the returned page in the callback.
     */
    private void loadData() {
        AppDataCallBack<ApproachItemBeanList> result = new AppDataCallBack<ApproachItemBeanList>() {
            @Override
            public void respondModel(ApproachItemBeanList model) {
                try {
                    if (model != null) {
                        Log.d("a", model.toString());
                    }
                    // Both spinners are stopped on every response, including a null model, so the
                    // refresh layout never stays stuck loading.
                    refreshLayout.finishLoadMore();//加载完成
                    refreshLayout.finishRefresh();
                    if (model != null) {
                        if (model.result != null) {
                            approachBeanList.addAll(model.result);
                            // If select-all was on, newly appended rows are also marked checked.
                            // If it was off, existing check flags are left untouched.
                            if (checkApplyCtv.isChecked()) {
                                setCheckAll(true);
                            }
                            mAdapter.setDatas(approachBeanList);
                        }
                    }
                    // With no rows, the list and bottom bar are hidden and the empty view is
                    // shown. With rows, only type 0 gets the bottom bar back.
                    if (approachBeanList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        emptyLl.setVisibility(View.VISIBLE);
                        bottomRl.setVisibility(View.GONE);
                    } else if (approachBeanList.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyLl.setVisibility(View.GONE);
                        if (type == 0) {
                            bottomRl.setVisibility(View.VISIBLE);
                        } else {
                            bottomRl.setVisibility(View.GONE);
                        }
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public boolean onError(int errCode, String errMsg) {
                // The null check covers a response that arrives after onDestroyView has cleared
                // the bound views.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();//结束加载
                    refreshLayout.finishRefresh();
                }
                return super.onError(errCode, errMsg);
            }
        };
        //获取入场列表
        new OKHttpRetrofit.Builder<>().setContext(getActivity())
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(getActivity()).getRegionAndReportUrl())
                .setApiClass(ApproachApi.class).setApiMethodName("getList").setObjects(new Object[]{approachRequest})
                .setDataCallBack(result).create();

    }

    /**
     * Type-4 counterpart of loadData, calling "getListNotStayus" with the status-free request.
     */
    private void loadDataNotStatus() {
        AppDataCallBack<ApproachItemBeanList> result = new AppDataCallBack<ApproachItemBeanList>() {
            @Override
            public void respondModel(ApproachItemBeanList model) {
                try {
                    if (model != null) {
                        Log.d("a", model.toString());
                    }
                    refreshLayout.finishLoadMore();//加载完成
                    refreshLayout.finishRefresh();
                    if (model != null) {
                        if (model.result != null) {
                            approachBeanList.addAll(model.result);
                            // Unlike loadData, this applies the select-all state either way, so
                            // when the box is off it clears every row's check flag after each
                            // page.
                            setCheckAll(checkApplyCtv.isChecked());
                            mAdapter.setDatas(approachBeanList);
                        }
                    }
                    if (approachBeanList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        emptyLl.setVisibility(View.VISIBLE);
                        bottomRl.setVisibility(View.GONE);
                    } else if (approachBeanList.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyLl.setVisibility(View.GONE);
                        // In this path the bottom bar stays hidden even when rows exist.
                        bottomRl.setVisibility(View.GONE);
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public boolean onError(int errCode, String errMsg) {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();//结束加载
                    refreshLayout.finishRefresh();
                }
                return super.onError(errCode, errMsg);
            }
        };
        //获取入场列表
        new OKHttpRetrofit.Builder<>().setContext(getActivity())
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(getActivity()).getRegionAndReportUrl())
                .setApiClass(ApproachApi.class).setApiMethodName("getListNotStayus")
                .setObjects(new Object[]{approachNotStatusRequest})
                .setDataCallBack(result).create();

    }

    /**
     * Posts the selected ids as JSON to ApproachApi "delete". On success the list is rebuilt from
     * page 1 of the status-filtered query.
     */
    private void delete(List<Long> ids) {
        AppDataCallBack<Object> result = new AppDataCallBack<Object>() {
            @Override
            public void respondModel(Object model) {

                try {
                    // The reload calls initRequest and loadData, which are the status-filtered
                    // request and query.
                    initRequest();
                    approachBeanList.clear();
                    loadData();
                } catch (Exception e) {

                }
            }

            @Override
            public boolean onError(int errCode, String errMsg) {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();//结束加载
                    refreshLayout.finishRefresh();
                }
                return super.onError(errCode, errMsg);
            }
        };

        DeleteRequest request = new DeleteRequest();
        request.ids = ids;

        new OKHttpRetrofit.Builder<>().setContext(getActivity())
                .isSpecialBaseUrl(true).setSpecialBaseUrl(UrlManager.get(getActivity()).getRegionAndReportUrl())
                .setApiClass(ApproachApi.class).setApiMethodName("delete")
                .setPostJson(JsonUtil.toJSONString(request))
                .setDataCallBack(result).create();

    }

    /**
     * Posts the selected ids to ApproachApi "add" in the same DeleteRequest shape. On success it
     * shows a toast and reloads page 1 through loadData.
     */
    private void add(List<Long> ids) {
        AppDataCallBack<Object> result = new AppDataCallBack<Object>() {
            @Override
            public void respondModel(Object model) {
                try {
                    ToastUtils.showLong("提交成功");
                    initRequest();
                    approachBeanList.clear();
                    loadData();
                } catch (Exception e) {

                }
            }

            @Override
            public boolean onError(int errCode, String errMsg) {
                // This error code is only logged and reported as handled by returning true, so the
                // base callback's own handling is skipped.
                if (errCode == 9002153) {
                    LogUtil.d("code="+errCode+"网络系统繁忙，请稍后重试");
                    return true;
                }
                return super.onError(errCode, errMsg);
            }
        };

        DeleteRequest request = new DeleteRequest();
        request.ids = ids;

        new OKHttpRetrofit.Builder<>().setContext(getActivity())
                .isSpecialBaseUrl(true).setSpecialBaseUrl(UrlManager.get(getActivity()).getRegionAndReportUrl())
                .setApiClass(ApproachApi.class).setApiMethodName("add")
                .setPostJson(JsonUtil.toJSONString(request)).setDataCallBack(result).create();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated view fields to the inflated view from the base class before it is
        // returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);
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
        // Each branch that returns early calls the analytics tracker itself, because the tracking
        // call at the end of the method would otherwise be skipped.
        CrashTrail.getInstance().onClickEventEnter(view, ApproachListFragment.class);
        if (view.getId() == R.id.check_all_ll) {
            // Toggles the box first, then pushes the new state to every row in approachBeanList.
            checkApplyCtv.setChecked(!checkApplyCtv.isChecked());
            setCheckAll(checkApplyCtv.isChecked());
        } else if (view.getId() == R.id.tv_delete) {
            List<Long> ids = getIds();
            {
                if (ids == null || ids.size() == 0) {
                    ToastUtils.showLong("请选择商品");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Deletion runs only after the user confirms. The ids list is captured at click
                // time, so later check changes do not alter what is deleted.
                TigsDialog instance = TigsDialog.getInstance("删除", "", "确认");
                instance.setOnSureClickListener(new TigsDialog.OnSureClickListener() {
                    @Override
                    public void onSureClick(String name) {
                        delete(ids);
                    }
                });
                instance.show(getFragmentManager(), "tigsDialog");
            }

        } else if (view.getId() == R.id.tv_submit) {
            List<Long> ids = getIds();
            {
                if (ids == null || ids.size() == 0) {
                    ToastUtils.showLong("请选择商品");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Submit has no confirmation step and sends the checked ids straight away.
                add(ids);
            }
        } else if (view.getId() == R.id.add_approach_tv) {
            Intent intent = new Intent(getActivity(), ScannerActivity.class);
            intent.putExtra("scannerIndex", 16);
            startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Collects the ids of checked rows in list order and returns an empty list when none are
     * checked. Callers treat null and empty alike.
     */
    private List<Long> getIds() {
        if (approachBeanList != null) {
            List<Long> list = new ArrayList<>();
            for (int i = 0; i < approachBeanList.size(); i++) {
                ApproachItemBean approachItemBean = approachBeanList.get(i);
                if (approachItemBean.isCheck) {
                    list.add(approachItemBean.id);
                }
            }
            return list;
        }
        return null;
    }

    /**
     * Event-bus handler run on the main thread for the "onResumeThisFragment" tag. The int payload
     * is ignored, and it always reloads page 1 for this fragment's type.
     */
    @Subscriber(tag = "onResumeThisFragment", mode = ThreadMode.MAIN)
    public void onResumeThisFragment(int code) {
        if (approachBeanList != null) {
            approachBeanList.clear();
        }
        if (type != 4) {
            initRequest();
            loadData();
        } else {
            initApproachNotStatusRequest();
            loadDataNotStatus();
        }
    }

    /**
     * Sets every row's check flag, then redraws the adapter so the boxes reflect it.
     */
    private void setCheckAll(boolean isAll) {
        for (ApproachItemBean p : approachBeanList) {
            p.isCheck = isAll;
        }
        mAdapter.notifyDataSetChanged();
    }
}
