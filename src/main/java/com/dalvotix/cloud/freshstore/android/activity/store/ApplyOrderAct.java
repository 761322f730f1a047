/*
 * Shows the details of one apply order passed in the launching intent under "order". A header
 * bound into the activity layout shows the order's totals, time, reason and remark. A header row
 * labels the list columns, and a paged RecyclerView lists its detail lines. Lines are requested
 * through the presenter by order id, page size and page index. Results come back in
 * orderApplyResult, which appends or replaces lines and advances pageIndex. BGARefreshLayout's
 * delegate resets paging on pull-to-refresh and decides whether another page exists when loading
 * more.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.data.thread.ContextHandler;
import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.store.OrderApplyRecyclerViewAdapter;
import com.dalvotix.cloud.freshstore.bean.model.ApplyDetailsDto;
import com.dalvotix.cloud.freshstore.bean.model.ApplyOrderDto;
import com.dalvotix.cloud.freshstore.presenter.store.IOrderApplyPresenter;
import com.dalvotix.cloud.freshstore.presenter.store.OrderApplyPresenter;
import com.dalvotix.cloud.freshstore.util.DateUtils;
import com.dalvotix.cloud.freshstore.view.store.IOrderApplyView;

import java.util.ArrayList;
import java.util.List;

public class ApplyOrderAct extends BaseAct<IOrderApplyView, IOrderApplyPresenter> implements IOrderApplyView {

    /**
     * Used to delay load-more requests; created with the activity in loadViewData before any
     * listener can fire.
     */
    private ContextHandler handler;
    private ApplyOrderDto order;
    @BindView(R.id.xRecyclerView)
    RecyclerView recyclerViewTestRv;
    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;
    @BindView(R.id.root_act_view)
    View rootview;
    @BindView(R.id.rootLayout)
    View rootLayout;

    private OrderApplyRecyclerViewAdapter orderRecyclerViewAdapter;
    private List<ApplyDetailsDto> list = new ArrayList<>();
    /**
     * Starts true so the first result replaces the list; set false by load-more so results are
     * appended, and back to true by pull-to-refresh.
     */
    private boolean isRefresh = true;

    /**
     * Stops both the refresh and load-more indicators, whichever is running, so a response always
     * ends the spinner.
     */
    private void checkList() {
        xrefreshview.endLoadingMore();
        xrefreshview.endRefreshing();
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        baseTopTitleBtView.setText("申请单详情");
        // Order must be read before initView, because initView fills the header from it and the
        // first request uses its id.
        order = getIntent().getParcelableExtra("order");
        handler = new ContextHandler(mActivity, null);
        initView();
        setListener();
        // Issues the first page request only after the adapter and delegate exist, so the result
        // has an adapter to fill.
        presenter.getApplyOrderDetails(order.getId(), pageSize, pageIndex);
    }

    @Override
    public IOrderApplyPresenter initPresenter() {
        return new OrderApplyPresenter();
    }

    private void setListener() {
        xrefreshview.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and flags isRefresh so orderApplyResult clears old
                // lines before adding the new page.
                pageIndex = 1;
                isRefresh = true;
                presenter.getApplyOrderDetails(order.getId(), pageSize, pageIndex);
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                isRefresh = false;
                // A page is assumed to follow only when the item count is a whole multiple of
                // pageSize. With pageSize 20, 40 items give 0 and load more, while 35 give 15 and
                // stop. An empty list also gives 0 and asks for more.
                boolean hasNext = (orderRecyclerViewAdapter.getItemCount() % pageSize) == 0;
                if (hasNext) {
                    // The request runs 500 ms later on the handler; pageIndex is read when it
                    // runs, and was already advanced by the previous result.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            presenter.getApplyOrderDetails(order.getId(), pageSize, pageIndex);

                        }
                    }, 500);
                    // Returning true keeps the load-more view shown until orderApplyResult ends
                    // it; false ends it at once and reports no more data.
                    return true;
                } else {
                    xrefreshview.endLoadingMore();
                    return false;
                }
            }
        });


    }

    private void initView() {
        recyclerViewTestRv.setHasFixedSize(true);
        recyclerViewTestRv.setLayoutManager(new LinearLayoutManager(this));
        orderRecyclerViewAdapter = new OrderApplyRecyclerViewAdapter();
        recyclerViewTestRv.setAdapter(orderRecyclerViewAdapter);
        xrefreshview.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        xrefreshview.setIsShowLoadingMoreView(true);
        // Both holders wrap views from the activity layout, not list rows, so the header and
        // column row sit outside the adapter's items.
        initHeadView(new OrderApplyHeadViewHolder(rootview), order);
        initTypeView(new OrderApplyTypeViewHolder(rootLayout));
    }

    private void initTypeView(OrderApplyTypeViewHolder viewTypeViewHolder) {
        // Reuses the row layout as a column header: fixed labels, a distinct text color on the
        // audit column and a background on the row itself.
        viewTypeViewHolder.tvAuditingNum.setText("审核");
        viewTypeViewHolder.tvApplyNum.setText("申请");
        viewTypeViewHolder.tvProductName.setText("商品");
        viewTypeViewHolder.tvAuditingNum.setTextColor(ContextCompat.getColor(mContext, R.color.color5));
        viewTypeViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color9));
        // INVISIBLE keeps the remark button's space in the row, while GONE on remarkLayout removes
        // the remark section from the layout.
        viewTypeViewHolder.remarkBtView.setVisibility(View.INVISIBLE);
        viewTypeViewHolder.remarkLayout.setVisibility(View.GONE);
    }

    @Override
    public void orderApplyResult(List<ApplyDetailsDto> list) {
        // A null result adds nothing and leaves pageIndex unchanged, so the next load-more asks
        // for the same page again; checkList still stops the indicators.
        if (list != null) {
            if (isRefresh) {
                // Both the local list and the adapter are cleared, because setData is then given
                // the whole accumulated list.
                this.list.clear();
                orderRecyclerViewAdapter.clear();
            }
            this.list.addAll(list);
            // Advanced only after a page is appended; after the first page, load-more requests
            // page 2.
            pageIndex++;
            orderRecyclerViewAdapter.setData(this.list);
            xrefreshview.endLoadingMore(list, pageSize, orderRecyclerViewAdapter.getItemCount());
        }
        checkList();
    }

    /**
     * Header holder built over the activity's root view; ButterKnife.bind fills its six text views
     * through the matching binding class.
     */
    public class OrderApplyHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_orderid)
        TextView tvOrderid;
        @BindView(R.id.tv_createtime)
        TextView tvCreatetime;
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.tv_sum_price)
        TextView tvSumPrice;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        @BindView(R.id.tv_sum_weight)
        TextView tvSumWeight;

        public OrderApplyHeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void initHeadView(OrderApplyHeadViewHolder holder, ApplyOrderDto orderDto) {
        if (orderDto == null) {
            return;
        }
        // An empty total weight leaves the field blank instead of showing "kg" alone; otherwise
        // the formatted number gets a "kg" suffix.
        holder.tvSumWeight.setText(TextUtils.isEmpty(orderDto.getTotalWeight()) ? "" : AndroidUtil.formatNum(orderDto.getTotalWeight()) + "kg");
        holder.tvCreatetime.setText(DateUtils.getTimeString(orderDto.getCreatedTime(), "yyyy-MM-dd HH:mm:ss"));
        holder.tvOrderid.setText(orderDto.getRequestOrderNum() + "");
        holder.tvDesc.setText(!TextUtils.isEmpty(orderDto.getRemark()) ? orderDto.getRemark() : "");
        // Supply reasons 0 to 3 map to fixed labels; any other value leaves tvReason with whatever
        // text the layout had.
        switch (orderDto.getSupplyReason()) {
            case 0://手工补货
                holder.tvReason.setText("手工补货");
                break;
            case 1://团购补货
                holder.tvReason.setText("团购补货");
                break;
            case 2://店庆补货
                holder.tvReason.setText("店庆补货");
                break;
            case 3://异常补货
                holder.tvReason.setText("异常补货");
                break;
        }
        // Total amount is formatted by AndroidUtil.formatMoney and shown with a yuan sign.
        holder.tvSumPrice.setText("¥" + AndroidUtil.formatMoney(orderDto.getTotalAmount()));
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_apply_order;
    }

    /**
     * Row holder built over the activity's rootLayout and used only by initTypeView, which turns
     * it into the column header.
     */
    public class OrderApplyTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rootLayout)
        View rootLayout;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_apply_num)
        TextView tvApplyNum;
        @BindView(R.id.tv_auditing_num)
        TextView tvAuditingNum;


        @BindView(R.id.remarkBtView)
        View remarkBtView;
        @BindView(R.id.remarkLayout)
        LinearLayout remarkLayout;
        @BindView(R.id.applyRemarkLayout)
        LinearLayout applyRemarkLayout;
        @BindView(R.id.applyRemarkInfoView)
        TextView applyRemarkInfoView;
        @BindView(R.id.verifyRemarkLayout)
        LinearLayout verifyRemarkLayout;
        @BindView(R.id.verifyRemarkInfoView)
        TextView verifyRemarkInfoView;


        public OrderApplyTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
