/*
 * Shows a paged list of price records from TradeApi, filtered by the region ids saved with the
 * logged-in user. loadViewData sets up the adapter, vertical layout, divider and refresh delegate.
 * onResume and pull-to-refresh both clear the adapter, reset pageIndex to 1 and request the first
 * page, while load-more works out the next page from how many rows are held. The callback appends
 * each returned page, and checkList then switches between the list and the empty hint and stops
 * both refresh indicators. The add button opens ManagePriceAct.
 */
package com.dalvotix.cloud.freshstore.android.activity.trade;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.data.thread.ContextHandler;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.manage.ManagePriceRecordAdapter;
import com.dalvotix.cloud.freshstore.bean.respond.manage.PriceRecordRespond;
import com.dalvotix.cloud.freshstore.data.api.TradeApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;
import com.dalvotix.freshstore.baseui.view.RecyclerView.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

public class ManagePriceRecordAct extends BaseAct {
    @BindView(R.id.xRecyclerView)
    RecyclerView recyclerViewTestRv;
    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;
    @BindView(R.id.empty_hint_tv)
    TextView emptyHint;

    /**
     * Starts empty; rows are only appended by the request callback and removed by clear().
     */
    private ManagePriceRecordAdapter adapter;
    private ContextHandler contextHandler = null;

    private boolean isRefresh = false;


    @Override
    public void loadViewData(Bundle bundle) {
        setTopTitle("报价记录");
        // Used both as the request's page size and in the load-more arithmetic; pageIndex and
        // pageSize are not declared in this class.
        pageSize = 20;
        contextHandler = new ContextHandler(mContext,null);
        ArrayList<PriceRecordRespond> lsFriends = new ArrayList<PriceRecordRespond>();
        adapter = new ManagePriceRecordAdapter(mContext, lsFriends);
        recyclerViewTestRv.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewTestRv.setLayoutManager(layoutManager);
        recyclerViewTestRv.addItemDecoration(new RecyclerViewDivider(this,
                layoutManager.getOrientation()));//添加RecyclerView间的分割线
        xrefreshview.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        xrefreshview.setDelegate(onLoadListener);
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.trade.ManagePriceRecordAct",
                "base.library.android.activity.BaseAct");
        super.onResume();
        // Clearing before requesting page 1 keeps rows from repeating each time the activity comes
        // back to the foreground.
        adapter.clear();
        pageIndex = 1;
        requestPriceRecordList();
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.trade.ManagePriceRecordAct");
    }

    @OnClick({R.id.iv_add_feedback})
    public void addBtAction(View view) {
        Utils.goToAct(mContext, ManagePriceAct.class);
    }



    private void requestPriceRecordList() {
        // Relies on a user record saved as JSON under the key "User"; its region privileges decide
        // which records are asked for.
        String userStr = AndroidUtil.readString(mContext, "User");
        UserRespond userRespond = JSON.parseObject(userStr, UserRespond.class);
        List<UserRespond.RegionPrivilegesBean> beanList = userRespond.getRegionPrivileges();
        String privileges = "";
        if (!JavaUtil.isEmpty(beanList)) {
            StringBuffer buffer = new StringBuffer();
            // Adds each dataId followed by a comma, which the substring below strips from the end,
            // so ids 11 and 12 give "11,12"; with no privileges an empty string is sent.
            for (UserRespond.RegionPrivilegesBean regionPrivileges : beanList) {
                buffer.append(regionPrivileges.getDataId());
                buffer.append(",");
            }
            String privilegesStr = buffer.toString();
            privileges = privilegesStr.substring(0, privilegesStr.length() - 1);
        }
        // The TradeApi method is named as a string, and privileges, pageIndex and pageSize are
        // passed in that order as its arguments; the result arrives in the callback below.
        new OKHttpRetrofit.Builder().setContext(mContext).setApiClass(TradeApi.class).setApiMethodName("getTradePriceRecordListByRegion").setObjects(privileges, pageIndex, pageSize).
                setDataCallBack(getTradePriceRecordListByRegionAppDataCallBack).create();
    }


    private AppDataCallBack getTradePriceRecordListByRegionAppDataCallBack = new AppDataCallBack() {


        @Override
        public void respondModel(Object obj) {
            // A null response appends nothing but still reaches checkList, so the indicators stop.
            if (obj != null) {
                String dataStr = JSON.toJSONString(obj);
                LogUtil.e(Tag, dataStr);
                List<PriceRecordRespond> list = JSON.parseArray(dataStr, PriceRecordRespond.class);
                if (!JavaUtil.isEmpty(list)) {
                    for (PriceRecordRespond bean : list)
                        adapter.insert(bean, adapter.getAdapterItemCount());
                    adapter.notifyDataSetChanged();
                    xrefreshview.endLoadingMore(list, pageSize, adapter.getAdapterItemCount());
                }
            }
            isRefresh = false;
            checkList();
        }

        @Override
        public void onError() {
            // On failure no rows change, yet checkList still updates the empty hint and ends any
            // running animation.
            super.onError();
            checkList();
        }
    };

    private BGARefreshLayout.BGARefreshLayoutDelegate onLoadListener = new BGARefreshLayout.BGARefreshLayoutDelegate() {


        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
            isRefresh = true;
            adapter.clear();
            pageIndex = 1;
            requestPriceRecordList();
        }

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {

            // Loads more only when the row count is a non-zero multiple of pageSize, meaning the
            // last page came back full: with 40 rows and pageSize 20 the next pageIndex is 40/20+1
            // = 3, while 35 rows or 0 rows end loading and return false.
            if (adapter.getAdapterItemCount() != 0 && adapter.getAdapterItemCount() % pageSize == 0) {
                pageIndex = adapter.getAdapterItemCount() / pageSize + 1;
                requestPriceRecordList();
            } else {
                xrefreshview.endLoadingMore();
                return false;
            }
            return true;
        }
    };

    private void checkList() {
        // Chooses between the list and the empty hint by the adapter's item count; both calls
        // after the branch end any pending indicator either way.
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
    public int getResLayoutId() {
        return R.layout.act_manage_price_record;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

}
