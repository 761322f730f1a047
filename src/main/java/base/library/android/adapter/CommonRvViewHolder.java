/*
 * RecyclerView holder that wraps one inflated row and caches child lookups by view id, so repeated
 * binds of the same row do findViewById only once per id. Two factories inflate the row either
 * against a parent or from a bare context.
 */
package base.library.android.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CommonRvViewHolder extends RecyclerView.ViewHolder{

    /**
     * 存放快速查找view,提升listview,recyclerview的效率
     */
    private SparseArray<View> mViews;
    private View mConvertView;


    private CommonRvViewHolder(@NonNull View itemView) {
        super(itemView);
        mConvertView = itemView;
        mViews = new SparseArray<>();
    }

    public static CommonRvViewHolder createViewHolder(Context context, int layoutResId) {
        // With a null root the layout's root layout params are not applied.
        View itemView = LayoutInflater.from(context).inflate(layoutResId, null);
        return createViewHolder(itemView);
    }

    /**
     * 创建默认布局的VH
     */
    public static CommonRvViewHolder createViewHolder(ViewGroup parent, int layoutId) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);

        return createViewHolder(itemView);
    }


    /**
     * 创建默认布局的VH
     */
    private static CommonRvViewHolder createViewHolder(View itemView) {
        return new CommonRvViewHolder(itemView);
    }

    /**
     * item的position
     *
     * @return
     */
    private int getClickPosition() {
        return getLayoutPosition();
    }

    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // A null lookup is also stored, but reading it back gives null again, so a missing id is
        // searched on every call.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: the caller's expected type must match the real view or a
        // ClassCastException is raised where the result is used.
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }


}
