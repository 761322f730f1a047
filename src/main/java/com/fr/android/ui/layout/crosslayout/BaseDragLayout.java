/*
 * Shared state for page-by-page drag layouts. Subclasses feed touch events to obtainVelocity,
 * record mScrollStart at touch down and mScrollEnd at release, then ask wantScrollToNext or
 * wantScrollToPre and drive mScroller to a page. The velocity tracker is obtained lazily and is
 * given back with recycleVelocity after each gesture.
 */
package com.fr.android.ui.layout.crosslayout;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A layout of screen-sized pages that the user drags from one to the next: it keeps the screen
 * size, the scroller that settles on a page, the drag's start and end and speed, and tells the
 * page change listener which page shows.
 */
public abstract class BaseDragLayout extends ViewGroup {

    /**
     * Page size in pixels; it starts as the display size, and subclasses may replace it with the
     * measured size.
     */
    protected int screenWidth;
    protected int screenHeight;
    protected Scroller mScroller;
    protected VelocityTracker mVelocityTracker;
    /**
     * Scroll offsets at the start and the end of a drag, in the same coordinates as getScrollX and
     * getScrollY.
     */
    protected int mScrollStart;
    protected int mScrollEnd;
    protected boolean isScrolling = false;
    /**
     * Zero-based index of the page shown.
     */
    protected int currentPage = 0;
    protected PageChangeListener mPageChangeListener;

    public BaseDragLayout(Context context) {
        super(context);
        mScroller = new Scroller(context);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    public void setOnPageChangeListener(PageChangeListener listener) {
        this.mPageChangeListener = listener;
    }

    protected void obtainVelocity(MotionEvent event) {
        // One tracker is reused for the whole gesture and is created on its first event.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    protected void recycleVelocity() {
        // Set back to null so that the next gesture obtains a fresh tracker.
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * The drag went forward (to the next page).
     */
    protected boolean wantScrollToNext() {
        // Equal start and end make both checks false, which VerticalDragLayout treats as a settle
        // back to the start page.
        return mScrollEnd > mScrollStart;
    }

    /**
     * The drag went back (to the previous page).
     */
    protected boolean wantScrollToPre() {
        return mScrollEnd < mScrollStart;
    }
}
