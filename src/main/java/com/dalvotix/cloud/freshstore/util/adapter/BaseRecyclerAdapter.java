/*
 * Routes the RecyclerView.Adapter callbacks to abstract methods. Create and bind always pass
 * isItem true, and the item count and view type come from getAdapterItemCount and
 * getAdapterItemViewType, which is 0 unless overridden. The subclass owns the list; insert, remove
 * and clear take that list, change it, and then send the matching notification.
 */
package com.dalvotix.cloud.freshstore.util.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the app's list adapters: the subclass gives the item count, item view types, creates
 * its holders (isItem true for list items) and binds them; RecyclerView's own callbacks are
 * routed to these. insert, remove and clear change the subclass's list and animate the change.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * A holder for a view that is not a list item (isItem false in the holders' constructors).
     */
    public abstract VH getViewHolder(View view, int viewType);

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem);

    public abstract void onBindViewHolder(VH holder, int position, boolean isItem);

    public abstract int getAdapterItemCount();

    public int getAdapterItemViewType(int position) {
        return 0;
    }

    /**
     * The list must be the one counted by getAdapterItemCount, or the notified position won't
     * match the data.
     */
    public <T> void insert(List<T> list, T item, int position) {
        list.add(position, item);
        notifyItemInserted(position);
    }

    public void remove(List<?> list, int position) {
        // An empty list is left alone. An out-of-range position on a non-empty list still throws
        // from List.remove.
        if (list.size() > 0) {
            list.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear(List<?> list) {
        // The size is read before clearing because notifyItemRangeRemoved needs the old count. For
        // example, 5 items notifies positions 0 to 4.
        int size = list.size();
        list.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // These overrides are final, so subclasses implement the three-argument forms instead. The
        // framework path never passes false.
        return onCreateViewHolder(parent, viewType, true);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, true);
    }

    @Override
    public int getItemCount() {
        return getAdapterItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return getAdapterItemViewType(position);
    }
}
