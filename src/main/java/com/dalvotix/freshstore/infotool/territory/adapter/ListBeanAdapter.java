/*
 * Shows title and description pairs, two text views per row, with the first row in grey (#808080)
 * and the rest in near-black (#1A1A1A). T is not checked: each element is cast to ListBean on
 * bind, so the list must hold only ListBean objects or binding throws ClassCastException.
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
import com.dalvotix.freshstore.infotool.territory.bean.ListBean;

import java.util.List;

public class ListBeanAdapter<T> extends RecyclerView.Adapter<ListBeanAdapter<T>.ViewHolder> {
    private List<T> list;
    private Context context;



    public ListBeanAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_bean_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListBean listBean = (ListBean) list.get(position);
        // Both colours are set on every bind, because a recycled holder from row 0 would otherwise
        // stay grey at another position.
        if (position==0){
            holder.title_tv.setTextColor(Color.parseColor("#808080"));
            holder.desc_tv.setTextColor(Color.parseColor("#808080"));
        }else {
            holder.title_tv.setTextColor(Color.parseColor("#1A1A1A"));
            holder.desc_tv.setTextColor(Color.parseColor("#1A1A1A"));
        }
        holder.title_tv.setText(listBean.getTitle());
        holder.desc_tv.setText(listBean.getDesc());

    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title_tv;
        public TextView desc_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            title_tv = itemView.findViewById(R.id.title_tv);
            desc_tv = itemView.findViewById(R.id.desc_tv);

        }
    }
}
