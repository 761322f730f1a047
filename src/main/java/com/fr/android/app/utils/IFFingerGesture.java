/*
 * Keeps one start point and start time per gesture and uses only the y position. A later sample
 * more than DISTANCE below the start toggles IFVersionInfo's developer option. Nothing here counts
 * fingers, so the caller must pass only three-finger moves.
 */
package com.fr.android.app.utils;

import com.fr.android.stable.IFVersionInfo;

/**
 * The hidden three-finger gesture of the server page: dragging three fingers down across the
 * screen (more than DISTANCE pixels, within one second) turns the developer option on or off.
 */
public class IFFingerGesture {

    private static final float DISTANCE = 300f;
    private static final long MAX_TIME = 1000L;

    private float startY = -1;
    private long startTime = 0;

    /**
     * A position of the three fingers' gesture.
     */
    public void setEvent(float x, float y) {
        long now = System.currentTimeMillis();
        // The first sample, or any sample arriving more than MAX_TIME after the start, begins a
        // new gesture. For example, a start at y 100 followed within a second by a sample at y 450
        // toggles the option.
        if (startY < 0 || now - startTime > MAX_TIME) {
            startY = y;
            startTime = now;
            return;
        }
        if (y - startY > DISTANCE) {
            IFVersionInfo.setDevOption(!IFVersionInfo.isDevOption());
            // Resetting to -1 makes the next sample start a new gesture instead of toggling again
            // on every further move.
            startY = -1;
        }
    }
}
