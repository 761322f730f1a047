/*
 * Extends ViewPager with an optional vertical mode and a switch for swipe paging. Vertical mode is
 * on when the isVertical XML attribute is true or the direction passed to the code constructor
 * equals LinearLayout.VERTICAL. It installs a page transformer that stacks pages top to bottom and
 * swaps touch coordinates, so the base class's horizontal drag logic follows vertical finger
 * movement. Swiping stays off until setScroll(true); setCurrentItem still changes pages.
 */
package base.library.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import base.library.android.R;

public class CursorViewPager extends ViewPager {

    private boolean isVertical = false;
    private int mDirection;

    public CursorViewPager(@NonNull Context context,int direction) {
        super(context);
        mDirection=direction;
        init();
    }

    public CursorViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initIsVertical(attrs);
        init();
    }

    private void initIsVertical(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs,
                R.styleable.CursorViewPager, 0, 0);
        isVertical = array.getBoolean(R.styleable.CursorViewPager_isVertical, false);
        array.recycle();
    }

    private void init() {
        if (isVertical||mDirection== LinearLayout.VERTICAL) {// 判断是否竖直
            setPageTransformer(true,
                    new VerticalPageTransformer());
            setOverScrollMode(OVER_SCROLL_NEVER);// 设置为没有边缘阴影
        }
    }

    private class VerticalPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(@NonNull View view, float position) {
            if (position < -1) { // [-Infinity,-1)
                view.setAlpha(0);
                // 滑到左边屏幕外

            } else if (position <= 1) { // [-1,1]
                view.setAlpha(1);
                // Cancels the pager's horizontal offset and shifts the page by the same fraction
                // of its height: a page at position 1 moves left one width and down one height,
                // landing directly below the current page.
                view.setTranslationX(view.getWidth() * -position);
                float yPosition = position * view.getHeight();
                view.setTranslationY(yPosition);
            } else { // (1,+Infinity]
                view.setAlpha(0);
            }
        }
    }

    /**
     * Maps the touch's fraction along one axis onto the other and changes ev in place. On a
     * 1000x2000 px pager, (100,1500) becomes (750,200), and a second call restores (100,1500).
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    // 是否允许手动滑动
    private boolean isScroll;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isScroll) {
            if (isVertical || mDirection == LinearLayout.VERTICAL) {
                boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
                // Swapping again restores the event's real coordinates before it continues to the
                // child views.
                swapXY(ev);
                return intercepted;
            }
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isScroll) {
            if (isVertical || mDirection == LinearLayout.VERTICAL) {
                return super.onTouchEvent(swapXY(ev));
            }
            return super.onTouchEvent(ev);
        }
        // With swiping off, touches are consumed here and never reach the paging logic.
        return true;
    }

    public void setScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }

}
