/*
 * Fills one row per RegionCompareBean with radiation-province, circulation-market and provenance
 * texts for a province comparison. Rows alternate white and light grey by position. The three text
 * views of a row always get one shared height, chosen from the length of getCirculationMarket().
 * Every bind sets both the background and the heights on all paths, so a recycled holder never
 * keeps another row's background or height. The row count comes from getAdapterItemCount.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.infotool.bean.RegionCompareBean;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * 功能描述：省份对比
 */
public class ProductHProvinceAdapter extends BaseRecyclerAdapter<ProductHProvinceAdapter.MyViewHolder> {

    /**
     * Held by reference; setmDatas replaces it and getAdapterItemCount reports its size.
     */
    private List<RegionCompareBean> mDatas;
    private Context mContext;
    private int editType;

    public ProductHProvinceAdapter(List<RegionCompareBean> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
    }

    /**
     * Replaces the list and rebinds every row.
     */
    public void setmDatas(List<RegionCompareBean> mDatas){
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public void setType(int type) {
        editType = type;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder getViewHolder(View view, int viewType) {
        return new MyViewHolder(view, false);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, boolean isItem) {
        // Only these holders have their views bound, which onBindViewHolder needs in order to set
        // texts and heights.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_h3, viewGroup, false);
        return new MyViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position, boolean isItem) {
        RegionCompareBean bean = mDatas.get(position);
        // The radiation and circulation texts go through AppUtils.setApplyText, while the
        // provenance below uses AppUtils.setText.
        holder.tv_effect_province.setText(AppUtils.setApplyText(bean.getRadiationProvince()));
        holder.tv_main_province.setText(AppUtils.setApplyText(bean.getCirculationMarket()));
        // Even positions are white and odd ones #F8F8F8, so position 3 is grey; both branches set
        // a color, so a recycled row drops its old shade.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }
        // The row listener only records the tap with CrashTrail and SensorsData tracking.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, ProductHProvinceAdapter.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        holder.tv_content.setText(AppUtils.setText(bean.getProvenance()));
        // Height tiers by circulation-market length: 115–154 chars gives 160dp, 155–179 gives
        // 190dp, and 180 and up gives 235dp; e.g. 160 chars gives 190dp. The radiation and
        // provenance texts do not affect the height, and all three views get the same value so the
        // row's columns line up.
        if (bean.getCirculationMarket().length() >= 115 && bean.getCirculationMarket().length() < 155) {
            // The casts require each text view to sit directly inside a ConstraintLayout in
            // item_product_h3.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.tv_effect_province.getLayoutParams();
            params.height = DensityUtil.dp2px(mContext,160);
            holder.tv_effect_province.setLayoutParams(params);

            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) holder.tv_main_province.getLayoutParams();
            params2.height = DensityUtil.dp2px(mContext,160);
            holder.tv_main_province.setLayoutParams(params2);

            ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) holder.tv_content.getLayoutParams();
            params3.height = DensityUtil.dp2px(mContext,160);
            holder.tv_content.setLayoutParams(params3);

        } else if (bean.getCirculationMarket().length() >= 155 && bean.getCirculationMarket().length() < 180) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.tv_effect_province.getLayoutParams();
            params.height = DensityUtil.dp2px(mContext,190);
            holder.tv_effect_province.setLayoutParams(params);

            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) holder.tv_main_province.getLayoutParams();
            params2.height = DensityUtil.dp2px(mContext,190);
            holder.tv_main_province.setLayoutParams(params2);

            ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) holder.tv_content.getLayoutParams();
            params3.height = DensityUtil.dp2px(mContext,190);
            holder.tv_content.setLayoutParams(params3);

        } else if (bean.getCirculationMarket().length() >= 180) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.tv_effect_province.getLayoutParams();
            params.height = DensityUtil.dp2px(mContext,235);
            holder.tv_effect_province.setLayoutParams(params);

            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) holder.tv_main_province.getLayoutParams();
            params2.height = DensityUtil.dp2px(mContext,235);
            holder.tv_main_province.setLayoutParams(params2);

            ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) holder.tv_content.getLayoutParams();
            params3.height = DensityUtil.dp2px(mContext,235);
            holder.tv_content.setLayoutParams(params3);

        } else {
            // Anything shorter than 115 chars, including an empty string, falls through to the
            // 120dp base height.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.tv_effect_province.getLayoutParams();
            params.height = DensityUtil.dp2px(mContext,120);
            holder.tv_effect_province.setLayoutParams(params);

            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) holder.tv_main_province.getLayoutParams();
            params2.height = DensityUtil.dp2px(mContext,120);
            holder.tv_main_province.setLayoutParams(params2);

            ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) holder.tv_content.getLayoutParams();
            params3.height = DensityUtil.dp2px(mContext,120);
            holder.tv_content.setLayoutParams(params3);
        }
    }

    private ItemClickListener itemClickListener;
    private ItemClick itemClick;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Click callback with a position, the view and a selection flag; setOnItemClickListener stores
     * one instance.
     */
    public interface ItemClickListener {
        void onItemClick(int position, View view, boolean isSelected);
    }
    public interface ItemClick {
        void onClick(int position, View view);
    }

    @Override
    public int getAdapterItemCount() {
        // One row per bean in mDatas.
        return mDatas.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_effect_province)
        TextView tv_effect_province;
        @BindView(R.id.tv_main_province)
        TextView tv_main_province;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public MyViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
