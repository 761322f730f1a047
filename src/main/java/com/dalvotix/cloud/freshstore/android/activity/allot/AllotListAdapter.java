/*
 * Shows allocation orders as RecyclerView rows on top of BaseRecyclerAdapter. onCreateViewHolder
 * inflates item_allot_list and binds its fields. onBindViewHolder fills a row's text and status
 * colour from one ResultDTO and hands taps to the listener set through setItemClickListener. The
 * order list is held by reference and swapped by setmLists.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AllotOrderListResp;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class AllotListAdapter extends BaseRecyclerAdapter<AllotListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * This is the caller's list object itself, not a copy, so changes the caller makes in place
     * show up after a notify.
     */
    private List<AllotOrderListResp.ResultDTO> mLists;

    public AllotListAdapter(Context mContext, List<AllotOrderListResp.ResultDTO> lists) {
        this.mContext = mContext;
        this.mLists = lists;
    }

    @Override
    public ViewHolder getViewHolder(View view, int viewType) {
        // With false the holder skips ButterKnife binding, so its TextView fields stay null.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View holderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_allot_list, parent, false);
        return new ViewHolder(holderView, true);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {

        try {
            // The row is read at holder.getAdapterPosition() rather than at the position argument.
            // Any exception in this block, such as a bad index or a null field, is only printed,
            // which leaves the row partly filled.
            AllotOrderListResp.ResultDTO resp = mLists.get(holder.getAdapterPosition());
            holder.tvStatus.setText(resp.getStatusName());
            // Status 13 with allotType 1 turns the status gray. Every other case turns it red, for
            // example status 13 with type 2, or status 4 with type 1.
            if(resp.getStatus() == 13)
            {
                if(resp.getAllotType() == 1)
                    holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.gray));
                else
                    holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.holo_red_light));
            }
            else
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.holo_red_light));

            holder.tvOrderNo.setText("调拨单号："+resp.getApplyNo());
            holder.tvType.setText("调拨类型："+(resp.getAllotType()==1?"调入":"调出"));
            // For type 1 the shop line shows the in-shop once status is above 5 and the out-shop
            // up to 5, so status 6 shows the in-shop and status 5 the out-shop. Any other type
            // always shows the out-shop.
            if(resp.getAllotType() == 1) {
                if(resp.getStatus() > 5)
                    holder.tvInShop.setText("调入门店："+resp.getInShopCode()+"/"+resp.getInShopName());
                else
                    holder.tvInShop.setText("调出门店："+resp.getOutShopCode()+"/"+resp.getOutShopName());
            }
            else
            {
                holder.tvInShop.setText("调出门店："+resp.getOutShopCode()+"/"+resp.getOutShopName());
            }

            holder.tvSqQty.setText("申请数量："+resp.getApplyQty());
            holder.tvMoney.setText("汇总金额："+resp.getApplyAmount());
            holder.tvCreater.setText("创  建  人："+resp.getApplyNumber()+"   "+resp.getApplyName());
            holder.tvCreatetime.setText("申请日期："+resp.getApplyTime());
            // A fresh listener is set on every bind. It reads the adapter position at click time,
            // so a row that has moved reports where it is now.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CrashTrail.getInstance().onClickEventEnter(view, AllotListAdapter.class);
                    // The listener must be set before a row is tapped, since it is called here
                    // without a null check.
                    itemClickListener.onItemClick(view, holder.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private OnItemClickListener itemClickListener;

    @Override
    public int getAdapterItemCount() {
        // The count comes straight from mLists, so the list must be non-null whenever the
        // RecyclerView asks for it.
        return mLists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_in_shop)
        TextView tvInShop;
        @BindView(R.id.tv_sq_qty)
        TextView tvSqQty;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_creater)
        TextView tvCreater;
        @BindView(R.id.tv_createtime)
        TextView tvCreatetime;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            // Only inflated item views get their fields bound.
            if (isItem)
                ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private String curType;
    /**
     * Replaces the backing list and redraws every row. The type is stored but is not read by any
     * code shown here.
     */
    public void setmLists(List<AllotOrderListResp.ResultDTO> lists,String type) {
        this.mLists = lists;
        curType = type;
        notifyDataSetChanged();
    }
}
