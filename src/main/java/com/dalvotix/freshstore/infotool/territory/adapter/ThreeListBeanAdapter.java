/*
 * Shows a three-column list in a RecyclerView, one ThreeListBean per row with title, desc and
 * type. The first bean in list is itself the header and is only styled gray, so the caller must
 * put the header texts at index 0.
 */
package com.dalvotix.freshstore.infotool.territory.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.freshstore.infotool.R;
import com.dalvotix.freshstore.infotool.territory.bean.ThreeListBean;

import java.util.List;

public class ThreeListBeanAdapter extends RecyclerView.Adapter<ThreeListBeanAdapter.ViewHolder> {
    private List<ThreeListBean> list;
    private Context context;

    public ThreeListBeanAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<ThreeListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.three_recyle_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // No offset: the position is used directly as the list index.
        ThreeListBean bean = list.get(position);
        // Both branches set all three colors, since a recycled holder may have been the header row
        // before.
        if (position == 0) {
            holder.title_tv.setTextColor(Color.parseColor("#808080"));
            holder.desc_tv.setTextColor(Color.parseColor("#808080"));
            holder.type_tv.setTextColor(Color.parseColor("#808080"));
        } else {
            holder.title_tv.setTextColor(Color.parseColor("#1A1A1A"));
            holder.desc_tv.setTextColor(Color.parseColor("#1A1A1A"));
            holder.type_tv.setTextColor(Color.parseColor("#1A1A1A"));
        }

        holder.title_tv.setText(bean.getTitle());
        holder.desc_tv.setText(bean.getDesc());
        holder.type_tv.setText(bean.getType());

    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, or 0 for a null or empty list, so a list holding
        // only the header bean still shows one row.
        return list == null || list.size() <= 0 ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title_tv, desc_tv, type_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            title_tv = itemView.findViewById(R.id.title_tv);
            desc_tv = itemView.findViewById(R.id.desc_tv);
            type_tv = itemView.findViewById(R.id.type_tv);
        }
    }
}
