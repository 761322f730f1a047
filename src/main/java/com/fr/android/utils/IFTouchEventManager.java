/*
 * Joins Android's GestureDetector gesture and double-tap listener interfaces into one type, so a
 * single object can receive both kinds of callback; each method is redeclared with the same
 * signature as in those interfaces.
 */
package com.fr.android.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;

public interface IFTouchEventManager extends GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

     boolean onDoubleTap(MotionEvent e);

     boolean onDoubleTapEvent(MotionEvent e);

     boolean onSingleTapConfirmed(MotionEvent e);

     void onLongPress(MotionEvent e);

     boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

     void onShowPress(MotionEvent e);

     boolean onSingleTapUp(MotionEvent e);

     boolean onDown(MotionEvent e);

     boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
