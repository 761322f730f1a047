/*
 * RecyclerView adapter that shows one FreightDetailItemView per PriceVOListBean. setDatas swaps in
 * the whole list and redraws every row. Each bind hands the bean to the item view together with a
 * flag that is false only when the list holds exactly one entry.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.ReportCartListBean;
import com.dalvotix.cloud.freshstore.android.activity.report.widget.FreightDetailItemView;

import java.util.List;

public class FreightDetailAdapter extends RecyclerView.Adapter<FreightDetailAdapter.ViewHolder> {
    private Context context;
    /**
     * Null until setDatas is called; getItemCount then reports 0, so onBindViewHolder is not
     * reached with a null list.
     */
    private List<ReportCartListBean.PriceVOListBean> list;

    public FreightDetailAdapter(Context context) {
        this.context = context;
    }

    public void setDatas( List<ReportCartListBean.PriceVOListBean> list) {
       this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row's layout params apply and
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.freight_detail_item, parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReportCartListBean.PriceVOListBean priceVOListBean = list.get(position);
        // The flag is true unless the list has exactly one entry; for example, size 3 gives true
        // for every row and size 1 gives false.
        holder.freightDetailItemView.setData(priceVOListBean, !(list.size() == 1));
    }

    @Override
    public int getItemCount() {
        // Null or empty lists both count as zero rows.
        return null == list || list.size()<=0 ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        FreightDetailItemView freightDetailItemView;
        public ViewHolder(View itemView) {
            super(itemView);
            freightDetailItemView = itemView.findViewById(R.id.freightDetailItemView);
        }
    }
}
