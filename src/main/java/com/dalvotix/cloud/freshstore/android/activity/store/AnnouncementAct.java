/*
 * Shows the notice list from NoticeApi.getNoticeList in a pull-to-refresh list with an empty-data
 * hint. Opening the screen and each pull-down fetch the whole list, and load-more is refused, so
 * there is no paging. The callback passes the list to the adapter, and checkList then sets the
 * hint's visibility and stops the refresh indicators, after errors too.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.store.AnnouncementAdapter;
import com.dalvotix.cloud.freshstore.android.listener.OnItemClickListener;
import com.dalvotix.cloud.freshstore.bean.respond.notice.NoticeRespond;
import com.dalvotix.cloud.freshstore.data.api.NoticeApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;

import java.util.ArrayList;
import java.util.List;

/** 头条公告 */
public class AnnouncementAct extends BaseAct {
    @BindView(R.id.xRecyclerView)
    RecyclerView recyclerViewTestRv;
    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;
    @BindView(R.id.empty_hint_tv)
    TextView emptyHint;
    private AnnouncementAdapter announcementAdapter;
    /**
     * Created in the constructor so the adapter starts with a non-null, empty list.
     */
    private List<NoticeRespond> list;

    public AnnouncementAct() {
        list = new ArrayList<>();
    }

    /**
     * The empty hint appears when the adapter has no items; the refresh layout stays visible
     * either way, so pull-down remains available. Both indicators are stopped afterwards.
     */
    private void checkList() {
        if (announcementAdapter.getItemCount() > 0) {
            emptyHint.setVisibility(View.GONE);
            xrefreshview.setVisibility(View.VISIBLE);
        } else {
            emptyHint.setVisibility(View.VISIBLE);
            xrefreshview.setVisibility(View.VISIBLE);
        }
        xrefreshview.endLoadingMore();
        xrefreshview.endRefreshing();
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        baseTopTitleBtView.setText("头条公告");
        initView();
        setListener();
        getAnnouncementList();
    }

    private void setListener() {
        xrefreshview.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                getAnnouncementList();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                xrefreshview.endLoadingMore();
                return false;
            }
        });

    }

    private void initView() {
        xrefreshview.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        recyclerViewTestRv.setHasFixedSize(true);
        recyclerViewTestRv.setLayoutManager(new LinearLayoutManager(this));
        announcementAdapter = new AnnouncementAdapter(list);
        recyclerViewTestRv.setAdapter(announcementAdapter);


        announcementAdapter.setOnIvItemClickListener(new OnItemClickListener() {
            @Override
            public void setOnClickListener(View item, int position) {
            }
        });
    }

    /** 获取头条公告 */
    private void getAnnouncementList() {
        // A null response leaves the adapter's earlier items in place, and checkList still runs.
        AppDataCallBack<List<NoticeRespond>> callBack = new AppDataCallBack<List<NoticeRespond>>() {
            @Override
            public void respondModel(List<NoticeRespond> respond) {
                if (respond != null) {
                    announcementAdapter.setData(respond);
                }
                checkList();
            }

            @Override
            public void onError() {
                super.onError();
                checkList();
            }
        };

        new OKHttpRetrofit.Builder<List<NoticeRespond>>()
                .setContext(mContext)
                .setApiClass(NoticeApi.class)
                .setApiMethodName("getNoticeList")
                .setDataCallBack(callBack)
                .create();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_announcement;
    }

    /**
     * This screen calls NoticeApi directly and has no presenter.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }
}
