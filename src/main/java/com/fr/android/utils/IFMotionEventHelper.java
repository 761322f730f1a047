/*
 * Holds touch-gesture constants and small MotionEvent helpers: the straight-line distance between
 * two points or between the first two pointers, and a quick-tap test based only on how long the
 * press lasted.
 */
package com.fr.android.utils;

import android.view.MotionEvent;

public class IFMotionEventHelper {

    public static final int NATIVE_EVENT_CLICK = 11;
    public static final int NATIVE_EVENT_LONG_CLICK = 13;

    public static final int NATIVE_EVENT_SWIPE_LEFT = 17;
    public static final int NATIVE_EVENT_SWIPE_RIGHT = 19;

    public static final int NATIVE_DRAG = 23;
    public static final int NATIVE_DROP = 29;

    public static final int DOUBLE_CLICK_TIME = 300;
    public static final int DOUBLE_CLICK_DISTANCE = 20;
    /**
     * Compared against the gap between getDownTime and getEventTime, both in milliseconds, so a
     * press shorter than 200 ms counts as a single tap.
     */
    public static final int SINGLE_CLICK_TIME = 200;

    public static final int SINGLE_CLICK_DISTANCE = 10;

    //2Point 获得两点之间的距离
    public static float get2PointerDistance(MotionEvent e) {
        // With fewer than two pointers the result is 0, which looks the same as two pointers at
        // one spot; pointers at (0,0) and (3,4) give 5.
        if (e.getPointerCount() >= 2) {
            float distanceX = e.getX(0) - e.getX(1);
            float distanceY = e.getY(0) - e.getY(1);
            float distance = (float)Math.sqrt(distanceX * distanceX + distanceY * distanceY);
            return distance;
        }
        return 0;
    }

    public static boolean isSingleTap(MotionEvent e) {
        if(e == null) return false;
        // Only duration is checked, not movement: an event 150 ms after its down gives true, one
        // 250 ms after gives false.
        if(Math.abs(e.getEventTime() - e.getDownTime()) < SINGLE_CLICK_TIME){
            return true;
        }
        return false;
    }

    /**
     * Euclidean distance between (x, y) and (x1, y1); for example (1,1) and (4,5) give 5.
     */
    public static float getDistance(float x, float y, float x1, float y1) {
        float distanceX = x - x1;
        float distanceY = y - y1;
        return (float)Math.sqrt(distanceX * distanceX + distanceY * distanceY);
    }

    public static void logOut(MotionEvent motionEvent, String clickMode, boolean debug){
        motionEvent.getAction();
    }

    public static void logOut(MotionEvent motionEvent, String clickMode){
        motionEvent.getAction();
    }
}
