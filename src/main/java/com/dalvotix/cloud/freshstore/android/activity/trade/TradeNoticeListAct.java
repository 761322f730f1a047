/*
 * Shows a paged list of notices with pull-to-refresh and load-more, plus a button that opens the
 * notice publishing screen. onResume and pull-to-refresh both clear the adapter, reset pageIndex
 * to 1 and call requestNoticeList, while load-more advances pageIndex only when the last page
 * looked full. Each response appends items to the adapter and updates the page info text, and each
 * response or error ends the spinners through checkList; an error also rolls pageIndex back.
 * pageIndex and pageSize are inherited state read by both the refresh delegate and the request
 * callback.
 */
package com.dalvotix.cloud.freshstore.android.activity.trade;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.WidgetUtil;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.firm.PublishNoticeAct;
import com.dalvotix.cloud.freshstore.android.adapter.trade.TradeNoticeListAdapter;
import com.dalvotix.cloud.freshstore.bean.respond.notice.NoticeRespond;
import com.dalvotix.cloud.freshstore.data.api.NoticeApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 头条通知
 */
public class TradeNoticeListAct extends BaseAct {
    @BindView(R.id.xRecyclerView)
    RecyclerView recyclerViewTestRv;
    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;
    @BindView(R.id.empty_hint_tv)
    TextView emptyHint;
    @BindView(R.id.iv_add_notice)
    ImageView ivAddNotice;
    @BindView(R.id.pageInfoView)
    TextView pageInfoView;
    private TradeNoticeListAdapter adapter;
    /**
     * Backing list handed to the adapter once; later changes go through the adapter's insert and
     * clear.
     */
    private List<NoticeRespond> list = new ArrayList<>();
    private boolean isRefresh = false;

    /**
     * Called after every response and every error, so the spinners always stop; the empty hint
     * replaces the refresh layout whenever the adapter has no items.
     */
    private void checkList() {//操作完数据回来以后检查列表是否正常
        if (adapter.getItemCount() > 0) {
            emptyHint.setVisibility(View.GONE);
            xrefreshview.setVisibility(View.VISIBLE);
        } else {
            emptyHint.setVisibility(View.VISIBLE);
            xrefreshview.setVisibility(View.GONE);
        }
        xrefreshview.endLoadingMore();
        xrefreshview.endRefreshing();
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        baseTopTitleBtView.setText("头条公告");
        adapter = new TradeNoticeListAdapter(mContext, list);
        recyclerViewTestRv.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewTestRv.setLayoutManager(layoutManager);
        xrefreshview.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        xrefreshview.setDelegate(onLoadListener);

        WidgetUtil.notifyPageInfoViewByScroll(recyclerViewTestRv,pageInfoView);
    }

    /**
     * Delegate that handles both gestures of the refresh layout.
     */
    private BGARefreshLayout.BGARefreshLayoutDelegate onLoadListener = new BGARefreshLayout.BGARefreshLayoutDelegate() {
        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
            isRefresh = true;
            adapter.clear();
            // Reset before the request so page 1 is fetched into the freshly cleared adapter.
            pageIndex = 1;
            requestNoticeList();
        }

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            // A count that is a whole multiple of pageSize means the last page came back full:
            // with a pageSize of 10, 20 items load page 3, while 23 items or 0 items end loading
            // instead.
            if (adapter.getAdapterItemCount() != 0 && adapter.getAdapterItemCount() % pageSize == 0) {
                pageIndex++;
                LogUtil.e(Tag, "pageIndex:" + pageIndex);
                requestNoticeList();
                // Returning true keeps the load-more indicator running until checkList ends it;
                // the false path has already ended it with endLoadingMore.
                return true;
            } else {
                xrefreshview.endLoadingMore();
            }
            return false;
        }
    };


    @OnClick(2131297543)
    public void addNoticeAction(View view) {
        // Opens the publishing screen; because onResume reloads from page 1, a notice published
        // there shows up on return.
        Utils.goToAct(TradeNoticeListAct.this, PublishNoticeAct.class);
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.trade.TradeNoticeListAct",
                "base.library.android.activity.BaseAct");
        super.onResume();
        // Reloading on every resume replaces whatever pages were loaded before with page 1 alone.
        adapter.clear();
        pageIndex = 1;
        requestNoticeList();
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.trade.TradeNoticeListAct");
    }

    /**
     * 获取通知列表
     */
    private void requestNoticeList() {
        AppDataCallBack dataCallBack = new AppDataCallBack<RootRespond<List<NoticeRespond>>>() {
            @Override
            public void respondModel(RootRespond<List<NoticeRespond>> listRootRespond) {
                if (null != listRootRespond) {
                    // total arrives as a string and is parsed and shown only when it is not empty.
                    if (!JavaUtil.isEmpty(listRootRespond.getTotal())) {
                        int total = Integer.valueOf(listRootRespond.getTotal());
                        WidgetUtil.notifyPageInfoView(pageInfoView,pageIndex,pageSize,total);
                    }
                    if (null != listRootRespond.getResponse()) {
                        List<NoticeRespond> listTemp = listRootRespond.getResponse();
                        if (!JavaUtil.isEmpty(listTemp)) {
                            for (NoticeRespond userNtice : listTemp) {
                                // Inserting at the current count appends, keeping earlier pages
                                // above the new one.
                                adapter.insert(userNtice, adapter.getAdapterItemCount());
                            }
                        }
                        // Passes the fetched page, pageSize and the new item count to the refresh
                        // layout's endLoadingMore.
                        xrefreshview.endLoadingMore(listTemp, pageSize, adapter.getAdapterItemCount());
                    }
                }
                checkList();
            }

            @Override
            public void onError() {
                super.onError();
                // Undoes the increment from load-more so the next load-more asks for the same page
                // again; pageIndex never drops below 1 here.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                checkList();
            }
        };
        // The arguments sent are "0", the current page index and the page size;
        // setIsBackRootModel(true) matches the callback, which receives the RootRespond wrapper
        // with both its total and its response.
        new OKHttpRetrofit.Builder().setContext(mContext).setApiClass(NoticeApi.class)
                .setApiMethodName("requestNoticeList")
                .setObjects(new Object[]{"0", pageIndex, pageSize})
                .setIsBackRootModel(true)
                .setDataCallBack(dataCallBack)
                .create();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.act_trade_notice_list;
    }


    @Override
    public IBasePresenter initPresenter() {
        return null;
    }
}
