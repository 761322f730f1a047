/*
 * Adds only a scroll listener to HorizontalScrollView. One listener is held at a time, and setting
 * another replaces it.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The horizontally scrolling right part of a price table (the left column stays fixed); it
 * reports every scroll so the screen can shade the fixed column's edge.
 */
public class SwapScrollView extends HorizontalScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(SwapScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    private ScrollViewListener scrollViewListener;

    public SwapScrollView(Context context) {
        super(context);
    }

    public SwapScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwapScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    /**
     * super runs first so the view's own state is updated before the listener hears of it. The
     * view itself is passed along so one listener can serve several tables. This fires on any
     * change of scroll position, including one made by code.
     */
    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
