/*
 * Plain ViewHolder that either wraps an existing item view or inflates a layout resource into the
 * parent and then calls the initView hook.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRVViewHolder extends RecyclerView.ViewHolder{

    public BaseRVViewHolder(View itemView) {
        super(itemView);
    }

    public BaseRVViewHolder(int res, ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
        // initView is called only from this inflating constructor, and it runs before any subclass
        // constructor body.
        initView();
    }

    public void initView(){}

}
