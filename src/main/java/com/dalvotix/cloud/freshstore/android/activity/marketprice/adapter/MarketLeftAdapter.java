/*
 * Fills a list with one row per PriceDetailBean, showing its spec on alternating row backgrounds
 * and reporting taps. Rows are inflated from follow_left_item and bound from mDatas by adapter
 * position. Taps go to the listener given through setOnItemClick, with the crash-trail hook called
 * before it and the analytics hook after it.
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
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.PriceDetailBean;

import java.util.List;

public class MarketLeftAdapter extends RecyclerView.Adapter<MarketLeftAdapter.MyViewHolder> {
    /**
     * Kept by reference and read both when binding and when counting, so it must not be null.
     * setmDatas swaps it and redraws every row.
     */
    private List<PriceDetailBean> mDatas;
    private ItemClick itemClick;

    public MarketLeftAdapter(List<PriceDetailBean> mDatas) {
        this.mDatas = mDatas;
    }
    public void setmDatas(List<PriceDetailBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.follow_left_item, parent, false);
        final MyViewHolder holder = new MyViewHolder(view);

        return holder;

    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Even adapter positions get the first background and odd ones the second, giving striped
        // rows. Both branches set a color, so a recycled holder never keeps its old stripe.
        if (holder.getAdapterPosition() % 2 == 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#F8F8F8"));
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // The check image is always hidden in this adapter.
        holder.imgCheck.setVisibility(View.GONE);

        holder.tvContractName.setText(mDatas.get(holder.getAdapterPosition()).getSpec());
        // The position is read again when the tap happens, not captured at bind time, so a row
        // that has moved since it was bound reports where it is now. setOnItemClick must be called
        // before any tap, since itemClick is used without a check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, MarketLeftAdapter.class);
                itemClick.onClick(holder.getAdapterPosition(), view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    public interface ItemClick {
        void onClick(int pos, View view);
    }

    public void setOnItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Caches the spec text and check image once per inflated row.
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
