/*
 * Adapts a list of items to a RecyclerView, handing view-type choice, view creation and binding to
 * an ItemViewDelegateManager whose delegates are registered through addItemViewDelegate.
 * onCreateViewHolder looks up the delegate for the type, builds the holder from that delegate's
 * ViewBinding, runs the onViewHolderCreated hook, and then attaches click and long-click handlers.
 * These handlers forward the holder's current adapter position to the OnItemClickListener.
 * Subclasses adjust behaviour through the hooks isDefaultListener, isEnabled and getPositionFlag.
 */
package com.yh.base.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：Adapter基类
 */
public class BaseAdapter<T, VB extends ViewBinding, FLAG> extends RecyclerView.Adapter<ViewHolder> {
    //region 参数

    // Item点击事件
    public OnItemClickListener mOnItemClickListener;
    // 上下文
    protected Context mContext;
    // LayoutInflater
    protected LayoutInflater inflater;
    // Item列表
    protected List<T> mData = new ArrayList<T>();
    // ItemViewDelegate管理器
    protected ItemViewDelegateManager mItemViewDelegateManager;

    //endregion

    //region 构造

    public BaseAdapter(Context context) {
        // LayoutInflater
        inflater = LayoutInflater.from(context);
        mContext = context;

        // Created in the constructor so that delegates can be added right after construction.
        mItemViewDelegateManager = new ItemViewDelegateManager<>();
    }

    //endregion

    //region Set/Get

    public List<T> getData() {
        return mData;
    }

    public void setData(List<T> data) {
        // Keeps the given list itself and sends no change notification, so the caller must refresh
        // the view.
        mData = data;
    }

    //endregion

    //region 生命周期

    @Override
    public int getItemViewType(int position) {
        // With no delegates registered, the default RecyclerView type 0 is used for every
        // position.
        if (!useItemViewDelegateManager()) {
            return super.getItemViewType(position);
        }
        return mItemViewDelegateManager.getItemViewType(getItemBean(position), position);
    }

    @Override
    public ViewHolder<VB> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewDelegate itemViewDelegate = mItemViewDelegateManager.getItemViewDelegate(viewType);
        // An unregistered view type yields null here instead of a holder.
        if (itemViewDelegate == null) return null;

        ViewHolder holder = ViewHolder.createViewHolder(mContext, itemViewDelegate.getViewBinding(inflater, parent));

        // The hook runs before the default listeners are attached.
        onViewHolderCreated(holder);
        if (isDefaultListener()) {
            setListener(parent, holder, viewType);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The flag comes from getPositionFlag, which is null unless a subclass overrides it.
        mItemViewDelegateManager.convert(holder, getItemBean(position), position, getPositionFlag(position));
    }

    /**
     * View对象创建回调，继承子类可重写此方法进行操作控件
     */
    public void onViewHolderCreated(ViewHolder<VB> holder) {
    }

    /**
     * 是否使用默认事件监听(item点击事件)，继承子类可重写此方法取消操作默认事件监听
     */
    public boolean isDefaultListener() {
        return true;
    }

    /**
     * 是否为该类型的Item设置点击事件监听，继承子类可重写此方法取消设置
     */
    protected boolean isEnabled(int viewType) {
        return true;
    }

    //endregion

    //region 逻辑使用

    protected void setListener(final ViewGroup parent, final ViewHolder holder, int viewType) {
        if (!isEnabled(viewType)) return;

        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position is read at click time because the holder is recycled across items.
                // A negative value, meaning the item is no longer in the adapter, skips the
                // callback.
                int position = holder.getAdapterPosition();
                if (position >= 0) {
                    mOnItemClickListener.onItemClick(v, holder, position);
                }
            }

            // Analytics tracking runs on every click, whether or not a listener is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        holder.itemView.setOnLongClickListener(v -> {
            if (mOnItemClickListener != null) {
                int position = holder.getAdapterPosition();
                // The returned boolean decides whether the long press is consumed; with no
                // listener it is not consumed.
                return mOnItemClickListener.onItemLongClick(v, holder, position);
            }
            return false;
        });
    }

    public T getItemBean(int position) {
        // With 3 items, positions 0–2 return an item and -1 or 3 return null. For an empty list,
        // size - 1 is -1, so every position returns null.
        return position >= 0 && position <= mData.size() - 1 ? mData.get(position) : null;
    }

    public FLAG getPositionFlag(int position) {
        return null;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public <VB extends ViewBinding> ItemViewDelegateManager addItemViewDelegate(ItemViewDelegate<T, VB, FLAG> itemViewDelegate) {
        // This overload ignores a null delegate, while the view-type overload below passes its
        // argument straight through.
        if (itemViewDelegate != null) mItemViewDelegateManager.addDelegate(itemViewDelegate);

        return mItemViewDelegateManager;
    }

    public <VB extends ViewBinding> ItemViewDelegateManager addItemViewDelegate(int viewType, ItemViewDelegate<T, VB, FLAG> itemViewDelegate) {
        mItemViewDelegateManager.addDelegate(viewType, itemViewDelegate);

        return mItemViewDelegateManager;
    }

    protected boolean useItemViewDelegateManager() {
        return mItemViewDelegateManager.getItemViewDelegateCount() > 0;
    }

    /**
     * item点击事件的监听接口
     */
    public interface OnItemClickListener {
        void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position);

        /** Long clicks go unhandled unless a listener says otherwise. */
        default boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
            return false;
        }
    }

    /**
     * 设置item点击事件
     */
    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    //endregion

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so they follow list order rather than item identity.
        return position;
    }
}
