/*
 * Stacks its children as full-size pages down the scroll axis and moves between them by scrolling
 * this view. Touches are intercepted once a move passes a tenth of the page height. Moves then
 * follow the finger within the page range. On release, the Scroller takes over, and computeScroll
 * plays its animation before reporting the page reached.
 */
package com.fr.android.ui.layout.crosslayout;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * The pages of a flow layout one below the other: the user drags up or down to the next or the
 * previous page (a quick or long enough drag), and the layout settles on the page.
 */
public class VerticalDragLayout extends BaseDragLayout {

    /**
     * Last touch y seen, used to turn each move into a scroll step.
     */
    private int mLastY;

    public VerticalDragLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // A zero size in the spec keeps the previous page size, which starts as the display size.
        if (width > 0) {
            screenWidth = width;
        }
        if (height > 0) {
            screenHeight = height;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null) {
                // Every child is forced to exactly one page, whatever it asks for.
                child.measure(MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(screenHeight, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(screenWidth, screenHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null) {
                // Child i occupies page i: with pages 800 high, the third child spans 1600 to
                // 2400.
                child.layout(0, i * screenHeight, screenWidth, (i + 1) * screenHeight);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The down is never intercepted, so children get it; its position and scroll offset are
        // kept for the later move check.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mLastY = (int) ev.getY();
            mScrollStart = getScrollY();
            return false;
        }
        // With pages 1000 high, a move more than 100 px from the down takes the gesture away from
        // the children.
        return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - mLastY) > screenHeight / 10f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While settling, new touches go to the default handling and do not start a drag.
        if (isScrolling) {
            return super.onTouchEvent(event);
        }
        obtainVelocity(event);
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the down; an intercepted drag keeps the start
                // recorded in onInterceptTouchEvent.
                mScrollStart = getScrollY();
                mLastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                // Moving the finger up gives a positive dy and scrolls toward later pages.
                int dy = mLastY - y;
                int oldScrollY = getScrollY();
                // Clamps to the first page, so the scroll never goes above 0.
                if (oldScrollY + dy < 0) {
                    dy = -oldScrollY;
                }
                // Top of the last page: 3 pages 1000 high give 2000.
                int max = screenHeight * (getChildCount() - 1);
                if (oldScrollY + dy > max) {
                    dy = max - oldScrollY;
                }
                scrollBy(0, dy);
                mLastY = y;
                return true;
            default:
                dealRelease();
                return true;
        }
    }

    private void dealRelease() {
        mScrollEnd = getScrollY();
        int distance = mScrollEnd - mScrollStart;
        // Velocity in pixels per second.
        mVelocityTracker.computeCurrentVelocity(1000);
        float velocity = Math.abs(mVelocityTracker.getYVelocity());
        // A page turns when the drag covers more than half a page or ends faster than 2500 px/s in
        // either direction.
        boolean far = Math.abs(distance) > screenHeight / 2 || velocity > 2500;
        // The deltas land on the next, previous or start page. With pages 1000 high and a start of
        // 0, a release at 600 gives a distance of 600, a scroll of 400 and a stop at 1000. A slow
        // release at 300 leaves far false, so a scroll of -300 returns to 0.
        if (wantScrollToNext() && far) {
            mScroller.startScroll(0, getScrollY(), 0, screenHeight - distance);
        } else if (wantScrollToPre() && far) {
            mScroller.startScroll(0, getScrollY(), 0, -screenHeight - distance);
        } else {
            mScroller.startScroll(0, getScrollY(), 0, -distance);
        }
        // Marks the settle, so computeScroll reports the page once the scroller finishes and
        // touches go to the default handling until then.
        isScrolling = true;
        postInvalidate();
        recycleVelocity();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            postInvalidate();
        } else if (isScrolling) {
            // The page is the scroll offset divided by the page height, rounded down; the listener
            // hears only real changes.
            int page = screenHeight == 0 ? 0 : getScrollY() / screenHeight;
            if (page != currentPage) {
                currentPage = page;
                if (mPageChangeListener != null) {
                    mPageChangeListener.onPageChange(currentPage);
                }
            }
            isScrolling = false;
        }
    }
}
