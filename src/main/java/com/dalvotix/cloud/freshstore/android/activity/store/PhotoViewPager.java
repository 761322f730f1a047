/*
 * Both touch entry points run the normal ViewPager handling inside the same guard. If that
 * handling throws IllegalArgumentException, the event is reported as not handled.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the full-screen photo viewer. Pinch-zooming a photo can hand the pager a touch
 * event whose pointer has already gone up; ViewPager then throws, so such an event is dropped
 * instead of closing the screen.
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false from the intercept lets the event go on to the child view, so the
            // zoomed photo keeps it.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false here tells the parent that the pager did not consume the event.
            return false;
        }
    }
}
