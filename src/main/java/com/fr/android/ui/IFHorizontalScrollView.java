/*
 * A horizontal scroller that hides its scroll bar, reports every scroll position to one listener,
 * and feeds touches to an optional double-tap detector. Its start and end checks compare the
 * scroll offset and the view width with the scroll range.
 */
package com.fr.android.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.fr.android.report.IFDoubleTapListener;
import com.fr.android.report.IFHorizontalScrollStatusListener;

/**
 * The horizontal scroller of a report page: it tells its listener where it scrolled to (so that
 * the frozen rows follow), passes a double tap to the page (to zoom), tells whether it is at its
 * left or right end (so that a swipe turns the page), and lets the form layouts ask how far it is
 * scrolled.
 */
public class IFHorizontalScrollView extends HorizontalScrollView implements IFHorizontalScrollStatusListener {

    public interface OnScrollListener {
        void onScroll(int scrollX);
    }

    private OnScrollListener onScrollListener;
    /**
     * Null when no double-tap listener is registered; touches then go straight to the scroll view.
     */
    private GestureDetector gestureDetector;

    public IFHorizontalScrollView(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    public void registerDoubleTapListener(final IFDoubleTapListener listener) {
        // Passing null removes any earlier detector.
        if (listener == null) {
            gestureDetector = null;
            return;
        }
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                listener.doDoubleTap(e);
                return true;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every touch before the scroll view but does not consume it, so
        // scrolling still works during and after a double tap.
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only the new x offset is passed on; the vertical values are ignored.
        if (onScrollListener != null) {
            onScrollListener.onScroll(l);
        }
    }

    /**
     * These three overrides keep the base results but widen access from protected to public, so
     * other classes can read the offset, the visible width and the range.
     */
    @Override
    public int computeHorizontalScrollOffset() {
        return super.computeHorizontalScrollOffset();
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return super.computeHorizontalScrollExtent();
    }

    @Override
    public int computeHorizontalScrollRange() {
        return super.computeHorizontalScrollRange();
    }

    @Override
    public boolean isScroll2Start() {
        // The scroller is at its start when the offset is 0 or less.
        return getScrollX() <= 0;
    }

    @Override
    public boolean isScroll2End() {
        // The scroller is at its end when the visible right edge reaches the range: with range
        // 1000, width 400 and scrollX 600, 600 + 400 >= 1000 gives true.
        return getScrollX() + getWidth() >= computeHorizontalScrollRange();
    }
}
