/*
 * Shows a paged list of feedback records with pull-to-refresh and load-more. Tapping a row opens
 * the detail screen, and the floating button opens the submit screen. Every load goes through
 * loadFeedBacks, which requests page pageNo of size pageSize. pageNo is set to 0 before a fresh
 * load and rises by one after each non-empty response. A successful return from the submit screen
 * reloads from page 0.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.android.widget.divider.DividerDecoration;
import base.library.net.http.HttpRequest;
import base.library.presenter.BasePresenter;
import base.library.util.AppUtils;
import base.library.util.CollectionUtils;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.instrumentation.Instrumented;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.store.AbnormalFeedbackCommitAct;
import com.dalvotix.cloud.freshstore.bean.FeedBack;
import com.dalvotix.cloud.freshstore.data.api.ExceptionFeedbackApi;
import com.dalvotix.cloud.freshstore.util.ResponseCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 *
 * 历史记录
 */
@Instrumented
public class FeedBackListActivity extends BaseAct {
    /**
     * These three fields are filled by FeedBackListActivity_ViewBinding.
     */
    @BindView(R.id.xRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;
    @BindView(R.id.fab)
    ImageView fab;

    FeedBackListAdapter adapter;
    /**
     * This list is handed to the adapter as its initial data.
     */
    List<FeedBack> feedBacks = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back_list;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload, and only for request code 153, the code used when the
        // submit screen is opened.
        if (resultCode== Activity.RESULT_OK)
            switch (requestCode){
                case 153:
                    // Resetting to 0 makes onSuccess clear the old rows before adding the fresh
                    // first page.
                    pageNo=0;
                    loadFeedBacks(true);
                    break;
            }
    }
    @Override
    public void initView(Bundle savedInstanceState){
        setTitleText("意见反馈");
        pageNo=0;
        xrefreshview.setRefreshViewHolder(new BGANormalRefreshViewHolder(context,true));
        adapter=new FeedBackListAdapter(feedBacks);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is bound before setEmptyView, because inflating the empty layout by resource
        // id uses the bound RecyclerView.
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new DividerDecoration(context,DividerDecoration.VERTICAL));
        adapter.setEmptyView(R.layout.empty_list_view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle b=new Bundle();
                // The whole FeedBack is passed as a Parcelable under the key "feedback".
                FeedBack f=(FeedBack)adapter.getItem(position);
                b.putParcelable("feedback",f);
                AppUtils.startActivity(context,FeedBackDetailActivity.class,b);
            }
        });
        // throttleFirst lets the first tap through and drops further taps for two seconds, so a
        // quick double tap opens the submit screen only once.
        RxView.clicks(fab)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(new Observer<Object>(){
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        startActivityForResult(new Intent(context,AbnormalFeedbackCommitAct.class),153);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        xrefreshview.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                // A pull-to-refresh always restarts at page 0.
                pageNo=0;
                loadFeedBacks(true);
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                // only a full last page means there may be more to load
                boolean isLoadMore=true;
                // With a pageSize of 10, 20 loaded rows give a remainder of 0 and fetch page
                // pageNo. 15 rows give a remainder of 5 and stop loading. An empty list also gives
                // 0 and triggers a request.
                if (adapter.getData().size()%pageSize==0){
                    loadFeedBacks(true);
                }else {
                    xrefreshview.endLoadingMore();
                    isLoadMore=false;
                }
                // The return value tells the refresh layout whether loading more has begun.
                return isLoadMore;
            }
        });
        // This starts the refresh delegate above, which performs the first load of page 0.
        xrefreshview.beginRefreshing();
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.feedback.FeedBackListActivity",
                "base.library.android.activity.BaseAct");
        super.onResume();
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.feedback.FeedBackListActivity");
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen uses no presenter; all loading is done directly through HttpRequest.
        return null;
    }

    private void loadFeedBacks(boolean showProgress){
        ResponseCallback<List<FeedBack>> callback = new ResponseCallback<List<FeedBack>>() {
            @Override
            public void onSuccess(List<FeedBack> feedBacks) {
                // A pageNo of 0 marks a fresh load, so the existing rows are dropped first.
                if (pageNo==0){
                    adapter.getData().clear();
                }
                // An empty response leaves pageNo unchanged, so the next load-more requests the
                // same page again.
                if (!CollectionUtils.isEmpty(feedBacks)){
                    pageNo++;
                    for (FeedBack p:feedBacks
                            ) {
                        adapter.addData(p);
                    }
                }
                xrefreshview.endLoadingMore(adapter.getData(),pageSize,adapter.getItemCount());
                // Both the refresh and load-more indicators are ended, whichever one started this
                // request.
                xrefreshview.endRefreshing();
                xrefreshview.endLoadingMore();
            }

            @Override
            public boolean onFailure(int errorCode, String errorMsg) {
                AppUtils.showMessage(context,errorMsg);
                // On failure, both indicators are ended so the list does not stay in a loading
                // state.
                xrefreshview.endRefreshing();
                xrefreshview.endLoadingMore();
                return false;
            }
        };

        // The request runs under requestOwner and calls getFeedBackList with pageNo then pageSize.
        // The callback above handles the result.
        new HttpRequest.Builder<List<FeedBack>>()
                .setOwner(requestOwner)
                .setApiClass(ExceptionFeedbackApi.class)
                .setApiMethod("getFeedBackList")
                .setParams(new Object[]{pageNo,pageSize})
                .setCallback(callback)
                .setShowProgress(showProgress)
                .send();
    }

    @Override
    public void finish() {
        super.finish();
        ActivityInfo.finishActivity(getClass().getName());
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The start and end trace calls bracket super.onCreate, so the trace covers the base
        // activity's creation work.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(bundle);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
    }

    @Override
    public void onStart() {
        // The trace uses the simple class name here, while onCreate and onPause use the full name.
        ActivityInfo.onStartTrace(getClass().getSimpleName());
        super.onStart();
        ActivityInfo.endStartTrace(getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        // ActivityInfo.stopActivity runs after super.onStop, unlike the pause trace, which runs
        // before its super call.
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
