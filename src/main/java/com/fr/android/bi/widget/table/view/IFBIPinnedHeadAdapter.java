package com.fr.android.bi.widget.table.view;

import android.view.View;

/**
 * Callbacks for a pinned, floating section header; the constants are the states returned by
 * getPinnedHeaderState.
 */
public interface IFBIPinnedHeadAdapter {
    public static final int PINNED_HEADER_GONE = 0;
    public static final int PINNED_HEADER_VISIBLE = 1;
    public static final int PINNED_HEADER_PUSHED_UP = 2;

    /**
     * 加载悬浮头
     * @param headerView 悬浮头的view
     * @param position 悬浮头的位置
     * @param alpha 透明度
     */
    public void configurePinnedHeader(View headerView, int position, int alpha);

    public int getHeaderInitialTop(int position);

    public int getPinnedHeaderState(int position, int adPosition);

    /**
     * 设置悬浮头布局的偏移量
     * @param headerView
     * @param position
     * @param x
     * @param y
     */
    public void setHeaderOffset(View headerView, int position, int x, int y);
}
