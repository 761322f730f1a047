/*
 * Fills the rows of a product comparison list, one RegionCompareBean per row, with origin,
 * specification, listing cycle, price range, growth cycle, temperature, taste, colour, shape and a
 * main image. Both getAdapterItemCount and onBindViewHolder read the list from the constructor or
 * setmDatas, so that list must be non-null. onBindViewHolder sets the listing-cycle cell height
 * from the longest listing cycle in the whole list, so every row gets the same height. Taps on the
 * image go to the ItemClick set through setOnItemClick, together with the row position.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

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

public class ProductVAllRightAdapter extends BaseRecyclerAdapter<ProductVAllRightAdapter.MyViewHolder> {
    private List<RegionCompareBean> mDatas;
    private Context mContext;
    private int editType;

    public ProductVAllRightAdapter(List<RegionCompareBean> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
    }

    /**
     * Keeps a reference to the given list, not a copy, and asks for every row to be rebound.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_v_r, parent,false);
        return new MyViewHolder(view,true);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position, boolean isItem) {

        RegionCompareBean bean = mDatas.get(position);

        holder.tv_provenance.setText(AppUtils.setApplyText(bean.getProvenance()));

        // Row height follows the longest listing cycle text across all items
        int max = 0;
        // A null listing cycle counts as length 0. For lengths 12, 20 and null, max is 20, so the
        // steps below pick 90 dp.
        for (int j = 0; j < mDatas.size(); j++) {
            max = Math.max(mDatas.get(j).getListCycle() == null ? 0 : mDatas.get(j).getListCycle().length(), max);
        }
        // The bands are 1–15 characters for 60 dp, 16–30 for 90 dp and over 30 for 130 dp. When
        // max is 0, no band runs and the height stays as the layout or an earlier bind on this
        // recycled view set it.
        if (max > 0 && max <= 15) {
            // The cast needs tv_in_market's parent in item_product_v_r to be a LinearLayout. Any
            // other parent type throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.tv_in_market.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(mContext, 60.0F);
            holder.tv_in_market.setLayoutParams(layoutParams);
        } else if (max > 15 && max <= 30) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.tv_in_market.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(mContext, 90.0F);
            holder.tv_in_market.setLayoutParams(layoutParams);
        } else if (max > 30) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.tv_in_market.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(mContext, 130.0F);
            holder.tv_in_market.setLayoutParams(layoutParams);
        }

        // Specs are joined with newlines and no trailing one, so 500g and 1kg become 500g, a
        // newline, then 1kg. An empty list gives empty text, while a null list shows "--".
        if (bean.getSpecList() != null){
            String spec = "";
            for (int j = 0; j < bean.getSpecList().size(); j++) {
                if (j != bean.getSpecList().size() -1) {
                    spec += bean.getSpecList().get(j)+"\n";
                }else {
                    spec += bean.getSpecList().get(j);
                }
            }
            holder.tv_spec.setText(spec);
        }else {
            holder.tv_spec.setText("--");
        }
        holder.tv_in_market.setText(AppUtils.setApplyText(bean.getListCycle()));
        // Shows min, a tilde, then max, so 3 and 5 give "3~5". Both values are joined as they are,
        // without setApplyText.
        holder.tv_price.setText(bean.getMinPrice() +"~"+bean.getMaxPrice());
        holder.tv_grow_time.setText(AppUtils.setApplyText(bean.getGrowCycle()));
        holder.tv_temperature.setText(AppUtils.setApplyText(bean.getSalinityTemperature()));
        holder.tv_taste.setText(AppUtils.setApplyText(bean.getMeatTaste()));
        holder.tv_color.setText(AppUtils.setApplyText(bean.getColor()));
        holder.tv_size.setText(AppUtils.setApplyText(bean.getShapeFeatures()));
        // Tapping the row only reports the click to crash-trail and Sensors Data tracking.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ProductVAllRightAdapter.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // With an empty URL no load runs, so the ImageView is reset to the default image.
        if (!TextUtils.isEmpty(bean.getMainImageUrl())){
            ImageLoadProxy.getInstance()
                    .loadImage(GlideLoad.getDefault(bean.getMainImageUrl(),holder.imgSrc, R.mipmap.default_big, R.mipmap.default_big));
        } else {
            holder.imgSrc.setImageResource(R.mipmap.default_big);
        }
        // itemClick is called without a null check, so setOnItemClick must be called before the
        // image can be tapped. The position passed is the one captured when this row was bound.
        holder.imgSrc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ProductVAllRightAdapter.class);
                itemClick.onClick(position, v);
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
     * Holds the row views in package-private fields, so MyViewHolder_ViewBinding can assign them.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_all)
        LinearLayout ll_all;
        @BindView(R.id.tv_provenance)
        TextView tv_provenance;
        @BindView(R.id.tv_spec)
        TextView tv_spec;
        @BindView(R.id.tv_in_market)
        TextView tv_in_market;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_grow_time)
        TextView tv_grow_time;
        @BindView(R.id.tv_temperature)
        TextView tv_temperature;
        @BindView(R.id.tv_taste)
        TextView tv_taste;
        @BindView(R.id.tv_color)
        TextView tv_color;
        @BindView(R.id.tv_size)
        TextView tv_size;
        @BindView(R.id.img_src)
        ImageView imgSrc;

        public MyViewHolder(View itemView,boolean isBind) {
            super(itemView);
            if (isBind) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
