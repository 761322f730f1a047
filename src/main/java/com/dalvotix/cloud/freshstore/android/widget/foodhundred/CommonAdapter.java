/*
 * Keeps one list that subclasses bind rows from: addData appends with a range insert, while
 * replaceData and clearData swap the whole list and redraw every row.
 */
package com.dalvotix.cloud.freshstore.android.widget.foodhundred;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the paged list adapters of the food-hundred screens: the data list with append (next
 * page) and replace (refresh).
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final List<T> mData = new ArrayList<>();

    public List<T> getData() {
        // Returns the live list; changing it directly needs a notify call by the caller.
        return mData;
    }

    public void addData(List<T> data) {
        // A null or empty page notifies nothing.
        if (data == null || data.isEmpty()) {
            return;
        }
        // Index of the first new row, taken before the append.
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void replaceData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
