/*
 * Shows a single row whose tv_in_market height depends on the longest getListCycle() text among
 * all RegionCompareBean items. The height steps are 60dp up to 15 characters, 90dp from 16 to 30
 * and 130dp above 30. The data list and editType can be replaced through setters that redraw the
 * row. Tapping the row only reports the tap to the crash and analytics trackers.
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
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.infotool.bean.RegionCompareBean;
import com.dalvotix.cloud.freshstore.util.DensityUtil;

import java.util.List;

public class ProductVAllLeftAdapter extends RecyclerView.Adapter<ProductVAllLeftAdapter.MyViewHolder> {

    /**
     * Read only to find the longest cycle text; rows are not built per item.
     */
    private List<RegionCompareBean> mDatas;
    private Context mContext;
    private ItemClickListener itemClickListener;
    private ItemClick itemClick;
    /**
     * Stored by setType, which also redraws the row.
     */
    private int editType;

    public ProductVAllLeftAdapter(List<RegionCompareBean> list, Context context) {
        this.mDatas = list;
        this.mContext = context;
    }

    public void setmDatas(List<RegionCompareBean> mData) {
        this.mDatas = mData;
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.editType = type;
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_v_l, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The click handler only reports the tap to CrashTrail and SensorsDataAutoTrackHelper;
        // neither stored listener is called.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ProductVAllLeftAdapter.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // the row height follows the longest cycle text among all items
        int length = 0;
        // Scans the whole list on every bind, so the row height follows the longest text in any
        // item.
        for (int i = 0; i < mDatas.size(); i++) {
            // Items whose getListCycle() returns null are skipped.
            String cycle = mDatas.get(i).getListCycle();
            if (cycle != null) {
                length = Math.max(cycle.length(), length);
            }
        }

        // Trace: longest text 20 characters gives the 90dp branch; length 0 (empty list, or only
        // null or empty texts) leaves the layout's own height.
        if (length > 0 && length <= 15) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.tv_in_market.getLayoutParams();
            // DensityUtil.dp2px turns the dp value into pixels for the screen's density before it
            // becomes the height.
            layoutParams.height = DensityUtil.dp2px(mContext, 60);
            holder.tv_in_market.setLayoutParams(layoutParams);
        } else if (length > 15 && length <= 30) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.tv_in_market.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(mContext, 90);
            holder.tv_in_market.setLayoutParams(layoutParams);
        } else if (length > 30) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.tv_in_market.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(mContext, 130);
            holder.tv_in_market.setLayoutParams(layoutParams);
        }
    }

    public void setOnItemClickListener(ProductVAllLeftAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int position, View v, boolean edit);
    }

    public void setOnItemClick(ProductVAllLeftAdapter.ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void onClick(int pos, View v);
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the size of mDatas.
        return 1;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_in_market;

        /**
         * The single view is looked up with findViewById rather than a binding class.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_in_market = itemView.findViewById(R.id.tv_in_market);
        }
    }
}
