/*
 * Keeps delegates keyed by view type and answers the two questions the adapters ask: which view
 * type an item gets, and which delegate binds it. Both answers walk the keys in the same order and
 * take the first delegate whose isForViewType accepts, so the view type chosen and the binding
 * delegate always agree. When no delegate accepts an item, both throw.
 */
package com.yh.base.recyclerview.adapter;

import androidx.collection.SparseArrayCompat;
import androidx.viewbinding.ViewBinding;

/**
 * The row kinds of a BaseAdapter, by view type; an item takes the first kind that accepts it.
 */
public class ItemViewDelegateManager<T, FLAG> {

    private final SparseArrayCompat<ItemViewDelegate<T, ? extends ViewBinding, FLAG>> delegates = new SparseArrayCompat<>();

    public int getItemViewDelegateCount() {
        return delegates.size();
    }

    public ItemViewDelegateManager<T, FLAG> addDelegate(ItemViewDelegate<T, ? extends ViewBinding, FLAG> delegate) {
        // Starts at the current count and steps past keys already taken. With delegates at 0 and
        // 5, the next one gets 2.
        int viewType = delegates.size();
        while (delegates.get(viewType) != null) {
            viewType++;
        }
        delegates.put(viewType, delegate);
        return this;
    }

    public ItemViewDelegateManager<T, FLAG> addDelegate(int viewType, ItemViewDelegate<T, ? extends ViewBinding, FLAG> delegate) {
        if (delegates.get(viewType) != null) {
            throw new IllegalArgumentException("An ItemViewDelegate is already registered for the viewType = " + viewType);
        }
        delegates.put(viewType, delegate);
        return this;
    }

    public int getItemViewType(T item, int position) {
        // SparseArrayCompat keeps its keys sorted, so the lowest view type is asked first, not the
        // earliest added. After addDelegate(10, a) then addDelegate(b), b gets 1 and is asked
        // before a.
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    @SuppressWarnings("unchecked")
    public void convert(ViewHolder holder, T item, int position, FLAG flag) {
        for (int i = 0; i < delegates.size(); i++) {
            ItemViewDelegate delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                delegate.convert(holder.getBinding(), item, position, flag);
                return;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    public ItemViewDelegate getItemViewDelegate(int viewType) {
        return delegates.get(viewType);
    }
}
