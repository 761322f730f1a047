/*
 * Lists product records from a research detail response as search results in a RecyclerView, one
 * row per product with its code and name. onCreateViewHolder inflates the search item layout and
 * binds the holder through ButterKnife. onBindViewHolder fills the title from the list entry at
 * the same position and always hides the competitor row. Taps are passed to the listener from
 * setItemClickListener, which must be set before any tap.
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

public class EdibleReseachProductSearchAdapter extends BaseRecyclerAdapter<EdibleReseachProductSearchAdapter.ViewHolder> {
    /**
     * Read by position when binding and sized for the item count, so it must not be null while the
     * adapter is attached.
     */
    private List<GetResearchDetailResp.ProductInfoDTO> mLists;
    private Context mContext;
    private int type;
    private OnItemClickListener itemClickListener;
    private String mApplyOrderNo;

    public void setmApplyOrderNo(String mApplyOrderNo) {
        this.mApplyOrderNo = mApplyOrderNo;
    }

    public EdibleReseachProductSearchAdapter(Context mContext, List<GetResearchDetailResp.ProductInfoDTO> mLists) {
        this.mContext = mContext;
        this.mLists = mLists;
    }

    /**
     * The holder made here skips ButterKnife binding, so its view fields remain null.
     */
    @Override
    public ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view, false);

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isHeader) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edibale_research_search_product_info, parent, false);
        return new ViewHolder(itemView, true);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position, boolean isHeader) {
        GetResearchDetailResp.ProductInfoDTO mBean = mLists.get(position);

        // Code 1001 and name Apple give the title "1001    Apple", with four spaces between them.
        holder.tvOrder.setText(mBean.getProductCode() + "    " + mBean.getProductName());
        // The competitor row is hidden on every row, so tvRegion and tvNum are bound but never
        // filled here.
        holder.ll.setVisibility(View.GONE);

        // The position is fixed at bind time and type is always 0. The listener field is read only
        // on click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, EdibleReseachProductSearchAdapter.class);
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
        @BindView(R.id.tv_region)
        TextView tvRegion;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.ll)
        LinearLayout ll;

        /**
         * Only onCreateViewHolder passes true, so only its holders get bound views.
         */
        public ViewHolder(View view, boolean isItem) {
            super(view);
            if (isItem) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Keeps the new list by reference and redraws all rows.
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
