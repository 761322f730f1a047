/*
 * Lists followed products by name, one row per MyFollowBean, with a check mark in edit mode.
 * setType switches between normal mode and edit mode (1) and rebinds all rows, and each click is
 * routed by the current mode to one of two listener interfaces. The adapter never changes a bean's
 * check flag itself. In edit mode it passes the wanted new state to ItemClickListener, so the flag
 * changes and the mark redraws only after the bean is updated and the rows rebind.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.MyFollowBean;

import java.util.List;

public class FollowLeftAdapter extends RecyclerView.Adapter<FollowLeftAdapter.MyViewHolder> {
    private List<MyFollowBean> mDatas;
    /**
     * 1 means edit mode; any other value means normal mode.
     */
    private int editType;
    private ItemClickListener itemClickListener;
    private ItemClick itemClick;

    public FollowLeftAdapter(List<MyFollowBean> myFollowBeans) {
        mDatas = myFollowBeans;
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setmDatas(List<MyFollowBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public void setType(int type) {
        editType = type;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.follow_left_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Stripes rows by position parity: rows 0, 1 and 2 get F8F8F8, FFFFFF and F8F8F8.
        // FollowRightAdapter uses the same rule and colours, so row i looks alike in both lists.
        if (holder.getAdapterPosition() % 2 == 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#F8F8F8"));
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
//        产品名称
        holder.tvContractName.setText(mDatas.get(holder.getAdapterPosition()).getProductName());

//      如果行情列表为编辑状态
        if (editType == 1) {
            // In edit mode the check image shows, selected when the bean is checked; otherwise
            // GONE removes it so the name takes its space. Both states are set explicitly to clear
            // whatever a recycled holder showed.
            holder.imgCheck.setVisibility(View.VISIBLE);
            if (mDatas.get(holder.getAdapterPosition()).isCheck()) {
                holder.imgCheck.setSelected(true);
            } else {
                holder.imgCheck.setSelected(false);
            }
        } else holder.imgCheck.setVisibility(View.GONE);
        // editType is read when the row is tapped, not when it is bound, so a mode change applies
        // at once. Edit mode passes the negated check flag, so an unchecked bean sends true;
        // normal mode calls ItemClick. Each mode calls only its own listener, so the one for the
        // mode in use needs to be set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, FollowLeftAdapter.class);
                if (editType == 1) {
                    itemClickListener.onItemClick(position, view, !mDatas.get(position).isCheck());
                } else {
                    itemClick.onClick(position, view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemClick(ItemClick itemClick){
        this.itemClick = itemClick;
    }
    public interface ItemClick{
        void onClick(int position,View view);
    }
    public interface ItemClickListener {
        void onItemClick(int position, View v, boolean check);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Looks up its two views once, so binding does no id searches.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvContractName;
        public final ImageView imgCheck;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvContractName = itemView.findViewById(R.id.tvContractName);
            imgCheck = itemView.findViewById(R.id.img_check);
        }
    }
}
