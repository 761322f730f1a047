/*
 * Fills a list of origin names, one RegionCompareBean per row, showing each provenance text in
 * tv_content on alternating background colours. Each row's height comes from the length of that
 * bean's circulation market text, not from the provenance text that is shown. Both
 * getAdapterItemCount and onBindViewHolder read the list from the constructor or setmDatas, so
 * that list must be non-null.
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

public class ProductVProvinceLAdapter extends BaseRecyclerAdapter<ProductVProvinceLAdapter.MyViewHolder> {
    private List<RegionCompareBean> mDatas;
    private Context mContext;
    private int editType;

    public ProductVProvinceLAdapter(List<RegionCompareBean> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
    }

    /**
     * Stores the given list itself, not a copy, and rebinds every row.
     */
    public void setmDatas(List<RegionCompareBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.editType = type;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder getViewHolder(View itemView, int viewType) {
        return new MyViewHolder(itemView,false);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Inflates item_product_v_l2 without attaching it to parent, then binds tv_content.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_v_l2, parent,false);
        return new MyViewHolder(view,true);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position, boolean isItem) {

        RegionCompareBean bean = mDatas.get(position);
        holder.tv_content.setText(AppUtils.setApplyText(bean.getProvenance()));
        // Even positions get the first colour and odd positions the second. Both branches set a
        // colour, so a recycled view never keeps the stripe of the position it showed before.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }else {
            holder.itemView.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }
        // Row height follows the length of the circulation market text
        if (!TextUtils.isEmpty(bean.getCirculationMarket())) {
            // The bands by character count are: up to 59 gives 120 dp, 60–80 gives 150, 81–100
            // gives 180, 101–129 gives 210, and 130 or more gives 260. For example, 85 characters
            // give 180 dp. With null or empty text no band runs, and the height stays as the
            // layout or an earlier bind left it.
            if (bean.getCirculationMarket().length() <= 59) {
                // The cast needs tv_content's parent in item_product_v_l2 to be a
                // ConstraintLayout. Any other parent type throws ClassCastException.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.tv_content.getLayoutParams();
                layoutParams.height = DensityUtil.dp2px(mContext, 120.0F);
                holder.tv_content.setLayoutParams(layoutParams);
            } else if (bean.getCirculationMarket().length() > 59 && bean.getCirculationMarket().length() <= 80) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.tv_content.getLayoutParams();
                layoutParams.height = DensityUtil.dp2px(mContext, 150.0F);
                holder.tv_content.setLayoutParams(layoutParams);
            } else if (bean.getCirculationMarket().length() > 80 && bean.getCirculationMarket().length() <= 100) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.tv_content.getLayoutParams();
                layoutParams.height = DensityUtil.dp2px(mContext, 180.0F);
                holder.tv_content.setLayoutParams(layoutParams);
            } else if (bean.getCirculationMarket().length() > 100 && bean.getCirculationMarket().length() < 130) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.tv_content.getLayoutParams();
                layoutParams.height = DensityUtil.dp2px(mContext, 210.0F);
                holder.tv_content.setLayoutParams(layoutParams);
            } else if (bean.getCirculationMarket().length() >= 130) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.tv_content.getLayoutParams();
                layoutParams.height = DensityUtil.dp2px(mContext, 260.0F);
                holder.tv_content.setLayoutParams(layoutParams);
            }
        }
        // Tapping the row only reports the click to crash-trail and Sensors Data tracking.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ProductVProvinceLAdapter.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    private ItemClickListener itemClickListener;
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private ItemClick itemClick;
    public void setOnItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }
    public interface ItemClickListener {
        void onItemClick(int position, View view, boolean isEdit);
    }
    public interface ItemClick {
        void onClick(int position, View view);
    }
    @Override
    public int getAdapterItemCount() {
        return mDatas.size();
    }

    /**
     * Holds only tv_content, in a package-private field so MyViewHolder_ViewBinding can assign it.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        TextView tv_content;

        /**
         * isBind decides whether ButterKnife.bind fills tv_content. getViewHolder passes false and
         * onCreateViewHolder passes true.
         */
        public MyViewHolder(View itemView,boolean isBind) {
            super(itemView);
            if (isBind) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
