/*
 * Lists device application orders as read-only rows showing order number, audit status, applicant,
 * time and section totals before and after the change. onBindViewHolder formats each ResultBean
 * from the shared list and sets a click handler that passes the bean to the registered
 * OnItemClickListener. The list is replaced only through setmLists, which refreshes every row.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.DeviceOrderPageBean;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.StatusUtils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * mLists is held by reference; getAdapterItemCount and binding read it directly.
 */
public class DeviceApplyAdapter extends BaseRecyclerAdapter<DeviceApplyAdapter.ViewHolder> {
    private Context mContext;
    private List<DeviceOrderPageBean.ResultBean> mLists;
    private OnItemClickListener itemClickListener;

    public DeviceApplyAdapter(Context mContext, List<DeviceOrderPageBean.ResultBean> mLists) {
        this.mContext = mContext;
        this.mLists = mLists;
    }

    @Override
    public ViewHolder getViewHolder(View view, int type) {
        return new ViewHolder(view, false);
    }

    @Override
    public DeviceApplyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int type, boolean header) {
        // Inflates item_device_apply and binds its six text views.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_apply, parent, false);
        return new ViewHolder(v, true);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean type) {

        // Uses the holder's current adapter position instead of the position argument.
        DeviceOrderPageBean.ResultBean data = mLists.get(holder.getAdapterPosition());
        holder.tv_apply_no.setText("申请单号：" + data.getApplyOrderNo());
        // Only audit statuses 0 to 4, 6 and 7 set text through StatusUtils. Any other value, for
        // example 5, leaves tv_status as it was, which on a recycled row is the previous row's
        // text.
        if(data.getAuditStatus() == 0){
            holder.tv_status.setText(StatusUtils.getApplyStatusStr(0));
        }else if(data.getAuditStatus() == 1){
            holder.tv_status.setText(StatusUtils.getApplyStatusStr(1));
        }else if(data.getAuditStatus() == 2){
            holder.tv_status.setText(StatusUtils.getApplyStatusStr(2));
        }else if(data.getAuditStatus() == 3){
            holder.tv_status.setText(StatusUtils.getApplyStatusStr(3));
        }else if(data.getAuditStatus() == 4){
            holder.tv_status.setText(StatusUtils.getApplyStatusStr(4));
        }else if(data.getAuditStatus() == 6){
            holder.tv_status.setText(StatusUtils.getApplyStatusStr(6));
        }else if(data.getAuditStatus() == 7){
            holder.tv_status.setText(StatusUtils.getApplyStatusStr(7));
        }

        holder.tv_apply_person.setText("申请人：" + data.getApplyByName());
        holder.tv_apply_date.setText("申请时间：" + data.getApplyTime());

        // Equipment type "02" picks the grid-count wording for the old total. Null, empty or any
        // other type uses the section-count wording. The same rule applies to the new total below.
        if(!TextUtils.isEmpty(data.getOldShopEquipmentType()) && data.getOldShopEquipmentType().equals("02")){
            holder.tv_num_before.setText("变更前总格数：" + data.getOldTotalSectionNum());
        }else{
            holder.tv_num_before.setText("变更前总节数：" + data.getOldTotalSectionNum());
        }

        if(!TextUtils.isEmpty(data.getShopEquipmentType()) && data.getShopEquipmentType().equals("02")){
            holder.tv_num_after.setText("变更后总格数：" + data.getTotalSectionNum());
        }else{
            holder.tv_num_after.setText("变更后总节数：" + data.getTotalSectionNum());
        }

        // The listener captures this bind's bean, so a click reports the entry the row showed when
        // it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the click with CrashTrail before dispatching. SensorsDataAutoTrackHelper
                // records it after the listener returns.
                CrashTrail.getInstance().onClickEventEnter(view, DeviceApplyAdapter.class);
                // With no listener registered, clicks are only logged.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, data);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_apply_no)
        TextView tv_apply_no;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_apply_person)
        TextView tv_apply_person;
        @BindView(R.id.tv_apply_date)
        TextView tv_apply_date;
        @BindView(R.id.tv_num_after)
        TextView tv_num_after;
        @BindView(R.id.tv_num_before)
        TextView tv_num_before;

        /**
         * b selects whether ButterKnife binds the six views; with false they stay null.
         */
        public ViewHolder(View itemView, boolean b) {
            super(itemView);
            if (b)
                ButterKnife.bind(this, itemView);
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the clicked row view and the ResultBean that row was bound to.
     */
    public static interface OnItemClickListener {
        void onItemClick(View view, DeviceOrderPageBean.ResultBean data);
    }

    /**
     * Swaps the backing list and redraws every row.
     */
    public void setmLists(List<DeviceOrderPageBean.ResultBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return mLists.size();
    }
}
