/*
 * Draws zebra-striped rows for a scrolling table. Only the list's size is used: the row count
 * equals the number of beans, and binding sets just the background colour by position.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.ScorllTableBean;

import java.util.List;

public class TitleListAdapter extends RecyclerView.Adapter<TitleListAdapter.ViewHolder> {

    private Context context;
    private List<ScorllTableBean> list;

    public TitleListAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is taken raw and read as ScorllTableBean, but only its size matters here.
     */
    public void setDatas(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public TitleListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.scoll_table_view, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TitleListAdapter.ViewHolder holder, int position) {

        // Even positions are white and odd ones light grey, so position 0 is #ffffff and 1 is
        // #f8f8f8. Colour is set on every bind, so recycled rows follow their new position.
        if (position % 2 == 0) {
            holder.content_ll.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            holder.content_ll.setBackgroundColor(Color.parseColor("#f8f8f8"));
        }
    }

    @Override
    public int getItemCount() {
        if (list != null && list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout content_ll;

        public ViewHolder(View itemView) {
            super(itemView);
            content_ll = itemView.findViewById(R.id.content_ll);
        }
    }
}
