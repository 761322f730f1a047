/*
 * RecyclerView adapter for the product search popup, built on BaseRecyclerAdapter. That base
 * splits holder creation into getViewHolder and onCreateViewHolder, using an isItem flag. Item
 * rows inflate item_select_product_info and bind tvOrder through ButterKnife; holders from
 * getViewHolder skip that binding. Binding a row only attaches a click handler, which logs to
 * CrashTrail, forwards the position to itemClickListener and records the click for analytics.
 * setmLists and setType refresh the whole list.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.GetResearchDetailResp;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class SearchProductAdapter extends BaseRecyclerAdapter<SearchProductAdapter.ViewHolder> {

    private Context mContext;
    private List<GetResearchDetailResp.ProductInfoDTO> mLists;
    private OnItemClickListener itemClickListener;
    private int type;



    private String mApplyOrderNo;
    public void setmApplyOrderNo(String applyOrderNo) {
        this.mApplyOrderNo = applyOrderNo;
    }

    public SearchProductAdapter(Context mContext, List<GetResearchDetailResp.ProductInfoDTO> lists) {
        this.mContext = mContext;
        this.mLists = lists;

    }

    @Override
    public int getAdapterItemCount() {
        // The row count is fixed at 2, whatever mLists holds.
        return 2;
    }

    @Override
    public ViewHolder getViewHolder(View view, int viewType) {
        // isItem is false here, so ButterKnife does not run and tvOrder stays null for these
        // holders.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_product_info, parent, false);
        return new ViewHolder(view, true);
    }



    @Override
    public void onBindViewHolder(SearchProductAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position, boolean isItem) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, SearchProductAdapter.class);
                // itemClickListener must be set before a row is clicked; the type argument passed
                // is always 0.
                itemClickListener.onItemClick(view, position, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setmLists(List<GetResearchDetailResp.ProductInfoDTO> mLists) {
        this.mLists = mLists;
        // A full refresh, since the list is replaced as a whole.
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }




    public interface OnItemClickListener {
        void onItemClick(View view, int position, int type);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv)
        TextView tvOrder;
        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            // Only item holders get their views bound.
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
