/*
 * Shows RegionCompareBean rows in a RecyclerView, each with two text columns (radiation province
 * and circulation market) and alternating row colours. The owner passes the list in the
 * constructor or swaps it with setmDatas, which redraws every row. onCreateViewHolder inflates and
 * binds a row, and onBindViewHolder fills it and sizes both columns from the length of the
 * circulation market text. The same list backs getAdapterItemCount and onBindViewHolder, so it
 * must be non-null and must not shrink without a refresh.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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

public class ProductVProvinceRAdapter extends BaseRecyclerAdapter<ProductVProvinceRAdapter.MyViewHolder> {

    /**
     * Held by reference: changes the caller makes to this list show on screen only after a notify
     * call.
     */
    private List<RegionCompareBean> mDatas;
    private int editType;
    /**
     * Used here only to turn dp into pixels for the row heights.
     */
    private Context mContext;

    public ProductVProvinceRAdapter(List<RegionCompareBean> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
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
     * Builds a holder with isItem false, so ButterKnife is not run and its two TextViews stay
     * null.
     */
    @Override
    public MyViewHolder getViewHolder(View view, int viewType) {
        return new MyViewHolder(view, false);
    }

    /**
     * Inflates item_product_v_r3 without attaching it to the parent, since the RecyclerView adds
     * it itself, and builds a holder with isItem true so both TextViews are bound.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean hasItemClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_v_r3, parent, false);
        return new MyViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position, boolean isItem) {
        // position indexes mDatas directly, so it must be below the size that getAdapterItemCount
        // last reported.
        RegionCompareBean bean = mDatas.get(position);
        holder.tv_effect_province.setText(AppUtils.setApplyText(bean.getRadiationProvince()));
        // If the circulation market text is null or empty, none of the height branches below runs,
        // so the row keeps whatever heights this holder was last given.
        holder.tv_main_province.setText(AppUtils.setApplyText(bean.getCirculationMarket()));

        // Even positions get white and odd ones light gray, for example position 3 gets #F8F8F8;
        // both branches set a colour, so a recycled holder never keeps the stripe of its old row.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }
        // A new listener is set on every bind; it only reports the click to the crash trail and
        // the analytics helper and calls no item callback.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, ProductVProvinceRAdapter.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Grow both columns with the length of the circulation market text
        if (!TextUtils.isEmpty(bean.getCirculationMarket())) {
            // Lengths up to 59 get 120 dp, as the left column does, so a recycled holder that
            // was tall does not keep its height for a short row.
            if (bean.getCirculationMarket().length() <= 59) {
                // Both columns get the same height so the row stays aligned; for example a
                // 45-character text lands here and both become dp2px(120).
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.tv_effect_province.getLayoutParams();
                layoutParams.height = DensityUtil.dp2px(mContext, 120);
                holder.tv_effect_province.setLayoutParams(layoutParams);
                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) holder.tv_main_province.getLayoutParams();
                layoutParams2.height = DensityUtil.dp2px(mContext, 120);
                holder.tv_main_province.setLayoutParams(layoutParams2);
            } else if (bean.getCirculationMarket().length() > 59 && bean.getCirculationMarket().length() <= 80) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.tv_effect_province.getLayoutParams();
                layoutParams.height = DensityUtil.dp2px(mContext, 150);
                holder.tv_effect_province.setLayoutParams(layoutParams);
                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) holder.tv_main_province.getLayoutParams();
                layoutParams2.height = DensityUtil.dp2px(mContext, 150);
                holder.tv_main_province.setLayoutParams(layoutParams2);
            } else if (bean.getCirculationMarket().length() > 80 && bean.getCirculationMarket().length() <= 100) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.tv_effect_province.getLayoutParams();
                layoutParams.height = DensityUtil.dp2px(mContext, 180);
                holder.tv_effect_province.setLayoutParams(layoutParams);
                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) holder.tv_main_province.getLayoutParams();
                layoutParams2.height = DensityUtil.dp2px(mContext, 180);
                holder.tv_main_province.setLayoutParams(layoutParams2);
            } else if (bean.getCirculationMarket().length() > 100 && bean.getCirculationMarket().length() < 130) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.tv_effect_province.getLayoutParams();
                layoutParams.height = DensityUtil.dp2px(mContext, 210);
                holder.tv_effect_province.setLayoutParams(layoutParams);
                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) holder.tv_main_province.getLayoutParams();
                layoutParams2.height = DensityUtil.dp2px(mContext, 210);
                holder.tv_main_province.setLayoutParams(layoutParams2);
            } else if (bean.getCirculationMarket().length() >= 130) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.tv_effect_province.getLayoutParams();
                layoutParams.height = DensityUtil.dp2px(mContext, 260);
                holder.tv_effect_province.setLayoutParams(layoutParams);
                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) holder.tv_main_province.getLayoutParams();
                layoutParams2.height = DensityUtil.dp2px(mContext, 260);
                holder.tv_main_province.setLayoutParams(layoutParams2);
            }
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

    public interface ItemClickListener {
        void onItemClick(int position, View v, boolean isItem);
    }

    public interface ItemClick {
        void onClick(int position, View v);
    }

    /**
     * Reads the current list size, so passing null to setmDatas would make this throw on the next
     * layout.
     */
    @Override
    public int getAdapterItemCount() {
        return mDatas.size();
    }

    /**
     * Its fields are filled by ButterKnife only when it is built with isItem true, which happens
     * in onCreateViewHolder.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_effect_province)
        TextView tv_effect_province;
        @BindView(R.id.tv_main_province)
        TextView tv_main_province;

        public MyViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
