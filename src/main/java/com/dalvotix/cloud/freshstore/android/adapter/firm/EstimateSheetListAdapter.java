/*
 * Shows product estimate records as RecyclerView rows, each with price, product code and name,
 * update time and total order count. The list handed in is kept by reference, so setList and clear
 * change what the adapter reads and then trigger a full rebind. A tap on a row is logged to the
 * crash trail, passed to the optional item-click listener with the row's adapter position, and
 * then reported to the analytics tracker.
 */
package com.dalvotix.cloud.freshstore.android.adapter.firm;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.listener.OnItemClickListener;
import com.dalvotix.cloud.freshstore.bean.respond.estimate.ProductEstimateListRespond;
import com.dalvotix.cloud.freshstore.util.DateUtils;

import java.util.List;

public class EstimateSheetListAdapter extends RecyclerView.Adapter<EstimateSheetListAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is not reached.
     */
    private List<ProductEstimateListRespond> list;
    private OnItemClickListener onItemClickListener;

    public EstimateSheetListAdapter(List<ProductEstimateListRespond> list) {
        this.list = list;
    }

    public List<ProductEstimateListRespond> getList() {
        return list;
    }

    public void setList(List<ProductEstimateListRespond> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void clear() {
        if (list != null) {
            // Empties the caller's own list in place rather than dropping the reference, so the
            // list object passed to the constructor or setList ends up empty too.
            list.clear();
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public EstimateSheetListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_estimate_sheet_list, parent,
                false);
        return new EstimateSheetListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EstimateSheetListAdapter.ViewHolder viewHolder, int position) {
        ProductEstimateListRespond payload = list.get(position);
        // A null entry leaves all four texts as last bound, so a recycled row keeps an earlier
        // record's values.
        if (payload != null) {
            // An empty price clears the price text so a recycled row shows no older price; a
            // non-numeric string makes Double.valueOf throw.
            if (!TextUtils.isEmpty(payload.getCurrentPrice())) {
                viewHolder.tvPrice.setText("¥" + AndroidUtil.formatMoney(Double.valueOf(payload.getCurrentPrice())));
            } else {
                viewHolder.tvPrice.setText("");
            }
            // Joins code and name with a slash, so code A12 with name Pear shows A12/Pear.
            viewHolder.tvProductTitle.setText(payload.getProductCode()+"/"+payload.getProductName());
            viewHolder.tvTime.setText(DateUtils.getDataStr(payload.getUpdatedTime()));
            viewHolder.tvSum.setText(String.valueOf(payload.getTotalOrder()));

        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_sum)
        TextView tvSum;

        @BindView(R.id.tv_product_title)
        TextView tvProductTitle;

        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.iv_enter)
        ImageView ivEnter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v,EstimateSheetListAdapter.class);
                    // The listener is read at tap time, so one set after the rows exist still
                    // takes effect.
                    if(onItemClickListener!=null){
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the
                        // item's position is unknown, for example after it was removed but before
                        // the next layout.
                        onItemClickListener.setOnClickListener(v,getAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
