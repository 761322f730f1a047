/*
 * Shows a list of RegionCompareBean rows as RecyclerView items, each with one TextView holding the
 * bean's provenance. onCreateViewHolder builds each row by inflating item_product_h_l3 and binding
 * tv_content through ButterKnife. onBindViewHolder fills the row, alternates its background and
 * picks a fixed row height from the length of the bean's circulation market text. setmDatas swaps
 * the list and triggers a full rebind, and the click handler only reports the tap to CrashTrail
 * and Sensors analytics.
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

public class ProductHProvinceLAdapter extends BaseRecyclerAdapter<ProductHProvinceLAdapter.MyViewHolder> {

    /**
     * The caller's list is stored as given, not copied. getAdapterItemCount and onBindViewHolder
     * read it directly, so it must not be null while the list is shown.
     */
    private List<RegionCompareBean> mDatas;

    private Context mContext;

    private int editType;

    public ProductHProvinceLAdapter(List<RegionCompareBean> mDatas, Context mContext) {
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
        // Holders made here pass false, so ButterKnife never binds them and tv_content stays null;
        // binding such a holder in onBindViewHolder would throw.
        return new MyViewHolder(view,false);
    }

    @Override
    public int getAdapterItemCount() {
        return mDatas.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the root's layout params come from it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_h_l3, parent, false);
        MyViewHolder vh = new MyViewHolder(v,true);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int i, boolean isItem) {
        RegionCompareBean regionCompareBean = mDatas.get(i);
        myViewHolder.tv_content.setText(AppUtils.setApplyText(regionCompareBean.getProvenance()));
        // Even positions get white and odd ones light grey, so adjacent rows stripe. Both colors
        // are set explicitly because a recycled view keeps the last color it was given.
        if (i % 2 == 0) {
            myViewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            myViewHolder.itemView.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }
        //动态设置高度
        if(regionCompareBean.getCirculationMarket().length() >= 115 && regionCompareBean.getCirculationMarket().length() < 155){
            // Height tiers key on the circulation market length, not on the provenance shown here.
            // They use the same thresholds and heights as ProductHProvinceRAdapter, so a row here
            // matches the height of the row for the same bean there. For example, 160 characters
            // falls in 155 to 179 and gets 190 dp, and a null circulation market throws in the
            // length check.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) myViewHolder.tv_content.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(mContext,160);
            myViewHolder.tv_content.setLayoutParams(layoutParams);

        }else if(regionCompareBean.getCirculationMarket().length() >= 155 && regionCompareBean.getCirculationMarket().length() < 180){
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) myViewHolder.tv_content.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(mContext,190);
            myViewHolder.tv_content.setLayoutParams(layoutParams);
        }else if(regionCompareBean.getCirculationMarket().length() >= 180){
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) myViewHolder.tv_content.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(mContext,235);
            myViewHolder.tv_content.setLayoutParams(layoutParams);
        }else{
            // Under 115 characters the row falls back to 120 dp. This reset is needed because a
            // recycled holder keeps the height set for its previous bean.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) myViewHolder.tv_content.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(mContext,120);
            myViewHolder.tv_content.setLayoutParams(layoutParams);
        }
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is only passed to CrashTrail and Sensors analytics tracking; no item
                // action runs.
                CrashTrail.getInstance().onClickEventEnter(v, ProductHProvinceLAdapter.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        TextView tv_content;

        /**
         * isItem controls whether ButterKnife fills tv_content; onCreateViewHolder passes true and
         * getViewHolder passes false.
         */
        public MyViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
