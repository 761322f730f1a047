/*
 * Shows RegionCompareBean rows with two TextViews, the radiation province and the circulation
 * market. onCreateViewHolder inflates item_product_h_r3 and binds both views. onBindViewHolder
 * fills them, stripes the background by position and sets both views to one of four fixed heights
 * chosen from the circulation market length. Those thresholds and heights match
 * ProductHProvinceLAdapter, so rows bound there from the same beans get equal heights; setmDatas
 * replaces the list and rebinds everything.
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

public class ProductHProvinceRAdapter extends BaseRecyclerAdapter<ProductHProvinceRAdapter.MyViewHolder> {
    /**
     * Held by reference to the caller's list. getAdapterItemCount and onBindViewHolder both
     * dereference it, so a null list throws.
     */
    private List<RegionCompareBean> mDatas;

    /**
     * Used only to convert the fixed dp heights to pixels in onBindViewHolder.
     */
    private Context mContext;

    private int editType;

    public ProductHProvinceRAdapter(List<RegionCompareBean> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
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
        // Holders from this path are not bound by ButterKnife, so both TextView fields stay null
        // and onBindViewHolder cannot be used with them.
        return new MyViewHolder(view,false);
    }

    @Override
    public int getAdapterItemCount() {
        return mDatas.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Inflated against parent without attaching, since RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_h_r3, parent, false);
        MyViewHolder vh = new MyViewHolder(v,true);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position, boolean isItem) {
        // position indexes mDatas directly, so the list must hold at least position + 1 entries
        // when a bind happens.
        final RegionCompareBean regionCompareBean = mDatas.get(position);
        holder.tv_effect_province.setText(AppUtils.setApplyText(regionCompareBean.getRadiationProvince()));
        // The circulation market text shown here is also the text whose length picks the row
        // height below. If it is null, the length check throws.
        holder.tv_main_province.setText(AppUtils.setApplyText(regionCompareBean.getCirculationMarket()));
        // Even positions are white and odd ones light grey. Both branches set a color, so a
        // recycled row loses its old one.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is only reported to CrashTrail and Sensors analytics; no item action
                // runs.
                CrashTrail.getInstance().onClickEventEnter(v, ProductHProvinceRAdapter.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 115 to 154 characters gives 160 dp, 155 to 179 gives 190 dp, 180 or more gives 235 dp,
        // and anything shorter gives 120 dp. For example, a 120-character market text sets both
        // TextViews to 160 dp.
        if(regionCompareBean.getCirculationMarket().length() >= 115 && regionCompareBean.getCirculationMarket().length() < 155){
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.tv_effect_province.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(mContext,160);
            holder.tv_effect_province.setLayoutParams(layoutParams);
            // Both views get the same height, so the two columns of the row stay level.
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) holder.tv_main_province.getLayoutParams();
            layoutParams1.height = DensityUtil.dp2px(mContext,160);
            holder.tv_main_province.setLayoutParams(layoutParams1);
        }else if(regionCompareBean.getCirculationMarket().length() >= 155 && regionCompareBean.getCirculationMarket().length() < 180){
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.tv_effect_province.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(mContext,190);
            holder.tv_effect_province.setLayoutParams(layoutParams);
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) holder.tv_main_province.getLayoutParams();
            layoutParams1.height = DensityUtil.dp2px(mContext,190);
            holder.tv_main_province.setLayoutParams(layoutParams1);
        }else if(regionCompareBean.getCirculationMarket().length() >= 180){
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.tv_effect_province.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(mContext,235);
            holder.tv_effect_province.setLayoutParams(layoutParams);
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) holder.tv_main_province.getLayoutParams();
            layoutParams1.height = DensityUtil.dp2px(mContext,235);
            holder.tv_main_province.setLayoutParams(layoutParams1);
        }else{
            // The short-text case still writes 120 dp, because a recycled holder may carry a
            // taller height from an earlier bean.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.tv_effect_province.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(mContext,120);
            holder.tv_effect_province.setLayoutParams(layoutParams);
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) holder.tv_main_province.getLayoutParams();
            layoutParams1.height = DensityUtil.dp2px(mContext,120);
            holder.tv_main_province.setLayoutParams(layoutParams1);
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_effect_province)
        TextView tv_effect_province;
        @BindView(R.id.tv_main_province)
        TextView tv_main_province;

        /**
         * isItem decides whether ButterKnife fills tv_effect_province and tv_main_province;
         * onCreateViewHolder passes true and getViewHolder passes false.
         */
        public MyViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
