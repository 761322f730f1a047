/*
 * Passes every touch to ViewPager unchanged, but catches the IllegalArgumentException ViewPager
 * can throw and answers false as if the event were unhandled.
 */
package com.dalvotix.cloud.freshstore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the image viewer. Zoomed photo views can throw on multi-touch inside a ViewPager
 * (pointer index out of range); such touches are ignored instead of crashing.
 */
public class ImageViewPager extends ViewPager {

    public ImageViewPager(Context context) {
        super(context);
    }

    public ImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // false from intercept leaves the event with the child, so the photo view keeps the
            // gesture. The same answer below reports the event as unhandled by the pager.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
