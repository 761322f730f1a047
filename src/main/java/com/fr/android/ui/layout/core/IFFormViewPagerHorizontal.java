/*
 * Decides, for each touch gesture, whether this ViewPager takes a swipe away from the content view
 * registered inside it. A horizontal scroll target gives up the swipe only at its left or right
 * edge, and only if the gesture's first clear movement was horizontal. A chart target decides for
 * itself once the finger has moved more than 50 px sideways. The setters and resetScrollCurrent
 * share the target fields, and each setter clears all targets first so at most one kind is active.
 * getScrollYInViewPager reads the same fields to report a vertical offset.
 */
package com.fr.android.ui.layout.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.view.ScrollingView;
import androidx.viewpager.widget.ViewPager;

import com.fr.android.chart.IFChartWebEvent;
import com.fr.android.ui.IFHorizontalScrollView;
import com.fr.android.ui.IFScrollView;

public class IFFormViewPagerHorizontal extends ViewPager {

    /**
     * Touch-down point (x1, y1) and latest point (x2, y2) of the current gesture, in this view's
     * coordinates.
     */
    private float x1;
    private float x2;
    private float y1;
    private float y2;
    private IFHorizontalScrollView horizontalScrollView;
    private IFChartWebEvent scrollChartView;
    private ScrollingView verticalScrollView;
    private IFScrollView reportUIScrollView;
    /**
     * Locked once per gesture after the finger moves more than 1.5 px, and reset to unknown on
     * ACTION_UP or ACTION_CANCEL.
     */
    private int direction = -1;
    private final static int DIRECTION_UNKOWN = -1;
    private final static int DIRECTION_LANDSCAPE = 1;
    private final static int DIRECTION_PORTRAIT = 2;

    public IFFormViewPagerHorizontal(Context context) {
        super(context);
    }

    public IFFormViewPagerHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The reset happens here because once the pager intercepts, the rest of the gesture goes
        // to onTouchEvent. From then on onInterceptTouchEvent never sees the UP or CANCEL.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            direction = DIRECTION_UNKOWN;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = false;
        // The superclass result is discarded; the call only lets ViewPager see the event, and the
        // decision below comes from this method alone.
        super.onInterceptTouchEvent(ev);

        // Non-move events such as DOWN and UP are also fed to onTouchEvent, so the pager's own
        // touch handling sees the gesture start and end even while a child owns it.
        if (ev.getAction() != MotionEvent.ACTION_MOVE) {
            onTouchEvent(ev);
        }

        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            x1 = ev.getX();
            y1 = ev.getY();
            return false;
        }

        if (horizontalScrollView != null) {
            x2 = ev.getX();
            y2 = ev.getY();

            final float offsetX = Math.abs(x1 - x2);
            final float offsetY = Math.abs(y1 - y2);
            // Direction is locked once, at the first event where either axis has moved more than
            // 1.5 px. For example, 10 px right and 3 px down locks landscape for the rest of the
            // gesture.
            if (direction < 0 && (offsetX > 1.5 || offsetY > 1.5)) {
                direction = offsetX > offsetY ? DIRECTION_LANDSCAPE : DIRECTION_PORTRAIT;
            }

            // A gesture locked as vertical is never intercepted and is left to the content view.
            if (direction == DIRECTION_PORTRAIT) {
                return result;
            }

            // 横向滚动视图已滚到边界时，由 ViewPager 拦截
            if ((x1 - x2) > 0 &&
                    (horizontalScrollView.computeHorizontalScrollOffset() + horizontalScrollView.computeHorizontalScrollExtent() == horizontalScrollView.computeHorizontalScrollRange()) ||
                    (x2 - x1) > 0 && horizontalScrollView.computeHorizontalScrollOffset() == 0) {
                // Reached for a leftward swipe (x1 > x2) when offset plus extent equals range,
                // e.g. 300 + 500 = 800, or for a rightward swipe when the offset is 0. Because &&
                // binds tighter than ||, these are two separate cases.
                result = true;
            }

        } else if (scrollChartView != null) {
            x2 = ev.getX();

            // Below 50 px of horizontal travel the chart keeps the gesture. Beyond that, the
            // chart's isInterceptTouchEvent decides; e.g. x1 = 100, x2 = 170 delegates.
            if (Math.abs(x2 - x1) > 50) {
                return scrollChartView.isInterceptTouchEvent(ev);
            } else {
                result = false;
            }
        }
        return result;

    }


    /**
     * Starts from the pager's own scrollY, which is also kept when a chart is registered. With a
     * vertical target its offset is used instead; an offset of 0 falls back to
     * reportUIScrollView's offset, or to 0 when that view is absent.
     */
    public int getScrollYInViewPager() {
        int heightView = super.getScrollY();
        if (scrollChartView != null) {
            heightView = super.getScrollY();
        } else if (verticalScrollView != null) {
            heightView = verticalScrollView.computeVerticalScrollOffset();
            heightView = heightView == 0 ? (reportUIScrollView != null ? reportUIScrollView.computeVerticalScrollOffset() : 0) : heightView;
        }
        return heightView;
    }

    public void setScrollChartView(IFChartWebEvent chartView) {
        resetScrollCurrent();
        this.scrollChartView = chartView;
    }

    /**
     * The vertical and UI scroll views are stored with the horizontal one but are read only by
     * getScrollYInViewPager.
     */
    public void setHorizontalScrollView(IFHorizontalScrollView horizontalScrollView, ScrollingView verticalView, IFScrollView uiScrollView) {
        resetScrollCurrent();
        this.horizontalScrollView = horizontalScrollView;
        this.verticalScrollView = verticalView;
        this.reportUIScrollView = uiScrollView;
    }

    public void resetScrollCurrent() {
        this.scrollChartView = null;
        this.horizontalScrollView = null;
        this.verticalScrollView = null;
        this.reportUIScrollView = null;
    }
}
