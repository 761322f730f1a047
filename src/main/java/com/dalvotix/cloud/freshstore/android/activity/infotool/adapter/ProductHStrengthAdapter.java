/*
 * Shows RegionCompareBean rows whose items pair the provenance with its origin advantage text,
 * inflated from item_product_h_strength. onCreateViewHolder binds both TextViews via ButterKnife,
 * and onBindViewHolder fills them and stripes the background. Rows keep the layout's own height,
 * since this adapter sets no height and holds no Context. setmDatas swaps the list and rebinds all
 * rows.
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

public class ProductHStrengthAdapter extends BaseRecyclerAdapter<ProductHStrengthAdapter.MyViewHolder> {
    /**
     * Kept by reference to the caller's list. A null list makes getAdapterItemCount and
     * onBindViewHolder throw.
     */
    private List<RegionCompareBean> mDatas;

    private int editType;

    public ProductHStrengthAdapter(List<RegionCompareBean> mDatas) {
        this.mDatas = mDatas;
    }

    public void setmDatas(List<RegionCompareBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public void setType(int type){
        this.editType = type;
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(int postion, View view, boolean flag);
    }

    public interface ItemClick {
        void onClick(int postion, View view);
    }

    private ItemClickListener itemClickListener;
    private ItemClick itemClick;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemClick(ItemClick clickListener) {
        this.itemClick = clickListener;
    }

    @Override
    public MyViewHolder getViewHolder(View view, int viewType) {
        // Passing false leaves tvOrigin and tvOriginDetail null, so holders from here must not
        // reach onBindViewHolder.
        return new MyViewHolder(view,false);
    }

    @Override
    public int getAdapterItemCount() {
        return mDatas.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType, final boolean isItem) {
        // Inflated with parent but not attached, because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_h_strength, parent, false);
        MyViewHolder vh = new MyViewHolder(v,true);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position, final boolean isItem) {
        RegionCompareBean regionCompareBean = mDatas.get(position);
        holder.tvOrigin.setText(AppUtils.setApplyText(regionCompareBean.getProvenance()));
        holder.tvOriginDetail.setText(AppUtils.setApplyText(regionCompareBean.getOriginAdvantage()));
        // Stripes by getAdapterPosition rather than the position argument. When it returns
        // RecyclerView.NO_POSITION (-1), -1 % 2 is -1 in Java, so that row is painted light grey.
        if (holder.getAdapterPosition() % 2 == 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is only reported to CrashTrail and Sensors analytics.
                CrashTrail.getInstance().onClickEventEnter(v, ProductHStrengthAdapter.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_origin)
        TextView tvOrigin;
        @BindView(R.id.tv_origin_detail)
        TextView tvOriginDetail;

        /**
         * Only holders from onCreateViewHolder pass true and so get their TextViews bound.
         */
        public MyViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
