/*
 * Shows a list of product records from a research detail response in a RecyclerView: one row per
 * product with code, name and barcode, plus competitor data when there is any. onCreateViewHolder
 * inflates the item layout and binds the holder's views through ButterKnife. onBindViewHolder then
 * fills them from the list entry at the same position. The item count comes from that same list,
 * so setmLists changes both together and redraws. Row clicks go to the listener given to
 * setItemClickListener, which has to be set before the first click.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public class EdibleReseachProductAdapter extends BaseRecyclerAdapter<EdibleReseachProductAdapter.ViewHolder> {
    /**
     * This list is read by position in onBindViewHolder and sized in getAdapterItemCount, so it
     * must be non-null once the adapter is attached.
     */
    private List<GetResearchDetailResp.ProductInfoDTO> mLists;
    private Context mContext;
    private int type;
    private OnItemClickListener itemClickListener;
    private String mApplyOrderNo;

    public void setmApplyOrderNo(String mApplyOrderNo) {
        this.mApplyOrderNo = mApplyOrderNo;
    }

    public EdibleReseachProductAdapter(Context mContext, List<GetResearchDetailResp.ProductInfoDTO> mLists) {
        this.mContext = mContext;
        this.mLists = mLists;
    }

    /**
     * The holder built here is passed isItem false, so ButterKnife never binds it and its view
     * fields stay null.
     */
    @Override
    public ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view, false);

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isHeader) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edibale_research_product_info, parent, false);
        return new ViewHolder(itemView, true);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position, boolean isHeader) {
        // The title joins code and name with four spaces. Code 1001 and name Apple give "1001
        // Apple".
        GetResearchDetailResp.ProductInfoDTO mBean = mLists.get(position);

        holder.tvOrder.setText(mBean.getProductCode() + "    " + mBean.getProductName());
        holder.tvBarCode.setText("商品条码：" + mBean.getBarCode());
        // Visibility is set in both branches because holders are recycled and would otherwise keep
        // a previous row's state. A count of 0 hides the competitor row. Any other count shows it
        // with the competitor text and the count.
        if (mBean.getCompetitorCount() == 0) {
            holder.ll.setVisibility(View.GONE);
        } else {
            holder.ll.setVisibility(View.VISIBLE);
            holder.tvRegion.setText("竞    品 ：    " + mBean.getCompetitor());
            holder.tvNum.setText("竞品数 ：    " + mBean.getCompetitorCount());
        }
        // The listener keeps the position from this bind and always reports type 0.
        // itemClickListener is read only when the click happens, so it must be set by then.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, EdibleReseachProductAdapter.class);
                itemClickListener.onItemClick(v, position, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getAdapterItemCount() {
        return mLists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_bar_code)
        TextView tvBarCode;
        @BindView(R.id.tv_region)
        TextView tvRegion;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.ll)
        LinearLayout ll;

        /**
         * Only holders made by onCreateViewHolder pass true and get their fields bound.
         */
        public ViewHolder(View view, boolean isItem) {
            super(view);
            if (isItem) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Keeps the given list by reference and redraws every row.
     */
    public void setmLists(List<GetResearchDetailResp.ProductInfoDTO> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * item点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, int type);
    }
}
