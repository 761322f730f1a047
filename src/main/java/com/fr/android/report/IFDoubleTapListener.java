/*
 * Callbacks for two page gestures: doDoubleTap receives a double tap, and scale reports whether a
 * pinch was used.
 */
package com.fr.android.report;

import android.view.MotionEvent;

/**
 * Told when the user taps the report page twice or pinches it (to zoom).
 */
public interface IFDoubleTapListener {

    void doDoubleTap(MotionEvent e);

    /**
     * A pinch on the page; true when it was taken as a zoom.
     */
    boolean scale(MotionEvent event);
}
