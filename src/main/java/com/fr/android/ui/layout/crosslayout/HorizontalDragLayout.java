/*
 * Lays its children side by side, each one screen wide, and lets the user drag between them with
 * snapping. onTouchEvent records the start on ACTION_DOWN and scrolls the content on each move
 * through dealMove. On release, dealRelease starts a Scroller animation either to the adjacent
 * page or back to the start. computeScroll drives that animation and, once it ends, derives the
 * new page from scrollX and notifies the listener. The isScrolling flag, scroll start and end,
 * scroller and velocity tracker are inherited and shared across these steps.
 */
package com.fr.android.ui.layout.crosslayout;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.fr.android.stable.IFHelper;

/**
 * 横向滚动布局
 * 用于pad流程布局的横向滑动，以及 phone的流程布局
 */
public class HorizontalDragLayout extends BaseDragLayout {

    private int mLastX;
    private int extraPadding = 0;
    /**
     * Width of the strips along the left and right edges where touches lower than 60 dp are taken
     * by this layout rather than its children.
     */
    private int interactWidth = IFHelper.dip2px(getContext(), 23);

    private boolean isInVerticalLayout;

    private boolean useConcretHeight;

    private int height;

    public HorizontalDragLayout(Context context) {
        super(context);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getContext() != null) {
            DisplayMetrics displayMetrics = this.getContext().getResources().getDisplayMetrics();
            // The measured size is one screen, not the total width of all pages; onLayout widens
            // the layout params separately.
            screenHeight = displayMetrics.heightPixels;

            // A height given to setConcretHeight replaces the display height for both this view
            // and its children.
            if (useConcretHeight) {
                screenHeight = height;
            }

            screenWidth = displayMetrics.widthPixels;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null) {
                measureChild(child, MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(screenHeight, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(screenWidth, screenHeight);
    }

    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // extraPadding affects only the non-vertical branch below; in vertical mode children start
        // at 0 and span screenHeight.
        t = t + extraPadding;

        int childCount = getChildCount();
        // The parent must supply MarginLayoutParams or this cast fails. Setting the width to
        // screenWidth × childCount, e.g. 3 × 1080 = 3240, makes room for all pages.
        ViewGroup.MarginLayoutParams layoutParam = (ViewGroup.MarginLayoutParams) this.getLayoutParams();
        layoutParam.width = screenWidth * childCount;
        this.setLayoutParams(layoutParam);

        for (int i = 0; i < this.getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null) {
                if (isInVerticalLayout) {
                    // Child i spans i × screenWidth to (i + 1) × screenWidth, shifted by l; at
                    // width 1080, page 2 starts at 2160 + l.
                    child.layout(i * screenWidth + l, 0, (1 + i) * screenWidth + l, screenHeight);
                } else {
                    child.layout(i * screenWidth + l, t, (1 + i) * screenWidth + l, b);
                }

            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();

        // Edge touches lower than 60 dp are intercepted, so the rest of the gesture goes to this
        // layout's onTouchEvent. All other touches follow the superclass.
        if (x < interactWidth || x > screenWidth - interactWidth) {
            if (y > IFHelper.dip2px(getContext(), 60)) {
                return true;
            } else {
                return super.onInterceptTouchEvent(ev);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public boolean onTouchEvent(MotionEvent event) {
        // While a snap animation is pending, events skip the drag handling and go straight to the
        // superclass.
        if (isScrolling) {
            return super.onTouchEvent(event);
        }

        int action = event.getAction();

        int x = (int) event.getX();
        int y = (int) event.getY();
        // Every event is fed to the velocity tracker so getVelocity has data on release.
        obtainVelocity(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mScrollStart = getScrollX();
                mLastX = x;

                // An edge touch lower than 60 dp returns true at once, consuming the DOWN without
                // the superclass seeing it.
                if (x < interactWidth || (x > screenWidth - interactWidth)) {
                    if (y > IFHelper.dip2px(getContext(), 60)) {
                        return true;
                    }
                }
                break;
            // Every action other than DOWN and MOVE, such as UP or CANCEL, ends the drag and
            // starts a snap.
            default:
                dealRelease();
                break;
            case MotionEvent.ACTION_MOVE:
                dealMove(x);
                break;
        }
        return super.onTouchEvent(event);
    }

    private void dealRelease() {
        mScrollEnd = getScrollX();
        int distance = mScrollEnd - mScrollStart;
        if (wantScrollToNext()) { // 表示当前是需要滚动到下一屏
            if (shouldScrollToNext()) { // 表示滚动距离是足够的，能够滚动到下一屏
                // Scrolling by screenWidth - distance lands on the next page boundary. From start
                // 0 with a drag to 300 at width 1080, dx is 780 and ends at 1080. The other branch
                // undoes the drag with -distance.
                mScroller.startScroll(getScrollX(), 0, screenWidth - distance, 0);
            } else {
                mScroller.startScroll(getScrollX(), 0, -distance, 0);
            }
        }


        if (wantScrollToPre()) { // 表示当前是向右滚动
            if (shouldScrollToPre()) { // 表示可以滚动到前一屏
                mScroller.startScroll(getScrollX(), 0, -screenWidth - distance, 0);
            } else {
                mScroller.startScroll(getScrollX(), 0, -distance, 0);
            }
        }

        // Set even when neither branch started a scroll; computeScroll then clears it on its next
        // pass, because the scroller is already finished.
        isScrolling = true;
        postInvalidate();
        recycleVelocity();
    }

    private void dealMove(int x) {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }

        // dx is positive when the finger moves left, which advances toward later pages. It is
        // zeroed when moving back at scrollX 0, or moving forward at or past the last page.
        int dx = mLastX - x;
        int oldScrollX = getScrollX();
        if (oldScrollX == 0 && dx < 0) {
            dx = 0;
        }
        if (oldScrollX >= (screenWidth * (getChildCount() - 1)) && dx > 0) {
            dx = 0;
        }
        scrollBy(dx, 0);
        mLastX = x;
    }

    // 判断是否应该滚动到下一屏
    private boolean shouldScrollToNext() {
        // Velocity is in px per second. Below 1250, no page change happens however far the drag.
        // Above it, a drag over half a screen or a speed over 2500 is enough; e.g. 300 px at 3000
        // px/s passes, but 300 px at 1500 px/s does not.
        if (Math.abs(getVelocity()) < 1250) { // 如果检测到当前速度过小，返回false
            return false;
        }
        return (mScrollEnd - mScrollStart > screenWidth / 2 || Math.abs(getVelocity()) > 2500) ? true : false;
    }

    // 判断是否应该滚动到前一屏
    private boolean shouldScrollToPre() {
        if (Math.abs(getVelocity()) < 1250) {
            return false;
        }
        return (mScrollStart - mScrollEnd > screenWidth / 2 || Math.abs(getVelocity()) > 2500) ? true : false;
    }

    public void computeScroll() {
        super.computeScroll();
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidate();
        } else {
            // Integer division picks the page whose left edge is at or before scrollX. currentPage
            // is updated only when a listener is set, so without one the change is not recorded.
            int newCurrentPage = getScrollX() / screenWidth;
            if (newCurrentPage != currentPage) {
                if (mPageChangeListener != null) {
                    currentPage = newCurrentPage;
                    mPageChangeListener.onPageChange(currentPage);
                }
            }
            isScrolling = false;
        }
    }

    private int getVelocity() {
        mVelocityTracker.computeCurrentVelocity(1000);
        return (int) mVelocityTracker.getXVelocity();
    }

    // 给外界提供的接口
    public void changePage(int page) {
        // Jumps without animation and without updating currentPage or calling the listener;
        // negative pages are ignored.
        if (page < 0) return;
        scrollTo(page * screenWidth, 0);
    }

    /**
     * One-way switch: no method turns vertical mode off.
     */
    public void setInVerticalLayout() {
        isInVerticalLayout = true;
    }

    public void setConcretHeight(int height) {
        useConcretHeight = true;

        this.height = height;
    }

    public void setExtraPadding(int padding) {
        this.extraPadding = padding;
    }
}
