/*
 * Lists feedback entries page by page from ExceptionFeedbackApi.getFeedBackList. Tapping an entry
 * opens FeedBackDetailActivity, and the floating button opens AbnormalFeedbackCommitAct to submit
 * a new one. Pull-to-refresh, load-more and a successful return from the submit screen all go
 * through requestFeedBackList, which reads and advances the inherited pageIndex shared with the
 * refresh delegate. loadViewData wires the adapter and listeners and ends by starting the first
 * refresh.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback.old;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.store.AbnormalFeedbackCommitAct;
import com.dalvotix.cloud.freshstore.bean.FeedBack;
import com.dalvotix.cloud.freshstore.data.api.ExceptionFeedbackApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.view.RecyclerView.RecyclerViewDivider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FeedBackListActivity extends BaseAct {

    @BindView(R.id.xRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;

    FeedBackListAdapter adapter;
    @BindView(R.id.fab)
    ImageView fab;

    /**
     * Backing list handed to the adapter when it is created; later changes go through
     * adapter.getData() and adapter.addData.
     */
    List<FeedBack> feedBacks = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x99 matches the request code used when opening AbnormalFeedbackCommitAct, so a
        // submitted entry reloads the list from page 0.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x99) {
            pageIndex = 0;
            requestFeedBackList(true);
        }
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_feed_back_list;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        setTopTitle("意见反馈");
        pageIndex = 0;
        xrefreshview.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        adapter = new FeedBackListAdapter(feedBacks);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));//创建默认的线性LayoutManager
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new RecyclerViewDivider(mActivity, LinearLayoutManager.VERTICAL));
        adapter.setEmptyView(R.layout.empty_list_view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The whole FeedBack is passed as a Parcelable under "feedback", the key
                // FeedBackDetailActivity reads.
                bundle.putParcelable("feedback", (FeedBack) adapter.getItem(position));
                Utils.goToAct(mActivity, FeedBackDetailActivity.class, bundle);
            }
        });

        // throttleFirst lets through only the first click in each 2-second window, so one submit
        // screen opens per burst of taps.
        RxView.clicks(fab).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                // Started for a result so onActivityResult can reload the list after a submit.
                startActivityForResult(new Intent(mActivity, AbnormalFeedbackCommitAct.class), 0x99);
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
                requestFeedBackList(true);
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                // With pageSize 20, 40 rows give remainder 0 and request another page, while 33
                // rows give remainder 13 and stop loading. An empty list also gives 0 and so also
                // requests a page.
                if (adapter.getData().size() % pageSize == 0) {
                    requestFeedBackList(true);
                    return true;
                } else {
                    xrefreshview.endLoadingMore();
                    return false;
                }
            }
        });
        // Fires the refresh delegate above, which makes the first request with pageIndex 0.
        xrefreshview.beginRefreshing();

    }

    @Override
    protected void onResume() {
        // The trace calls bracket super.onResume so the traced span covers it.
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.feedback.old.FeedBackListActivity",
                "base.library.android.activity.BaseAct");
        super.onResume();
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.feedback.old.FeedBackListActivity");
    }

    /**
     * Builds the callback, then sends the request for the current pageIndex; the callback reads
     * pageIndex again when the response arrives.
     */
    private void requestFeedBackList(boolean isShowDialog) {
        AppDataCallBack<List<FeedBack>> dataCallBack = new AppDataCallBack<List<FeedBack>>() {
            @Override
            public void respondModel(List<FeedBack> feedBacks) {
                // Clearing and notifying at once makes the old rows vanish on a refresh even if
                // the response brings none.
                if (pageIndex == 0) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                if (!JavaUtil.isEmpty(feedBacks)) {
                    // pageIndex advances only on a non-empty page, so after an empty page the next
                    // load-more asks for the same index.
                    pageIndex++;
                    for (FeedBack item : feedBacks) {
                        adapter.addData(item);
                    }
                }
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
        // getFeedBackList takes page index and page size, in that order, with no feedback id.
        new OKHttpRetrofit.Builder<>().setContext(mContext).
                setApiClass(ExceptionFeedbackApi.class)
                .setApiMethodName("getFeedBackList")
                .setObjects(new Object[]{pageIndex, pageSize})
                .setDataCallBack(dataCallBack).setIsShowDialog(isShowDialog).create();
    }

}
