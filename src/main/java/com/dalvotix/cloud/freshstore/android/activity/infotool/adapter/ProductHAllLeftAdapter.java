/*
 * Draws the single fixed header column of a product comparison grid from a list of
 * RegionCompareBean. getItemCount always reports one item, and onBindViewHolder sizes that item
 * from the whole list. The tv_in_market row height comes from the longest getListCycle() text
 * across all beans. The column width is 1.3 screen widths divided by one more than the bean count.
 * ProductHAllRightAdapter uses the same height tiers and width formula, so for the same list its
 * per-bean cells get matching sizes, and setmDatas and setType force a full rebind that reruns
 * both calculations.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.album.util.DisplayUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.infotool.bean.RegionCompareBean;
import com.dalvotix.cloud.freshstore.util.DensityUtil;

import java.util.List;

public class ProductHAllLeftAdapter extends RecyclerView.Adapter<ProductHAllLeftAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied; setmDatas replaces it, and every bind reads all of it to size
     * the header.
     */
    private List<RegionCompareBean> mDatas;
    private Context mContext;
    private int editType;

    public ProductHAllLeftAdapter(List<RegionCompareBean> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
    }

    /**
     * Swaps in a new list and rebinds, so the header is resized for the new longest text and bean
     * count.
     */
    public void setmDatas(List<RegionCompareBean> mDatas){
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * Stores the edit type and forces every item to rebind.
     */
    public void setType(int type) {
        editType = type;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_v_l, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The listener only reports the tap to CrashTrail and SensorsData tracking; it triggers no
        // other action.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, ProductHAllLeftAdapter.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //解决 item高度不一致
        int max = 0;
        // Height follows the longest getListCycle() text across every bean, not just this one, so
        // the header lines up with the tallest right-hand cell. A null list here throws before the
        // null check further down is reached; a bean with a null getListCycle() counts as 0.
        for (int i = 0; i < mDatas.size(); i++) {
            String listCycle = mDatas.get(i).getListCycle();
            if (listCycle != null) {
                max = Math.max(listCycle.length(), max);
            }
        }
        // Height tiers by longest text length: 1–15 chars gives 60dp, 16–30 gives 90dp, over 30
        // gives 130dp; e.g. a longest text of 20 chars lands in the 90dp tier. When max is 0, no
        // branch runs and the height is left untouched.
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
            int count = mDatas.size() + 1;
            // The cast applies to the product before integer division: on a 1080px screen with 3
            // beans, 1080 * 1.3 truncates to 1404, and 1404 / 4 = 351px for the column.
            int w = (int) (DisplayUtils.getScreenWidth(mContext) * 1.3) / count;
            // The cast requires ll_all_l to be the item's root view, since only the root carries
            // the RecyclerView.LayoutParams supplied when inflating into viewGroup.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.ll_all_l.getLayoutParams();
            params.width = w;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.ll_all_l.setLayoutParams(params);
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
        void onItemClick(int position, View view, boolean isSelected);
    }
    public interface ItemClick { void onClick(int position,View view); }

    @Override
    public int getItemCount() {
        // Always one item, the header column, however many beans mDatas holds.
        return 1;
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_in_market;
        LinearLayout ll_all_l;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_in_market = (TextView) itemView.findViewById(R.id.tv_in_market);
            ll_all_l = (LinearLayout) itemView.findViewById(R.id.ll_all_l);
        }
    }

}
