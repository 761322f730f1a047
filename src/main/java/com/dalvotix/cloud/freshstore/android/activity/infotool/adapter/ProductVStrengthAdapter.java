/*
 * Lists RegionCompareBean rows in a RecyclerView, each showing the provenance and the origin
 * advantage text, striped white and light gray. The caller supplies the list in the constructor or
 * through setmDatas, which redraws all rows. onCreateViewHolder inflates and binds a row, and
 * onBindViewHolder fills it from the list entry at that position. Unlike the province adapter, it
 * sets no heights, so rows keep the layout's own size.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.adapter;

import android.graphics.Color;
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
import com.dalvotix.cloud.freshstore.android.activity.infotool.bean.RegionCompareBean;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class ProductVStrengthAdapter extends BaseRecyclerAdapter<ProductVStrengthAdapter.MyViewHolder> {

    private List<RegionCompareBean> mDatas;
    private int editType;


    public ProductVStrengthAdapter(List<RegionCompareBean> mDatas) {
        this.mDatas = mDatas;
    }

    public void setmDatas(List<RegionCompareBean> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }
    public void setType(int type) {
        editType = type;
        notifyDataSetChanged();
    }

    /**
     * isItem false skips ButterKnife, so holders made here have null TextViews.
     */
    @Override
    public MyViewHolder getViewHolder(View view, int viewType) {
        return new MyViewHolder(view, false);
    }

    /**
     * Inflates item_product_v_strength without attaching it and binds both TextViews.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean hasItemClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_v_strength, parent, false);
        return new MyViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position, boolean isItem) {
        // The bound position indexes mDatas directly.
        RegionCompareBean bean = mDatas.get(position);
        holder.tvOrigin.setText(AppUtils.setApplyText(bean.getProvenance()));
        holder.tvOriginDetail.setText(AppUtils.setApplyText(bean.getOriginAdvantage()));
        // Striping uses getAdapterPosition rather than the position argument; if that returns -1
        // for no position, then -1 % 2 is -1 in Java and the row turns gray.
        if (holder.getAdapterPosition() % 2 == 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }

        // As in the province adapter, the click only goes to the crash trail and analytics; no
        // item callback is called.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ProductVStrengthAdapter.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private ItemClickListener itemClickListener;
    private ItemClick itemClick;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClickListener {
        void onItemClick(int position, View v, boolean isItem);
    }

    public interface ItemClick {
        void onClick(int position, View v);
    }

    /**
     * Size of the current list, which must not be null.
     */
    @Override
    public int getAdapterItemCount() {
        return mDatas.size();
    }

    /**
     * Fields are bound only when isItem is true.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_origin)
        TextView tvOrigin;
        @BindView(R.id.tv_origin_detail)
        TextView tvOriginDetail;

        public MyViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
