/*
 * Base view group for fit form layouts. Every touch on the layout goes to one GestureDetector,
 * which calls back into this object as both gesture and double-tap listener. The other gesture
 * callbacks, such as onDown and onSingleTapUp, are left to the subclass, and their answers decide
 * whether touches are consumed.
 */
package com.fr.android.ui.layout.core;

import android.app.Activity;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

/**
 * Base of the form layouts that place their widgets themselves (onMeasure/onLayout of the
 * subclass, by their CoreFitLayoutParams). It feeds the touches to a gesture detector whose
 * callbacks the subclass answers, and a touch on the layout closes the soft keyboard.
 */
public abstract class CoreFitLayoutAbstract extends ViewGroup
        implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    private final GestureDetector gestureDetector;

    public CoreFitLayoutAbstract(Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, this);
        // Without this the detector would not report double taps to onDoubleTap.
        gestureDetector.setOnDoubleTapListener(this);
    }

    /**
     * The user touched the layout: the soft keyboard of an edited field closes.
     */
    protected void onUserInteraction(MotionEvent ev) {
        // Only an Activity context has a current focus; with any other context the keyboard is
        // left as it is.
        if (getContext() instanceof Activity) {
            View focus = ((Activity) getContext()).getCurrentFocus();
            InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (focus != null && manager != null) {
                manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The result is the detector's answer, which depends on the subclass's onDown; if that
        // returns false, the later events of the gesture are not sent here.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        // Double taps are not consumed.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
    }
}
