/*
 * Single-layout adapter built on MultiItemTypeAdapter: one item delegate claims every item,
 * inflates mLayoutId for each row and forwards binding to the supplied IViewHolderConvert. It also
 * offers insert and clear helpers that edit the data list and send the matching notify calls.
 */
package base.library.android.adapter;

import android.content.Context;

import base.library.android.widget.callback.IViewHolderConvert;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 这个是一个通用的Adapter。
 * 所有item使用同一个布局mLayoutId，数据绑定交给{@link IViewHolderConvert}完成。
 * @param <T>
 */
public class CommonAdapter<T> extends MultiItemTypeAdapter<T>
{
    protected IViewHolderConvert mViewHolderConvert;
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;

    /**
     * 单一布局的itemViewDelegate，绑定交给mViewHolderConvert。
     */
    private ItemViewDelegate itemViewDelegate = new ItemViewDelegate<T>()
    {
        @Override
        public int getItemViewLayoutId() {
            // Reads mLayoutId at call time, so the value set in the constructor is used.
            return mLayoutId;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            // Claiming every item means this delegate handles all rows with one layout.
            return true;
        }

        @Override
        public void convert(ViewHolder holder, T t, int position) {
            mViewHolderConvert.convert(holder, t, position);
        }
    };

    public CommonAdapter(Context context, int layoutId, List<T> datas, IViewHolderConvert viewHolderConvert)
    {
        super(context, datas);
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
        mViewHolderConvert = viewHolderConvert;
        addItemViewDelegate(itemViewDelegate);
    }

    /**
     * Position must be between 0 and the list size, else the list throws; a null list makes this a
     * no-op.
     */
    public void inset(T item, int position) {

        if (mDatas != null) {

            mDatas.add(position, item);
            notifyItemInserted(position);
        }
    }

    public void clear() {

        if (mDatas != null) {

            clear(mDatas);
        }
    }

    /**
     * 清空某个对象的数据
     *
     * @param mList
     */
    public void clear(List<?> mList) {

        // Size is captured before clearing so the removal range is correct; with 5 items, rows 0
        // to 4 are reported removed.
        final int size = mList.size();
        mList.clear();
        notifyItemRangeRemoved(0, size);
    }

    public int getAdapterItemCount() {

        return mDatas == null ? 0 : mDatas.size();
    }


}
