/*
 * Shows one category of feedback records as a paged, pull-to-refresh list, with the category taken
 * from the fragment arguments. loadViewData registers with the event bus, reads the category,
 * builds the adapter over a shared list, wires refresh and load-more, and makes the first request.
 * Each load fills a reused FeedbackListRequest with page, size and status equal to the category,
 * posts it as JSON to getFeedbackList on the feedback base URL, and the callback either replaces
 * or appends rows, depending on isPageRefresh. A short page ends paging. Both pull-to-refresh and
 * a matching "refreshList" event reset paging and reload.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.fragment.BaseFragment;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.approach.view.MyScrollListener;
import com.dalvotix.cloud.freshstore.android.activity.feedback.FeedbackApi;
import com.dalvotix.cloud.freshstore.android.activity.feedback.FeedbackCreateActivity;
import com.dalvotix.cloud.freshstore.android.activity.feedback.FeedbackDetailActivity;
import com.dalvotix.cloud.freshstore.android.activity.feedback.adapter.FeedbackListNewAdapter;
import com.dalvotix.cloud.freshstore.android.activity.feedback.bean.FeedBackListBean;
import com.dalvotix.cloud.freshstore.android.activity.feedback.bean.FeedbackListRequest;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.EmptyUtils;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 数据反馈列表
 */
public class FeedbackListFragment extends BaseFragment {

    /**
     * Created lazily in initListRequest and reused for every load, so page, size and status are
     * overwritten each time, not rebuilt.
     */
    FeedbackListRequest request;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    FeedbackListNewAdapter mAdapter;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.img_add)
    ImageView imageAdd;

    /**
     * One-based page number; load-more raises it before requesting, and both refresh paths set it
     * back to 1.
     */
    private int page = 1;
    /**
     * Page size sent to the server and also the end-of-data test: a response with fewer rows than
     * this marks the last page.
     */
    private int size = 10;
    /**
     * Once true, load-more stays disabled until a refresh path sets it back to false.
     */
    private boolean isFinish;
    /**
     * True means the next response replaces the list; false means it is appended for load-more.
     * The first load replaces the list too.
     */
    private boolean isPageRefresh = true;
    @BindView(R.id.empty_view)
    TextView empty_view;

    /**
     * Category from the arguments, 0 if none were given; it is sent as the request status and
     * decides the add button and where a row click leads.
     */
    private int type;
    /**
     * The same list instance is handed to the adapter, so it is cleared and appended in place
     * instead of being replaced.
     */
    List<FeedBackListBean> feedBackListBeans;

    /**
     * Stores the category under the "type" key, which initData reads back.
     */
    public static FeedbackListFragment newInstance(int cat) {
        FeedbackListFragment feedbackListFragment = new FeedbackListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",cat);
        feedbackListFragment.setArguments(bundle);
        return feedbackListFragment;
    }
    @Override
    public int getResLayoutId() {
        return R.layout.fragment_feedback_list;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle arguments) {
        EventBus.getDefault().register(this);
        // initData must run before initRecyclerView, because the adapter is given type there and
        // would otherwise get the default 0.
        initData();
        initRecyclerView();
        setRefreshListener();
        initListRequest();
        loadData();
    }

    private void initData() {
        Bundle arguments = getArguments();
        // With no arguments, type stays 0 and the add button is hidden.
        if(EmptyUtils.isNotEmpty(arguments)){

            type=arguments.getInt("type");

        }
        // Only category 3 shows the add button; all other categories hide it and remove it from
        // layout.
        if(type==3){
            imageAdd.setVisibility(View.VISIBLE);
        }else{
            imageAdd.setVisibility(View.GONE);
        }
    }


    private void setRefreshListener() {

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before loading and isPageRefresh is cleared, so the
                // callback appends the next page instead of replacing the list.
                page++;
                isPageRefresh = false;
                loadData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets all paging state, including size, and turns load-more back on before
                // reloading with replace semantics.
                page = 1;
                size = 10;
                isFinish = false;
                refreshLayout.setEnableLoadMore(true);
                initListRequest();
                isPageRefresh = true;
                // Only pull-to-refresh publishes this "refreshNum" event; the "refreshList" reload
                // further down does not.
                EventBus.getDefault().post("", "refreshNum");
                loadData();

            }
        });
    }
        /**
         * Wired to img_add through the generated view binding, with a debounced click listener.
         */
        @OnClick(R.id.img_add)
        public void addClick(View v) {
            FeedbackCreateActivity.gotoFeedbackCreate(mActivity);
        }
    private void initRecyclerView() {
        feedBackListBeans = new ArrayList<>();
        mAdapter = new FeedbackListNewAdapter(mActivity, feedBackListBeans);
        mAdapter.setType(type);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
        // pos indexes feedBackListBeans, the list the adapter shows. Category 3 rows open the
        // create screen with the row id; categories 4 and 6 open the detail screen with the extra
        // flag set to true; every other category opens the detail screen without it.
        mAdapter.setItemClickListener(new FeedbackListNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                if(feedBackListBeans!=null){
                    if(type==3){//新建草稿 到新建
                        FeedbackCreateActivity.gotoFeedbackCreate(mActivity, "" + feedBackListBeans.get(pos).getId());
                    }else if(type==6||type==4){
                        FeedbackDetailActivity.gotoFeedbackDetail(mActivity, "" + feedBackListBeans.get(pos).getId(), true);
                    }else {
                        FeedbackDetailActivity.gotoFeedbackDetail(mActivity, "" + feedBackListBeans.get(pos).getId());
                    }
                }

            }
        });
        // hide slides the add button right by its width plus its right margin, so it ends up fully
        // off screen; show returns it to translation 0. Both cast the layout params, so the
        // button's parent must be a ConstraintLayout or the cast throws.
        recyclerView.addOnScrollListener(new MyScrollListener(new MyScrollListener.HideAndShowListener() {
            @Override
            public void hide() {
                ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) imageAdd.getLayoutParams();
                imageAdd.animate().translationX(imageAdd.getWidth() + p.rightMargin).setInterpolator(new AccelerateInterpolator(3.0f));
            }

            @Override
            public void show() {
                ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) imageAdd.getLayoutParams();
                imageAdd.animate().translationX(0).setInterpolator(new DecelerateInterpolator(3.0f));
            }
        }));
    }

    /**
     * Copies the current page and size into the request before sending, so callers only need to
     * change the fields.
     */
    private void loadData() {
        initListRequest();
        getListByType(type);

    }

    /**
     * Sets status to 0 here; getListByType then overwrites it with the category before the request
     * is serialised.
     */
    private void initListRequest() {
        if (request == null) {
            request = new FeedbackListRequest();
        }
        request.setPage(page);
        request.setSize(size);
        request.setStatus(0);
    }


    /**
     * Shows a wait dialog that is dismissed on both the success path and the error path of the
     * callback.
     */
    private void getListByType(int type) {

        request.setStatus(type);
        showWaitDialog();
        AppDataCallBack<List<FeedBackListBean>> callBack = new AppDataCallBack<List<FeedBackListBean>>() {
            @Override
            public void respondModel(List<FeedBackListBean> model) {
                dismissWaitDialog();

                // Non-empty result: the list becomes visible and the empty view is hidden.
                if (model != null && model.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    empty_view.setVisibility(View.GONE);

                    if (feedBackListBeans != null) {
                        // Only a refresh clears the old rows; load-more keeps them and adds the
                        // new page after them.
                        if (isPageRefresh) {
                            feedBackListBeans.clear();
                        }
                    }

                    // With size 10, a page of 7 rows sets isFinish and disables load-more. A full
                    // page of 10 keeps load-more on, and if the next page comes back empty, the
                    // else branch below ends paging.
                    if (model.size() < size) {
                        isFinish = true;
                    }
                    if (isFinish) {
                        refreshLayout.setEnableLoadMore(false);
                    }

                    feedBackListBeans.addAll(model);
                    // Passes the same list instance back to the adapter after the in-place update.
                    mAdapter.setmLists(feedBackListBeans);
                    if (model.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        empty_view.setVisibility(View.VISIBLE);
                    }

                }else {
                    // Reached for null or empty results; an empty load-more page keeps the rows
                    // already shown and turns load-more off.
                    if (isPageRefresh) {
                        recyclerView.setVisibility(View.GONE);
                        empty_view.setVisibility(View.VISIBLE);
                    } else {
                        isFinish = true;
                        refreshLayout.setEnableLoadMore(false);
                    }
                }
                // Runs on every success path so the refresh or load-more indicator stops spinning.
                onComplete();
            }

            @Override
            public boolean onError(int code, String msg) {
                dismissWaitDialog();
                // A failed refresh shows the empty view; a failed load-more leaves the rows
                // already shown as they are.
                if (isPageRefresh) {
                    recyclerView.setVisibility(View.GONE);
                    empty_view.setVisibility(View.VISIBLE);
                }
                onComplete();
                // The list is hidden when a refresh fails, and the base class still decides how the
                // error is handled.
                return super.onError(code, msg);
            }
        };
        // Serialises the request with fastjson and sends it to the getFeedbackList method of
        // FeedbackApi, against the feedback base URL from UrlManager instead of the default one;
        // the result arrives in the callback above.
        String json1 = JSON.toJSONString(request);
        new OKHttpRetrofit.Builder<List<FeedBackListBean>>()
                .setContext(getActivity())
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(getActivity()).getFeedbackUrl())
                .setApiClass(FeedbackApi.class)
                .setApiMethodName("getFeedbackList")
                .setPostJson(json1)
                .setDataCallBack(callBack)
                .create();

    }

    /**
     * Finishes only the indicator that is actually running, and skips both when refreshLayout is
     * null.
     */
    private void onComplete() {
        if (refreshLayout != null && refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Runs on the main thread for events tagged "refreshList". It reloads only when the event's
     * category equals this fragment's type, using the same reset as pull-to-refresh.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refreshList")
    public void refreshNum(int  catType) {

        if (type == catType) {//类别一致
            page = 1;
            size = 10;
            isFinish = false;
            refreshLayout.setEnableLoadMore(true);
            initListRequest();
            isPageRefresh = true;
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in loadViewData, so the fragment stops receiving
        // "refreshList" events once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
