/*
 * Table adapter that puts a header at position 0, separator rows for entries whose getType() is 2,
 * and content rows for the rest. All rows are indexed directly into mDatas, so the element at
 * index 0 is taken by the header slot and its fields never show in a content row. Tapping a
 * content row toggles that entry's click flag, clears the flag on every other entry and redraws
 * the table, which keeps at most one row highlighted.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.ReportCartListBean;

import java.util.List;

public class FreightTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the caller: click handling writes the selection flag straight into these beans.
     */
    private List<ReportCartListBean.PriceVOListBean.DetailsBeanX.DetailsBean> mDatas;
    private ItemClickListener itemClickListener;

    /**
     * The list must be non-null, because getItemCount calls size() on it without a check.
     */
    public FreightTableAdapter(List<ReportCartListBean.PriceVOListBean.DetailsBeanX.DetailsBean> mDatas) {
        this.mDatas = mDatas;
    }

    public void setmDatas(List<ReportCartListBean.PriceVOListBean.DetailsBeanX.DetailsBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public void setType() {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 我们这里用到 viewType 方便创建下面不同的 Item 布局，这里自行区分咯
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_freight_table_content, parent, false);
            return new MyViewHolder(itemView);
        } else if (viewType == 2) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_freight_line, parent, false);
            return new LineHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_freight_table_head, parent, false);
            return new TableHeadHolder(itemView);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            //设值
            MyViewHolder mHolder = (MyViewHolder) holder;
            ReportCartListBean.PriceVOListBean.DetailsBeanX.DetailsBean bean =
                    mDatas.get(holder.getAdapterPosition());
            // A null or empty vehicle description is shown as empty text.
            mHolder.tvCarDesc.setText(!TextUtils.isEmpty(bean.getCarDesc())?bean.getCarDesc():"");
            mHolder.tvDistance.setText(bean.getLongDistanceFreight()+"");
            mHolder.tvPrice.setText(bean.getLandPrice()+"");
            mHolder.tvSpec.setText(bean.getSpec()+"");
            // Both branches set a color, because a recycled holder would otherwise keep the
            // highlight from the row it showed before.
            if (bean.isClick()) {
                holder.itemView.setBackgroundColor(Color.parseColor("#FFF0E6"));
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#FAFCFF"));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, FreightTableAdapter.class);
                    // Single-select toggle. Suppose row 2 is selected and row 3 is tapped: row 2
                    // is cleared and row 3 set. Tapping row 3 again flips it back, leaving nothing
                    // selected.
                    for (int i = 0;i < mDatas.size();i++) {
                        // The position is read when the click happens, not when the row was bound,
                        // so it follows rows that have moved since.
                        if (i == holder.getAdapterPosition()) {
                            mDatas.get(i).setClick(!mDatas.get(i).isClick());
                        } else {
                            mDatas.get(i).setClick(false);
                        }
                    }
                    // A full redraw is needed because the row that was selected before may be
                    // anywhere in the list and also changes color.
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (holder instanceof TableHeadHolder) {

        }

    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header whatever data sits at index 0.
        if (position == 0) {
            return 1;//head
        } else if (mDatas.get(position).getType() == 2) {
            return 2;//line
        } else {
            return 0;//other
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public final TextView tvSpec;
        public final TextView tvCarDesc;
        public final TextView tvDistance;
        public final TextView tvPrice;

        public MyViewHolder(View v) {
            super(v);
            tvSpec = v.findViewById(R.id.tv_rule);
            tvCarDesc = v.findViewById(R.id.tv_vehicle);
            tvDistance = v.findViewById(R.id.tv_freight);
            tvPrice = v.findViewById(R.id.tv_price);
        }
    }

    public static class LineHolder extends RecyclerView.ViewHolder {

        public LineHolder(View v) {
            super(v);
        }
    }

    public static class TableHeadHolder extends RecyclerView.ViewHolder {

        public final TextView vehicle;
        public final TextView freight;
        public final TextView spec;
        public final TextView price;
        public TableHeadHolder(View v) {
            super(v);
            spec = v.findViewById(R.id.rule);
            vehicle = v.findViewById(R.id.vehicle);
            freight = v.findViewById(R.id.freight);
            price = v.findViewById(R.id.price);
        }
    }

    /**
     * Stores the listener; the shown click handling does not call it.
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {

        void onItemClick(int position, View view, boolean selected);

    }

    @Override
    public int getItemCount() {
        // The count includes index 0, which is drawn as the header, so n entries give one header
        // plus n - 1 data or separator rows.
        return mDatas.size();
    }
}
