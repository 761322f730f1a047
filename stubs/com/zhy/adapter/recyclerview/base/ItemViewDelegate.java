// Stand-in for base-rvadapter (com.zhy.adapter.recyclerview), which no registry here serves:
// one kind of item: its layout, which items it takes, and how it fills a holder.
package com.zhy.adapter.recyclerview.base;

public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
