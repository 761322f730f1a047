/*
 * Generic RecyclerView adapter over a list of items with one item layout. Views are held in
 * CommonRvViewHolder and bound by the subclass's convert. mData is never null after construction
 * or setNewData, and each edit method pairs its list change with the narrowest notify call.
 * compatibilityDataSizeChanged adds a full refresh when the change makes up the whole list.
 */
package base.library.android.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.freshstore.baseui.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class CommonRvAdapter<T> extends RecyclerView.Adapter<CommonRvViewHolder> {

    protected List<T> mData;
    /**
     * 适配器的布局资源id
     */
    private int mItemLayoutResId;
    /**
     * Chooses how onCreateViewHolder inflates rows: true inflates against the RecyclerView parent,
     * false inflates from its context with no parent.
     */
    private boolean isParent;

    public CommonRvAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public CommonRvAdapter(List<T> data) {
        this(0, data);
    }

    public CommonRvAdapter(@LayoutRes int layoutResId, List<T> data) {
        this(false, layoutResId, data);
    }

    public CommonRvAdapter(boolean isParent, @LayoutRes int layoutResId) {
        this(isParent, layoutResId, null);
    }

    public CommonRvAdapter(boolean isParent, @LayoutRes int layoutResId, List<T> data) {

        this.isParent = isParent;

        // With 0 the field keeps its default value of 0.
        if (layoutResId != 0) {
            this.mItemLayoutResId = layoutResId;
        }

        mData = (data == null) ? new ArrayList<T>() : data;

    }


    /**
     * 当数据为空时,设置空数据结果
     *
     * @param emptyView
     */
    public void setEmptyView(View emptyView) {

        // Visibility is set only once from the current item count; later data changes do not
        // update the view.
        if (emptyView == null) {
            return;
        }
        if (getItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {

            emptyView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 设置新的数据
     */
    public void setNewData(List<T> data) {

        mData = (data == null ? new ArrayList<T>() : data);
        notifyDataSetChanged();
    }
    /**
     * 向某个位置添加数据
     *
     * @param position
     * @param item
     */
    public void addData(int position, @NonNull T item) {
        mData.add(position, item);
        notifyItemInserted(position);
        // If the list was empty, its size now equals 1 and the whole list is refreshed.
        compatibilityDataSizeChanged(1);
    }
    /**
     * 向队尾添加数据
     *
     * @param item
     */
    public void addData(@NonNull T item) {

        mData.add(item);
        notifyItemInserted(mData.size() - 1);
        compatibilityDataSizeChanged(1);
    }
    /**
     * 删除某个位置的数据
     *
     * @param position
     */
    public void remove(int position) {
        // Position must be in range or the list throws.
        mData.remove(position);
        notifyItemRemoved(position);
        // Passing 0 triggers a full refresh only when the last item was removed and the list is
        // now empty.
        compatibilityDataSizeChanged(0);
        // Rebinds the rows after the removed one because the position passed to convert has
        // shifted; with 5 items, removing index 1 leaves 4 and rebinds positions 1 to 3.
        notifyItemRangeChanged(position, mData.size() - position);
    }
    /**
     * 清空数据
     */
    public void clearData() {

        mData.clear();
        notifyDataSetChanged();

    }

    /**
     * 清空数据
     */
    public void clearData(View v) {

        mData.clear();
        notifyDataSetChanged();
        v.setVisibility(View.VISIBLE);

    }

    /**
     * 修改某个位置的数据
     *
     * @param position
     * @param item
     */
    public void setData(int position, @NonNull T item) {

        mData.set(position, item);
        notifyItemChanged(position);
    }


    /**
     * 向某个位置添加集合数据
     *
     * @param position
     * @param newData
     */
    public void addData(int position, @NonNull Collection<? extends T> newData) {

        mData.addAll(position, newData);
        notifyItemRangeInserted(position, newData.size());
        compatibilityDataSizeChanged(newData.size());
    }
    /**
     * 向队尾添加集合数据
     *
     * @param newData
     */

    public void addData(@NonNull Collection<? extends T> newData) {

        mData.addAll(newData);
        // Start index is the old size; 3 items plus 2 new gives size 5, so positions 3 and 4 are
        // reported inserted.
        notifyItemRangeInserted(mData.size() - newData.size(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }
    /**
     * 替换 mData 中所有元素
     *
     * @param items the new collection of items.
     */
    public void replaceData(@NonNull Collection<? extends T> items) {

        // 要考虑传入的集合是否是它自己；null 时保留原数据，空集合会清空列表
        if (mData != null && items != null) {

            // When items is mData itself, clearing would also empty the source, so the contents
            // are kept and only a refresh is sent.
            if (items != mData) {
                mData.clear();
                mData.addAll(items);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live backing list; changing it directly needs a notify call from the caller.
     */
    public List<T> getData() {
        return mData;
    }


    public T getItem(int position) {

        // Positions at or past the end yield null instead of throwing; a negative position still
        // throws.
        if (position < mData.size()) {

            return mData.get(position);
        }
        return null;
    }


    /**
     * 当数据总数与本次变化的数量相等时（例如从空列表开始添加），整体刷新列表。
     */
    private void compatibilityDataSizeChanged(int size) {
        // Compares the whole list size with the size of the change, so a full refresh happens when
        // the change started from or ended at an empty list.
        final int dataSize = mData == null ? 0 : mData.size();

        if (dataSize == size) {

            notifyDataSetChanged();
        }
    }

    @Override
    public CommonRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent keeps the root view's layout params; inflating from the
        // context with no root drops them.
        return isParent ? CommonRvViewHolder.createViewHolder(parent, mItemLayoutResId)
                : CommonRvViewHolder.createViewHolder(parent.getContext(), mItemLayoutResId);
    }


    protected abstract void convert(CommonRvViewHolder helper, T item, int position);

    @Override
    public void onBindViewHolder(CommonRvViewHolder holder, int position) {
        convert(holder, getItem(position), position);
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

}
