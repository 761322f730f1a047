/*
 * A RecyclerView adapter over a list of untyped items, each shown by a delegate from its
 * ItemViewDelegateManager. getItemViewType asks the manager for the view type of the first
 * delegate that accepts the item. onCreateViewHolder builds that delegate's binding into a
 * ViewHolder and wires the click listeners. onBindViewHolder has the manager bind the item.
 * Delegates must be added before the list asks for view types, or the manager throws.
 */
package com.yh.base.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of mixed items, each kind shown by its own ItemViewDelegate (the first one whose
 * isForViewType accepts the item).
 */
public class MultiItemTypeAdapter extends RecyclerView.Adapter<ViewHolder> {

    protected final Context mContext;
    protected final LayoutInflater inflater;
    /**
     * setData keeps the given list itself, so later changes to that list appear after the next
     * notify.
     */
    protected List<Object> mData = new ArrayList<>();
    @SuppressWarnings("rawtypes")
    protected final ItemViewDelegateManager mItemViewDelegateManager = new ItemViewDelegateManager();
    // Item点击事件
    protected BaseAdapter.OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public List<Object> getData() {
        return mData;
    }

    public void setData(List<Object> data) {
        mData = data;
    }

    @SuppressWarnings("unchecked")
    public ItemViewDelegateManager addItemViewDelegate(ItemViewDelegate<?, ?, ?> delegate) {
        if (delegate != null) {
            mItemViewDelegateManager.addDelegate((ItemViewDelegate) delegate);
        }
        return mItemViewDelegateManager;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getItemViewType(int position) {
        return mItemViewDelegateManager.getItemViewType(mData.get(position), position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewDelegate<?, ?, ?> delegate = mItemViewDelegateManager.getItemViewDelegate(viewType);
        // The delegate is looked up by view type, so it is the same one that getItemViewType
        // chose.
        ViewHolder holder = ViewHolder.createViewHolder(mContext, delegate.getViewBinding(inflater, parent));
        // Clicks and long clicks go to the item click listener, as in BaseAdapter.
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, so moves and removals after binding are taken
            // into account. The value -1, given while the row is being removed, skips the
            // listener.
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position >= 0) {
                mOnItemClickListener.onItemClick(v, holder, position);
            }
            // The click goes to the analytics auto-track helper whether or not a listener is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // With no listener this returns false, so the long click is not consumed.
        holder.itemView.setOnLongClickListener(v -> mOnItemClickListener != null
                && mOnItemClickListener.onItemLongClick(v, holder, holder.getAdapterPosition()));
        return holder;
    }

    /** 设置item点击事件 */
    public void setOnItemClickListener(BaseAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** The item at position, or null outside the list. */
    public Object getItemBean(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // No flag is available here, so delegates always receive null as their flag.
        mItemViewDelegateManager.convert(holder, mData.get(position), position, null);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
