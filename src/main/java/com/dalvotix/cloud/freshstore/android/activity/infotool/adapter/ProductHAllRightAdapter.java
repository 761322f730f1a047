/*
 * Fills one column per RegionCompareBean in a comparison grid: provenance, joined specs, a price
 * range, several other bean texts and a main image. It overrides BaseRecyclerAdapter's create and
 * bind methods that take an isItem flag, and it reports its count through getAdapterItemCount.
 * Each bind repeats ProductHAllLeftAdapter's list-wide tv_in_market height tiers and its
 * 1.3-screen width formula, so for the same list every column matches the left header's size. Taps
 * on the image go to the ItemClick registered through setOnItemClick, together with the bound
 * position.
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
import com.yanzhenjie.album.util.DisplayUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.infotool.bean.RegionCompareBean;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class ProductHAllRightAdapter extends BaseRecyclerAdapter<ProductHAllRightAdapter.MyViewHolder> {

    /**
     * Not copied; setmDatas replaces it, and every bind scans all of it to pick the shared cell
     * height.
     */
    private List<RegionCompareBean> mDatas;
    private Context mContext;
    private int editType;

    public ProductHAllRightAdapter(List<RegionCompareBean> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
    }

    /**
     * Replacing the list rebinds all columns, so heights and widths follow the new longest text
     * and bean count.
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
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_v_r, viewGroup, false);
        return new MyViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position, boolean isItem) {
        // position indexes mDatas directly, so it must be below getAdapterItemCount.
        RegionCompareBean bean = mDatas.get(position);
        holder.tv_provenance.setText(AppUtils.setText(bean.getProvenance()));
        //解决 item高度不一致
        int max = 0;
        // The max is taken over all beans, not just this one, so every column gets the same height
        // as the left header. A bean with a null getListCycle() counts as length 0.
        for (int i = 0; i < mDatas.size(); i++) {
            String listCycle = mDatas.get(i).getListCycle();
            if (listCycle != null) {
                max = Math.max(listCycle.length(), max);
            }
        }
        // Same tiers as the left header: longest text 1–15 chars gives 60dp, 16–30 gives 90dp,
        // over 30 gives 130dp; with every text null or empty, no height is set.
        if (max > 0 && max <= 15) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.tv_in_market.getLayoutParams();
            params.height = DensityUtil.dp2px(mContext,60);
            holder.tv_in_market.setLayoutParams(params);
        } else if (max > 15 && max <= 30) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.tv_in_market.getLayoutParams();
            params.height = DensityUtil.dp2px(mContext,90);
            holder.tv_in_market.setLayoutParams(params);
        } else if (max > 30) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.tv_in_market.getLayoutParams();
            params.height = DensityUtil.dp2px(mContext,130);
            holder.tv_in_market.setLayoutParams(params);
        }
        //动态布局宽度
        if (mDatas != null) {
            // One slot more than the bean count, matching the left adapter's divisor; with 2 beans
            // on a 720px screen, 720 * 1.3 truncates to 936, and 936 / 3 = 312px.
            int count = mDatas.size() + 1;
            int w = (int) (DisplayUtils.getScreenWidth(mContext) * 1.3) / count;
            // Unlike the left adapter, only the width is set here; the height stays whatever the
            // layout gives.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.ll_all.getLayoutParams();
            params.width = w;
            holder.ll_all.setLayoutParams(params);
        }
        //规格
        if (bean.getSpecList() != null) {
            String specs = "";
            for (int j = 0; j < bean.getSpecList().size(); j++) {
                if (j != bean.getSpecList().size() - 1) {
                    specs = specs + bean.getSpecList().get(j) + "\n";
                } else {
                    specs = specs + bean.getSpecList().get(j);
                }
            }
            holder.tv_spec.setText(specs);
        } else {
            holder.tv_spec.setText("--");
        }
        holder.tv_in_market.setText(AppUtils.setText(bean.getListCycle()));
        // Both ends are concatenated around a tilde; e.g. 10 and 20 show as 10~20.
        holder.tv_price.setText(bean.getMinPrice() + "~" + bean.getMaxPrice());
        holder.tv_grow_time.setText(AppUtils.setText(bean.getGrowCycle()));
        holder.tv_temperature.setText(AppUtils.setText(bean.getSalinityTemperature()));
        holder.tv_taste.setText(AppUtils.setText(bean.getMeatTaste()));
        holder.tv_color.setText(AppUtils.setText(bean.getColor()));
        holder.tv_size.setText(AppUtils.setText(bean.getShapeFeatures()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, ProductHAllRightAdapter.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // With an empty URL no load happens, so the ImageView is reset to the default image.
        if(!TextUtils.isEmpty(bean.getMainImageUrl())){
            ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(bean.getMainImageUrl(), holder.imgSrc, R.mipmap.default_big, R.mipmap.default_big));
        } else {
            holder.imgSrc.setImageResource(R.mipmap.default_big);
        }
        /** 点击查看大图*/
        holder.imgSrc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ProductHAllRightAdapter.class);
                itemClick.onClick(position, v);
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
        void onItemClick(int position, View view, boolean isSelected);
    }
    public interface ItemClick { void onClick(int position,View view); }

    @Override
    public int getAdapterItemCount() {
        // One column per bean in mDatas.
        return mDatas.size();
    }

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
        public MyViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
