/*
 * Feeds research order rows into a RecyclerView through a base adapter. setmLists swaps in a new
 * list and a type string and then refreshes every row. onBindViewHolder reads both to fill each
 * row's text and attaches a click handler that passes the row's position to the listener. The type
 * decides the status label: "1" gives the pending label and any other value gives the processed
 * one.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch;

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
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.GetResearchListResp;
import com.dalvotix.cloud.freshstore.util.DateUtils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class EdibleResearchListAdapter extends BaseRecyclerAdapter<EdibleResearchListAdapter.ViewHolder> {
    private String curType;
    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_createtime)
        TextView tvCreatetime;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;

        /**
         * Views are bound only when isLoadMore is true; a holder made with false keeps all six
         * fields null.
         */
        public ViewHolder(View itemView, boolean isLoadMore) {
            super(itemView);
            if (isLoadMore){
                ButterKnife.bind(this,itemView);
            }
        }
    }

    private OnItemClickListener itemClickListener;
    private List<GetResearchListResp> mLists;
    private Context mContext;
    public EdibleResearchListAdapter(Context context,List<GetResearchListResp> mLists) {
        this.mContext = context;
        this.mLists = mLists;
    }

    @Override
    public ViewHolder getViewHolder(View view, int viewType) {
        // Passes false, so holders made here never bind the row's text views.
        return new ViewHolder(view,false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edible_reseach_list, parent, false);
        // Passes true, so the six text fields are bound from the row that was just inflated.
        return new ViewHolder(view,true);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position, boolean isItem) {
        try {
            // Any exception while filling the row is printed, and the fields after the failing
            // step keep their earlier text.
            holder.tvStatus.setText(curType.equals("1") ? "待处理":"已处理");
            // Reads by the holder's adapter position rather than by the position argument.
            GetResearchListResp researchListResp = mLists.get(holder.getAdapterPosition());
            holder.tvOrderNo.setText("市调单号："+researchListResp.getApplyOrderNo());
            holder.tvType.setText("市调类型："+researchListResp.getMarketTypeName());
            holder.tvNum.setText("商品数量："+researchListResp.getProductCounts());
            holder.tvDate.setText("市调日期："+ DateUtils.getyyyyMMDD(researchListResp.getMarketDateStart())+ "~"+DateUtils.getyyyyMMDD(researchListResp.getMarketDateEnd()));
            holder.tvCreatetime.setText("创建日期："+ DateUtils.getyyyyMMDDHHMMSS(researchListResp.getCreatedTime()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, EdibleResearchListAdapter.class);
                    // The position is read at click time, so it matches the row's current place
                    // after list changes; the listener must be set before any row is tapped.
                    itemClickListener.onItemClick(v, holder.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getAdapterItemCount() {
        // The count comes straight from the list, so mLists must not be null when the RecyclerView
        // asks for it.
        return mLists.size();
    }

    /**
     * Keeps the given list reference rather than a copy, then redraws every row.
     */
    public void setmLists(List<GetResearchListResp> lists,String type) {
        this.mLists = lists;
        this.curType = type;
        notifyDataSetChanged();
    }

}
