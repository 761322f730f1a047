/*
 * Shows the reply thread of one feedback entry, which arrives in the intent under "feedback".
 * Replies are loaded page by page from ExceptionFeedbackApi.getFeedBackItemReplyList into a
 * FeedBackDetailAdapter. Pull-to-refresh, load-more and a successful return from
 * ReplyFeedBackActivity all go through requestFeedBackDetailList, which shares the inherited
 * pageIndex and pageSize with the refresh delegate. loadViewData must run before any of these,
 * because it reads the feedback and creates the adapter that the callbacks use, and it ends by
 * starting the first refresh.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback.old;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.AndroidUtil;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.jakewharton.rxbinding2.view.RxView;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.FeedBack;
import com.dalvotix.cloud.freshstore.bean.FeedBackDetail;
import com.dalvotix.cloud.freshstore.data.api.ExceptionFeedbackApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.view.RecyclerView.RecyclerViewDivider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FeedBackDetailActivity extends BaseAct {

    @BindView(R.id.xRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;
    @BindView(R.id.btn_reply)
    Button replyBtn;

    private FeedBack feedback;
    private FeedBackDetailAdapter adapter;

    /**
     * Backing list handed to the adapter when it is created; later changes go through
     * adapter.getData() and adapter.addData.
     */
    List<FeedBackDetail> feedBacks = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x99 is the same request code passed when opening ReplyFeedBackActivity below, so a
        // confirmed reply reloads the thread.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x99) {
            // Resetting to page 0 makes respondModel drop the old rows before adding the fresh
            // first page.
            pageIndex = 0;
            requestFeedBackDetailList(true);
        }
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_feed_back_detail;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        setTopTitle("反馈记录");
        pageIndex = 0;
        // Every request and the reply button read feedback.getId(), so this extra has to be
        // present when the screen opens.
        feedback = getIntent().getParcelableExtra("feedback");
        xrefreshview.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        adapter = new FeedBackDetailAdapter(feedBacks);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));//创建默认的线性LayoutManager
        // Binding first gives the adapter its RecyclerView, which setEmptyView(int) uses to
        // inflate the empty layout.
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new RecyclerViewDivider(mActivity, LinearLayoutManager.VERTICAL, 20, ContextCompat.getColor(mActivity, R.color.color9)));
        adapter.setEmptyView(R.layout.empty_list_view);
        // throttleFirst keeps only the first click in each 2-second window, so a double tap opens
        // one reply screen instead of two.
        RxView.clicks(replyBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                //回复跳转
                Intent intent = new Intent(mActivity, ReplyFeedBackActivity.class);
                // The id is sent as a string, the same form used in the reply-list request.
                intent.putExtra("feedbackId", String.valueOf(feedback.getId()));
                startActivityForResult(intent, 0x99);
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
                pageIndex = 0;
                requestFeedBackDetailList(true);
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                // A full last page is taken to mean more rows may exist. With pageSize 10, 20
                // loaded rows give remainder 0 and the next page is requested, while 17 give 7 and
                // loading stops. An empty list also gives remainder 0, so it too requests a page.
                if (adapter.getData().size() % pageSize == 0) {
                    requestFeedBackDetailList(true);
                    return true;
                } else {
                    xrefreshview.endLoadingMore();
                    return false;
                }

            }
        });
        // Fires onBGARefreshLayoutBeginRefreshing above, which makes the first request with
        // pageIndex 0.
        xrefreshview.beginRefreshing();
    }

    @Override
    protected void onResume() {
        // The two trace calls bracket super.onResume so the traced span covers it.
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.feedback.old.FeedBackDetailActivity",
                "base.library.android.activity.BaseAct");
        super.onResume();
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.feedback.old.FeedBackDetailActivity");
    }

    /**
     * Builds the callback, then sends the request for the current pageIndex; pageIndex is read
     * again inside the callback when the response arrives.
     */
    private void requestFeedBackDetailList(boolean isShowDialog) {
        AppDataCallBack<List<FeedBackDetail>> dataCallBack = new AppDataCallBack<List<FeedBackDetail>>() {
            @Override
            public void respondModel(List<FeedBackDetail> detailList) {
                // Page 0 means a refresh, so rows from earlier loads are removed before the new
                // ones are added.
                if (pageIndex == 0) {
                    adapter.getData().clear();
                }
                if (!JavaUtil.isEmpty(detailList)) {
                    // pageIndex advances only on a non-empty page, so after an empty response the
                    // next load-more asks for the same index again.
                    pageIndex++;
                    for (FeedBackDetail item : detailList) {
                        // Each reply gets the parent feedback's type, which the adapter reads to
                        // choose its label.
                        item.setFeedbackType(feedback.getFeedbackType());
                        adapter.addData(item);
                    }
                }
                // Passes the rows, page size and item count so the layout can settle its load-more
                // state, then stops both indicators.
                xrefreshview.endLoadingMore(adapter.getData(), pageSize, adapter.getItemCount());
                xrefreshview.endRefreshing();
                xrefreshview.endLoadingMore();
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                AndroidUtil.toastShow(mActivity, msg);
                xrefreshview.endRefreshing();
                xrefreshview.endLoadingMore();
                return false;
            }
        };
        // Arguments reach getFeedBackItemReplyList in this order: feedback id as a string, page
        // index, page size.
        new OKHttpRetrofit.Builder<>().setContext(mContext).
                setApiClass(ExceptionFeedbackApi.class)
                .setApiMethodName("getFeedBackItemReplyList")
                .setObjects(new Object[]{String.valueOf(feedback.getId()), pageIndex, pageSize})
                .setDataCallBack(dataCallBack).setIsShowDialog(isShowDialog).create();
    }
}
