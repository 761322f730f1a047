/*
 * Shows a vertical RecyclerView list in a popup using the layout popwindow_normal_list. The
 * adapter and list size must be set through the chained setters before create(), because create()
 * calls convertView. convertView reads them once to size the list and attach the adapter, then
 * runs any IViewConvertListener.
 */
package com.dalvotix.cloud.freshstore.android.widget.popwindow;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.dialog.IViewHolder;
import com.dalvotix.cloud.freshstore.util.DensityUtil;

public class ListPopupWindow extends BasePopupWindow {

    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * These default to 0, so a list whose size was never set gets 0 x 0 layout params.
     */
    private int mWidth;
    private int mHeight;
    private RecyclerView.Adapter mAdapter;

    public ListPopupWindow(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.popwindow_normal_list;
    }

    @Override
    protected void convertView(IViewHolder holder, BasePopupWindow popupWindow) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mWidth, mHeight);
        // The list is shifted right by 30 dp inside the root RelativeLayout.
        params.leftMargin = DensityUtil.dp2px(mContext, 30.0f);
        recyclerView.setLayoutParams(params);
        if (mAdapter != null) {
            recyclerView.setAdapter(mAdapter);
        }
        // The listener runs last, after the list is configured, so it can adjust the finished
        // views.
        if (mConvertListener != null) {
            mConvertListener.convertView(holder, popupWindow);
        }
    }

    public ListPopupWindow setAbstractAdapter(RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        return this;
    }

    public ListPopupWindow setContentViewWidth(int width) {
        this.mWidth = width;
        return this;
    }

    public ListPopupWindow setContentViewHeight(int height) {
        this.mHeight = height;
        return this;
    }
}
