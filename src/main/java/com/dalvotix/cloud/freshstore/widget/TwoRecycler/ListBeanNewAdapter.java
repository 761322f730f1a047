/*
 * RecyclerView adapter that shows each item as a title and description row from
 * list_bean_new_item. Though generic, it casts every item to ListBean when binding, so the list
 * must hold only ListBean objects or binding throws. setDatas swaps the list and refreshes all
 * rows, and position 0 gets a different text color from the other rows.
 */
package com.dalvotix.cloud.freshstore.widget.TwoRecycler;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.infotool.territory.bean.ListBean;

import java.util.List;

public class ListBeanNewAdapter<T> extends RecyclerView.Adapter<ListBeanNewAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; null until setDatas is called.
     */
    private List<T> list;
    private Context context;

    public ListBeanNewAdapter(Context context) {
        this.context = context;
    }

    /**
     * notifyDataSetChanged rebinds every row, since no per-item change is computed.
     */
    public void setDatas(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_bean_new_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListBean listBean = (ListBean) list.get(position);
        // Both branches set the colors because holders are recycled; setting only row 0 would
        // leave its color on a reused holder.
        if (position == 0) {
            holder.title_tv.setTextColor(Color.parseColor("#808080"));
            holder.desc_tv.setTextColor(Color.parseColor("#808080"));
        } else {
            holder.title_tv.setTextColor(Color.parseColor("#1A1A1A"));
            holder.desc_tv.setTextColor(Color.parseColor("#1A1A1A"));
        }
        holder.title_tv.setText(listBean.getTitle());
        holder.desc_tv.setText(listBean.getDesc());
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give 0 rows.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    /**
     * Looks up the two TextViews once per holder so binding does not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView title_tv;
        public TextView desc_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            title_tv = itemView.findViewById(R.id.title_tv);
            desc_tv = itemView.findViewById(R.id.desc_tv);
        }
    }

}
