/*
 * Lets a form layout ask an embedded chart view for its vertical scroll and whether to take a
 * touch.
 */
package com.fr.android.chart;

import android.view.MotionEvent;

/**
 * A chart view inside a form layout that scrolls by itself: it tells how far it is scrolled and
 * whether the layout around it may take a touch that moves sideways.
 */
public interface IFChartWebEvent {

    int getScrollInY();

    boolean isInterceptTouchEvent(MotionEvent ev);
}
