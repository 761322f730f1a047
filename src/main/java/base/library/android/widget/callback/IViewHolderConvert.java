/*
 * Called by an adapter for each row with its holder, the item bound there and its adapter
 * position.
 */
package base.library.android.widget.callback;

import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Binds one item of a CommonAdapter list to its row.
 */
public interface IViewHolderConvert<T> {
    void convert(ViewHolder holder, T item, int position);
}
