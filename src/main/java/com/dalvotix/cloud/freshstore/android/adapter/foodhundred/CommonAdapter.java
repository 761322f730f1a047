/*
 * A generic base for list adapters. It inflates the given layout only when no recycled row is
 * offered, then passes the row to convertView, which subclasses implement to fill it in. The list
 * is the one passed in (an empty one if null), so callers that change it must call
 * notifyDataSetChanged themselves.
 */
package com.dalvotix.cloud.freshstore.android.adapter.foodhundred;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters of the product detail screens: every row is made from one layout and
 * bound by convertView (rows look their views up with CommonViewHolder.get).
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected final Context mContext;
    protected final List<T> mDatas;
    private final int mLayoutId;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas == null ? new ArrayList<T>() : datas;
        this.mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        }
        convertView(position, convertView, getItem(position));
        return convertView;
    }

    /**
     * Called for every row shown, new or reused, so it must set every view in the row, not just
     * the ones that differ.
     */
    protected abstract void convertView(int position, View view, T item);
}
