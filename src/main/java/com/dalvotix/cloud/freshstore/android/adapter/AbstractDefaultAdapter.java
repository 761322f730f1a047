/*
 * Generic RecyclerView adapter that leaves the item layout and holder type to subclasses and
 * routes holder clicks to one item listener. onCreateViewHolder inflates getLayoutResId(viewType),
 * wraps it with getHolder, and hooks the holder's click so it forwards the clicked element, the
 * view type and the position. onBindViewHolder passes each element to the holder's setData.
 * Counting, binding and click lookup all read the same dataList, and updateData replaces that list
 * and refreshes every row.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class AbstractDefaultAdapter<T> extends RecyclerView.Adapter<AbstractDefaultHolder<T>> {

    protected List<T> dataList;


    private OnItemClickListener mOnItemClickListener = null;

    public void updateData(List<T> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    /**
     * Holds only the most recently created holder; each onCreateViewHolder call overwrites it.
     */
    private AbstractDefaultHolder<T> mHolder;

    public AbstractDefaultAdapter(List<T> list) {
        this.dataList = list;
    }

    public abstract AbstractDefaultHolder<T> getHolder(View v, int viewType);

    public abstract int getLayoutResId(int viewType);

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero items.
        return dataList != null&&dataList.size()>0 ? dataList.size() : 0;
    }

    @Override
    public AbstractDefaultHolder<T> onCreateViewHolder(ViewGroup parent, final int viewType) {

        mHolder = getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(viewType), parent, false), viewType);
        mHolder.setOnItemClickListener(new AbstractDefaultHolder.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                // Clicks are dropped when no listener is set or the list is empty. The position
                // comes from the holder, while viewType is the value captured when this holder was
                // created.
                if (mOnItemClickListener != null && dataList.size() > 0) {
                    mOnItemClickListener.onItemClick(view,viewType, dataList.get(position), position);
                }
            }
        });
        return mHolder;
    }

    @Override
    public void onBindViewHolder(final AbstractDefaultHolder<T> holder, int position) {
        // The element's list position is passed as setData's second argument.
        holder.setData(dataList.get(position), position);
    }

    public List<T> getDataList() {
        return dataList;
    }

    public T getItem(int pos) {
        // Returns null for a null or empty list. On a non-empty list an out-of-range pos still
        // throws from List.get.
        return dataList != null && dataList.size() > 0 ? dataList.get(pos) : null;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Because the listener field is declared raw, the T of this interface is not tied to the
     * adapter's T.
     */
    public interface OnItemClickListener<T> {
    public void onItemClick(View v,int viewType, T data, int position);
    }
}
