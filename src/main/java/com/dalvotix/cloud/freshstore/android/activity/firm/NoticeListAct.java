/*
 * Shows a paged list of notices in a RecyclerView wrapped by a BGARefreshLayout. loadViewData sets
 * up the adapter, layout manager and refresh delegate and requests page 1; onResume clears the
 * adapter and requests page 1 again after 500 ms. Pull-to-refresh resets to page 1, and load-more
 * advances pageIndex only when the loaded count is a nonzero multiple of pageSize. Every response
 * and every error ends in checkList, which switches between the list and the empty hint and stops
 * both refresh indicators. pageIndex, pageSize and Tag are inherited from BaseAct.
 */
package com.dalvotix.cloud.freshstore.android.activity.firm;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.WidgetUtil;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.NoticeListAdapter;
import com.dalvotix.cloud.freshstore.bean.respond.notice.NoticeRespond;
import com.dalvotix.cloud.freshstore.data.api.NoticeApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 头条公告列表
 */
public class NoticeListAct extends BaseAct {
    @BindView(R.id.xRecyclerView)
    RecyclerView xRecyclerView;
    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;
    @BindView(R.id.pageInfoView)
    TextView pageInfoView;
    @BindView(R.id.empty_hint_tv)
    TextView emptyHint;

    /**
     * The adapter is built around list, and rows are added through adapter.insert rather than by
     * editing list here.
     */
    private NoticeListAdapter adapter;
    private List<NoticeRespond> list = new ArrayList<>();

    private boolean isRefresh = false;
    private Handler handler = new Handler();

    //下拉刷新和加载更多的监听
    private BGARefreshLayout.BGARefreshLayoutDelegate onLoadListener = new BGARefreshLayout.BGARefreshLayoutDelegate() {
        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
            // Clears the rows before requesting so that page 1 replaces the old rows instead of
            // being appended to them.
            isRefresh = true;
            adapter.clear();
            pageIndex = 1;
            requestNoticeList();
        }

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            // A full last page means more rows may exist. With pageSize 20, 40 rows gives 40 % 20
            // == 0, so pageIndex goes from 2 to 3 and a request starts. With 35 rows the remainder
            // is 15, so loading ends and false is returned; an empty adapter also ends here.
            if (adapter.getAdapterItemCount() != 0 && adapter.getAdapterItemCount() % pageSize == 0) {
                pageIndex++;
                //加载更多
                LogUtil.e(Tag, "pageIndex:" + pageIndex);
                requestNoticeList();
                return true;
            } else {
                xrefreshview.endLoadingMore();
            }
            return false;
        }
    };

    /**
     * When the adapter is empty, the whole refresh layout is hidden and only the hint is shown.
     */
    private void checkList() {
        if (adapter.getItemCount() > 0) {
            emptyHint.setVisibility(View.GONE);
            xrefreshview.setVisibility(View.VISIBLE);
        } else {
            emptyHint.setVisibility(View.VISIBLE);
            xrefreshview.setVisibility(View.GONE);
        }
        // Both indicators are stopped on every call, whichever of refresh or load-more started the
        // request.
        xrefreshview.endLoadingMore();
        xrefreshview.endRefreshing();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_notice_list;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        baseTopTitleBtView.setText("头条公告");
        // Set before the first request because both the request and the load-more check read
        // pageSize.
        pageSize = 20;
        adapter = new NoticeListAdapter(mContext, list);
        xRecyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(layoutManager);
        //下拉刷新样式
        xrefreshview.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        //下拉刷新和加载更多的监听
        xrefreshview.setDelegate(onLoadListener);

        // pageInfoView follows the scroll position; each response passes it the total.
        WidgetUtil.notifyPageInfoViewByScroll(xRecyclerView, pageInfoView);
        requestNoticeList();
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.firm.NoticeListAct", "base.library.android.activity.BaseAct");
        super.onResume();
        // The reset happens before posting, so the delayed request fetches page 1 into an empty
        // adapter.
        adapter.clear();
        pageIndex = 1;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestNoticeList();
            }
        }, 500);
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.firm.NoticeListAct");
    }

    private void requestNoticeList() {
        AppDataCallBack<RootRespond<List<NoticeRespond>>> respondCallBack = new AppDataCallBack<RootRespond<List<NoticeRespond>>>() {
            @Override
            public void respondModel(RootRespond<List<NoticeRespond>> model) {
                if (model != null) {
                    // The total arrives as a string. It is skipped when empty; otherwise it is
                    // parsed and passed along with the current pageIndex and pageSize.
                    if (!JavaUtil.isEmpty(model.getTotal())) {
                        int total = Integer.valueOf(model.getTotal());
                        WidgetUtil.notifyPageInfoView(pageInfoView, pageIndex, pageSize, total);
                    }
                    if (model.getResponse() != null) {
                        List<NoticeRespond> list = model.getResponse();
                        if (!JavaUtil.isEmpty(list)) {
                            // Page 1 replaces the rows, while later pages are inserted one by one
                            // at the current end, followed by a single notifyDataSetChanged.
                            if (pageIndex == 1) {
                                adapter.clear();
                            }
                            for (NoticeRespond entity : list) {
                                adapter.insert(entity, adapter.getAdapterItemCount());
                            }
                            adapter.notifyDataSetChanged();
                        }
                        // Runs even when the returned list is empty, passing the page size and the
                        // current row count to the layout.
                        xrefreshview.endLoadingMore(list, pageSize, adapter.getItemCount());
                    }
                    isRefresh = false;
                }
                checkList();
            }

            @Override
            public void onError() {
                super.onError();
                // Undoes the load-more increment so the same page is asked for again. For example,
                // if page 3 fails, pageIndex returns to 2 and the next load-more requests 3. Page
                // 1 is never lowered.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                checkList();
            }
        };

        // Calls NoticeApi's requestNoticeList by name with the arguments "0", pageIndex and
        // pageSize in that order. setIsBackRootModel(true) matches the callback, which receives
        // the RootRespond wrapper.
        new OKHttpRetrofit.Builder<>().setContext(mContext)
                .setApiClass(NoticeApi.class)
                .setApiMethodName("requestNoticeList")
                .setObjects(new Object[]{"0", pageIndex, pageSize})
                .setIsBackRootModel(true)
                .setDataCallBack(respondCallBack).create();
    }
}
