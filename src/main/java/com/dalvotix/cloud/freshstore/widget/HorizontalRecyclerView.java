/*
 * A RecyclerView that, while not already dragging, claims a gesture only once the tracked pointer
 * passes the touch slop along an axis its layout manager can scroll, leaving mostly cross-axis
 * gestures to an enclosing scroller. Down events record the pointer id and start point, move
 * events compare against them, and RecyclerView's own onInterceptTouchEvent still has the final
 * say. mTouchSlop is kept in step by setScrollingTouchSlop.
 */
package com.dalvotix.cloud.freshstore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 处理 RecyclerView 嵌套 RecyclerView滑动冲突问题
 */
public class HorizontalRecyclerView extends RecyclerView {

    private int mScrollPointerId = -1;
    private int mInitialTouchX;
    private int mInitialTouchY;
    /**
     * Field initializers run after the superclass constructor, so getContext is already usable
     * here.
     */
    private int mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private static final int INVALID_POINTER = -1;

    public HorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public HorizontalRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public HorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        // Recomputes the slop RecyclerView picks for the same constant; other constants leave
        // mTouchSlop unchanged.
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                mTouchSlop = vc.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;
            default:
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {

        final int action = MotionEventCompat.getActionMasked(e);
        final int actionIndex = MotionEventCompat.getActionIndex(e);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mScrollPointerId = MotionEventCompat.getPointerId(e, 0);
                // Adding 0.5 before the cast rounds non-negative coordinates to the nearest pixel.
                mInitialTouchX = (int) (e.getX() + 0.5f);
                mInitialTouchY = (int) (e.getY() + 0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEventCompat.ACTION_POINTER_DOWN:
                // A new finger becomes the tracked pointer and its position replaces the start
                // point.
                mScrollPointerId = MotionEventCompat.getPointerId(e, actionIndex);
                mInitialTouchX = (int) (MotionEventCompat.getX(e, actionIndex) + 0.5f);
                mInitialTouchY = (int) (MotionEventCompat.getY(e, actionIndex) + 0.5f);

                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_MOVE: {
                final int index = MotionEventCompat.findPointerIndex(e, mScrollPointerId);
                // Once the tracked pointer is no longer in the event, nothing is intercepted.
                if (index < 0) {
                    return false;
                }

                final int x = (int) (MotionEventCompat.getX(e, index) + 0.5f);
                final int y = (int) (MotionEventCompat.getY(e, index) + 0.5f);
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    final int dx = x - mInitialTouchX;
                    final int dy = y - mInitialTouchY;
                    boolean startScroll = false;
                    boolean horizontal = getLayoutManager().canScrollHorizontally();
                    boolean vertical = getLayoutManager().canScrollVertically();
                    // With only horizontal scrolling, slop 16, dx 30 and dy 50, this fails because
                    // |dx| < |dy|, so the parent keeps the gesture; a layout manager scrolling
                    // both ways needs only the slop exceeded.
                    if (horizontal && Math.abs(dx) > mTouchSlop && (Math.abs(dx) >= Math.abs(dy) || vertical)) {
                        startScroll = true;
                    }
                    if (vertical && Math.abs(dy) > mTouchSlop && (Math.abs(dy) >= Math.abs(dx) || horizontal)) {
                        startScroll = true;
                    }
                    return startScroll && super.onInterceptTouchEvent(e);
                }
            }

        }
        return super.onInterceptTouchEvent(e);
    }

}
