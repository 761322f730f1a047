/*
 * Both adapters in this package hand row creation and binding to these delegates through
 * ItemViewDelegateManager.
 */
package com.yh.base.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * One kind of row of a BaseAdapter: which items it shows (isForViewType, all by default), how
 * its binding is made and how an item is bound (flag: the adapter's getPositionFlag).
 */
public interface ItemViewDelegate<T, VB extends ViewBinding, FLAG> {

    VB getViewBinding(LayoutInflater inflater, ViewGroup parent);

    /**
     * Because every item is accepted by default, such a delegate takes all items not claimed by a
     * delegate consulted before it.
     */
    default boolean isForViewType(Object item, int position) {
        return true;
    }

    void convert(VB binding, T item, int position, FLAG flag);
}
