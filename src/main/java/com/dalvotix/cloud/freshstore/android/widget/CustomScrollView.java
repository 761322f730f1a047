/*
 * Forwards every scroll position change of a ScrollView to one optional listener, after the
 * framework's own handling. setOnScrollChangeListener sets the listener, and each call replaces
 * the one before. With no listener set, the view scrolls like a plain ScrollView.
 */
package com.dalvotix.cloud.freshstore.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports each scroll position to its listener (the home title fades with it).
 */
public class CustomScrollView extends ScrollView {

    public interface OnScrollChanged {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    /**
     * Holds at most one listener; null means no callback is made.
     */
    private OnScrollChanged onScrollChanged;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangeListener(OnScrollChanged listener) {
        this.onScrollChanged = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The framework's handling runs before the listener is told of the new offsets.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChanged != null) {
            onScrollChanged.onScroll(l, t, oldl, oldt);
        }
    }
}
