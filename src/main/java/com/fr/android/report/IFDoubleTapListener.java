package com.fr.android.report;

import android.view.MotionEvent;

/**
 * Told when the user taps the report page twice (to zoom).
 */
public interface IFDoubleTapListener {

    void doDoubleTap(MotionEvent e);
}
