/*
 * Shows one filtered, paged list of orders fetched through OrderCreateApi's getOrderList, with
 * pull-to-refresh and load-more. getInstance stores the request flag, date range and wharf ids as
 * arguments, and initView copies them into fields and wires the adapter and refresh delegate.
 * Becoming visible, or a call to refreshData, starts the refresh layout, whose delegate resets
 * pageIndex and calls getOrderList. The callback replaces or appends rows depending on
 * isDownPullRefresh and sets hasMore from the page size, which gates later load-more requests.
 * Tapping an order opens OrderDetailActivity, and the copy action puts the given text on the
 * clipboard.
 */
package com.dalvotix.cloud.freshstore.android.fragment.store;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.net.http.OKHttpRetrofit;
import base.library.util.AndroidUtil;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.store.OrderDetailActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.OrderQueryActivity;
import com.dalvotix.cloud.freshstore.android.adapter.store.OrderQueryAdapter;
import com.dalvotix.cloud.freshstore.android.fragment.BaseLazyFragment;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.OrderListBean;
import com.dalvotix.cloud.freshstore.data.api.OrderCreateApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单查询 Item fragment
 *
 */
public class OrderQueryFragment extends BaseLazyFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    List<OrderListBean> dataList = new ArrayList<>();
    private OrderQueryAdapter mAdapter;
    private String requestFlag = "";
    private String startDate = "";
    private String endDate = "";
    private String wharfIds = "";
    /**
     * Set in onAttach by a cast, so the host context must be an OrderQueryActivity or the attach
     * throws ClassCastException.
     */
    OrderQueryActivity attchedActivity;

    private static final String KEY_FLAG = "flag";
    private static final String KEY_STATE_DATE = "startDate";
    private static final String KEY_END_DATE = "endDate";
    private static final String KEY_WHARFIDS = "wharfIds";

    private OrderQueryAdapter.OnItemListener mItemListener = new OrderQueryAdapter.OnItemListener() {
        @Override
        public void onItemClick(View view) {
            // The adapter must tag each clickable item view with its OrderListBean; the click
            // handler reads the order back from that tag.
            OrderListBean data = (OrderListBean) view.getTag();
            Bundle bundle = new Bundle();
            bundle.putParcelable("orderListBean", data);
            Utils.goToAct(mContext, OrderDetailActivity.class, bundle);
        }

        @Override
        public void onTextCopy(View view, String copyInfo) {
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setText(copyInfo);
            AndroidUtil.toastShow(mContext, "复制成功");
        }
    };

    /**
     * The filters travel in the arguments Bundle so a recreated fragment keeps them; initView
     * reads them back under the same keys.
     */
    public static OrderQueryFragment getInstance(String requestFlag, String start, String end, String wharfIds) {
        OrderQueryFragment fragment = new OrderQueryFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FLAG, requestFlag);

        bundle.putString(KEY_STATE_DATE, start);

        bundle.putString(KEY_END_DATE, end);

        bundle.putString(KEY_WHARFIDS, wharfIds);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible, boolean prepared) {
        // Loads only once the view is both visible and prepared; beginRefreshing fires the
        // delegate, which fetches page 1.
        if (isVisible && prepared) {
            refreshLayout.beginRefreshing();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attchedActivity = (OrderQueryActivity) context;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_order_query;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing flag falls back to "0" and missing dates or wharf ids to empty strings;
            // with no arguments at all the field defaults stay.
            requestFlag = bundle.getString(KEY_FLAG, "0");
            startDate = bundle.getString(KEY_STATE_DATE, "");
            endDate = bundle.getString(KEY_END_DATE, "");
            wharfIds = bundle.getString(KEY_WHARFIDS, "");
        }
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new OrderQueryAdapter(mContext, dataList);
        mAdapter.setOnItemListener(mItemListener);
        recyclerView.setAdapter(mAdapter);
        addListener();
    }

    private void addListener() {
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                // Refresh restarts from page 1 and marks the result as a replacement for the
                // current rows.
                pageIndex = 1;
                isDownPullRefresh = true;
                getOrderList();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                isDownPullRefresh = false;
                // hasMore comes from the last response, so load-more stops as soon as a short page
                // has arrived.
                if (hasMore) {
                    getOrderList();
                } else {
                    refreshLayout.endLoadingMore();
                    return false;
                }

                return true;
            }
        });
    }

    private int pageIndex = 1;
    private int pageSize = 10;
    private boolean isDownPullRefresh = true;
    private boolean hasMore = false;

    /**
     * Only stores the new filters; nothing is fetched until refreshData or another refresh trigger
     * runs, and that request uses these values from page 1.
     */
    public void updateData(String startDate, String endDate, String wharfIds) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.wharfIds = wharfIds;
    }

    public void refreshData() {
        refreshLayout.beginRefreshing();
    }

    /**
     * 获取订单数据列表
     */
    private void getOrderList() {
        showWaitDialog();
        AppDataCallBack callBack = new AppDataCallBack<List<OrderListBean>>() {
            @Override
            public void respondModel(List<OrderListBean> datas) {
                dismissWaitDialog();

                if (isDownPullRefresh) {
                    // Cleared only on a refresh, so a load-more response appends to the rows
                    // already shown.
                    dataList.clear();
                }
                // A full page means more may follow: with pageSize 10, 10 rows set hasMore and
                // move pageIndex from 1 to 2, while 7 rows or a null page stop paging and leave
                // pageIndex unchanged.
                if (datas == null || datas.size() < pageSize) {
                    hasMore = false;
                } else {
                    hasMore = true;
                    pageIndex++;
                }
                refreshLayout.endLoadingMore(!hasMore);

                if (datas != null) {
                    dataList.addAll(datas);
                }
                mAdapter.updateData(dataList);

                checkList();
            }

            @Override
            public boolean onError(int code, String msg) {
                dismissWaitDialog();
                checkList();
                // Hides the dialog and resets the empty hint and spinners, then leaves the return
                // value to the base callback.
                return super.onError(code, msg);
            }
        };
        // Every argument is sent as a string, in the fixed order flag, start date, end date, wharf
        // ids, page index, page size; the builder's own dialog is off because showWaitDialog was
        // already called.
        new OKHttpRetrofit.Builder<List<OrderListBean>>()
                .setContext(mContext)
                .setApiClass(OrderCreateApi.class)
                .setApiMethodName("getOrderList")
                .setObjects(new Object[]{requestFlag, startDate, endDate, wharfIds, "" + pageIndex, "" + pageSize})
                .setDataCallBack(callBack)
                .setIsShowDialog(false)
                .setRequestMark("specialOrderDeal")
                .create();
    }

    private void checkList() {
        // The empty state follows the adapter's item count rather than dataList, so it reflects
        // what the adapter was last given.
        if (mAdapter == null || mAdapter.getItemCount() <= 0) {
            tvEmpty.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
        refreshLayout.endLoadingMore();
        refreshLayout.endRefreshing();
    }

}
