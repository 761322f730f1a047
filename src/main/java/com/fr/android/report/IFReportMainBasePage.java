/*
 * A LinearLayout base for report pages that watches all touches to detect a rightward swipe from
 * the left edge and calls the swipe listener's leave. dispatchTouchEvent records the start X and
 * the horizontal-scroll status on ACTION_DOWN, snaps the page back on ACTION_UP, forwards the
 * event to children and then feeds it to a GestureDetector. While the content is scrolled to its
 * start, onScroll drags the page with the finger and leaves once the drag is long enough.
 * Thresholds come from screen width and dip sizes set in the constructor, doubled on a pad.
 */
package com.fr.android.report;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFMotionEventHelper;
import com.fr.android.utils.IFTouchEventManager;

public class IFReportMainBasePage extends LinearLayout implements IFTouchEventManager {

    /**
     * Raw X of the last ACTION_DOWN; -1 means no swipe is armed, as after a leave.
     */
    private float startX = -1;

    /**
     * Width in pixels of the edge zones checked in onDown, set in initLocalConstants from 40 dip.
     */
    private int DOWN_X_AREA = 40;

    /**
     * A swipe counts only if it starts within this many pixels of the left edge: 50 dip on a
     * phone, twice that on a pad.
     */
    private int maxX = 0;

    private int minX = 0;

    private int currentPage;

    /**
     * Minimum horizontal drag distance in pixels before leaving, from PAGE_LENGTH dip, doubled on
     * a pad.
     */
    private int pageLength;

    private final static int PAGE_LENGTH = 100;//单页滑动的长度

    private final static int DIVIDER = 5;

    private static final int DOWN_X_AREA_40 = 40;

    /**
     * Captured on ACTION_DOWN from the listener; a swipe is handled only when the content was
     * already at its start.
     */
    private boolean isAtStart = false;
    private boolean isAtEnd = false;

    private IFHorizontalScrollStatusListener horizontalScrollStatusListener;

    private int screenWidth;

    public void setHorizontalScrollStatusListener(
            IFHorizontalScrollStatusListener horizontalScrollStatusListener) {
        this.horizontalScrollStatusListener = horizontalScrollStatusListener;
    }

    /**
     * 设置当前页
     *
     * @param page 当前页
     */
    public void setCurrentPage(int page) {
        this.currentPage = page;
    }

    public IFReportMainBasePage(Context cx) {
        super(cx);

        initLocalConstants();
    }

    /**
     * 设置本地常量
     */
    private void initLocalConstants() {
        if (IFContextManager.isPad()) {
            this.minX = IFDeviceUtils.getScreenWidth(this.getContext())
                    - IFHelper.dip2px(this.getContext(), 50.0F) * 2;
            this.maxX = IFHelper.dip2px(this.getContext(), 50.0F) * 2;
            this.pageLength = IFHelper.dip2px(this.getContext(), PAGE_LENGTH) * 2;
        } else {
            this.minX = IFDeviceUtils.getScreenWidth(this.getContext())
                    - IFHelper.dip2px(this.getContext(), 50.0F);
            this.maxX = IFHelper.dip2px(this.getContext(), 50.0F);
            this.pageLength = IFHelper.dip2px(this.getContext(), PAGE_LENGTH);
        }
        screenWidth = IFDeviceUtils.getScreenWidth(this.getContext());
        // 获取滑动区
        DOWN_X_AREA = IFHelper.dip2px(this.getContext(), DOWN_X_AREA_40);
    }

    private IFSwipeListener swipeListener;

    /**
     * Receives events from dispatchTouchEvent rather than onTouchEvent, so gestures are seen even
     * when a child consumes the touch.
     */
    private GestureDetector gestureDetector = new GestureDetector(this);

    /**
     * 添加滑动的监听
     *
     * @param listener 监听
     */
    public void setSwipeListener(IFSwipeListener listener) {
        this.swipeListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 记录触点坐标
            startX = ev.getRawX();
            if (horizontalScrollStatusListener != null) {
                isAtStart = horizontalScrollStatusListener.isScroll2Start();
                isAtEnd = horizontalScrollStatusListener.isScroll2End();
            }
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 起始坐标
            startX = ev.getRawX();
        }
        switch (ev.getAction()) {
            // Undoes any horizontal offset that onScroll applied while dragging, keeping the
            // vertical scroll.
            case MotionEvent.ACTION_UP:
                scrollTo(0, this.getScrollY());
                break;

            default:
                break;
        }
        boolean result = false;
        IFMotionEventHelper.logOut(ev, "dis report main -- > ");

        // An exception thrown by a child's dispatch is swallowed and the event is reported as
        // unhandled.
        try {
            result = super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            result = false;
        }

        IFMotionEventHelper.logOut(ev, "dis report main -- > ", result);

        // The detector's own result is ignored; the children's result is returned.
        gestureDetector.onTouchEvent(ev);
        return result;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        float x = e.getX();
        // Returns true near either edge: with DOWN_X_AREA 80 and screenWidth 1080, x=50 or x=1020
        // is true and x=500 is false.
        if ((x > 0 && x < DOWN_X_AREA) || x > screenWidth - DOWN_X_AREA) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        // 当前触点坐标
        float currentX = e2.getRawX();
        // 水平滑动距离
        float changedX = currentX - startX;
        // Needs a listener, an armed start and content scrolled to its start; otherwise the event
        // only goes to onTouchEvent.
        if (this.swipeListener != null && startX >= 0 && isAtStart) {

            if (startX <= maxX) {
                // 滑动链和条目的移动距离
                scrollTo(-(int) e2.getRawX(), 0);
            }

            // Leaves when the drag exceeds both pageLength and half the screen: with screenWidth
            // 1080, pageLength 200 and a start at 40, reaching 600 gives 560 and leaves. The start
            // is then reset so leave is not called again.
            if (changedX > this.pageLength && changedX > (screenWidth >> 1) && startX <= maxX) {
                swipeListener.leave();
                resetStart();
            }

        }

        // The result comes from this view's own onTouchEvent for the current event.
        return super.onTouchEvent(e2);
    }

    private void resetStart() {
        startX = -1;
    }


    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        return false;
    }


}
