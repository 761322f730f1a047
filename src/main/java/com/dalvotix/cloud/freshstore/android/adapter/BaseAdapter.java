/*
 * Generic RecyclerView adapter that keeps its items in a list and pairs each change with the
 * matching fine-grained notify call. Each mutator updates items inside a block synchronized on the
 * adapter, then notifies outside the block using the position or size recorded during the change.
 * setItem replaces the list without notifying, and getItems returns the live list, so changes made
 * through either skip the notifications.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    List<T> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are the item's hashCode, so two equal items get the same id and a null item throws.
        return items.get(position).hashCode();
    }


    public void setItem(List<T> items) {
        this.items = items;
    }

    public void add(T data) {
        int position;
        synchronized (this) {
            // The old size is read before adding, so it is the index the new item lands at; for
            // example, with 3 items the insert is reported at position 3.
            position = getItemCount();
            items.add(data);
        }
        notifyItemInserted(position);
    }

    public void add(int position, T data) {
        synchronized (this) {
            items.add(position, data);
        }
        notifyItemInserted(position);
    }

    public void addAll(Collection<T> data) {
        int positionStart;
        synchronized (this) {
            positionStart = getItemCount();
            items.addAll(data);
        }
        // This reports an insert over the range starting at the old size, with the number of added
        // items as the count.
        notifyItemRangeInserted(positionStart, data.size());
    }

    public void addAll(int position, Collection<T> datas) {
        synchronized (this) {
            items.addAll(position, datas);
        }
        notifyItemRangeInserted(position, datas.size());
    }

    public void set(int position, T data) {
        synchronized (this) {
            items.set(position, data);
        }
        notifyItemChanged(position);
    }

    public void reset(Collection<T> data) {
        synchronized (this) {
            items.clear();
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void remove(T data) {
        int position;
        synchronized (this) {
            // indexOf is read before removal. With duplicates, indexOf and remove both act on the
            // first occurrence, so the reported position matches. If data is absent, the position
            // is -1, nothing is removed, and notifyItemRemoved is still called with -1.
            position = items.indexOf(data);
            items.remove(data);
        }
        notifyItemRemoved(position);
    }

    public void remove(int position) {
        synchronized (this) {
            items.remove(position);

        }
        notifyItemRemoved(position);
    }

    public void clear() {
        int size;
        synchronized (this) {
            // The size is captured before clearing, so the removed range runs from 0 over the old
            // count; for example, 5 items are reported as 5 removed starting at 0.
            size = getItemCount();
            items.clear();
        }
        notifyItemRangeRemoved(0, size);
    }


    public T getItem(int position) {
        // Unguarded, so an out-of-range position throws from List.get.
        return items.get(position);

    }

    public List<T> getItems() {
        return items;

    }
}
