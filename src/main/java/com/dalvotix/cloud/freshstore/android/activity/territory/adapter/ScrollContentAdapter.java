/*
 * Produces one row per element of the list and only sets each row's background, striping rows
 * white and light grey. Row content is not filled from the beans. setDatas accepts a raw List and
 * assigns it unchecked to the typed field.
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

public class ScrollContentAdapter extends RecyclerView.Adapter<ScrollContentAdapter.ViewHolder> {
    private Context context;
    private List<ScorllTableBean> list;

    public ScrollContentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Raw List parameter, so element types are not checked here.
     */
    public void setDatas(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ScrollContentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.scroll_content_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ScrollContentAdapter.ViewHolder holder, int position) {
        // Even positions are white and odd ones are #f8f8f8, e.g. positions 0, 1, 2 give white,
        // grey, white. Both branches set a colour so a recycled row never keeps the wrong stripe.
        if (position % 2 == 0) {
            holder.content_ll.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            holder.content_ll.setBackgroundColor(Color.parseColor("#f8f8f8"));
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null or empty.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout content_ll;

        public ViewHolder(View view) {
            super(view);
            content_ll = view.findViewById(R.id.content_ll);
        }
    }

}
