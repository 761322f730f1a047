/*
 * Measures view-opening time: startTotal records a name and a start instant, and each showRx call
 * logs the milliseconds elapsed since that instant.
 */
package com.fr.android.test;

import com.fr.android.stable.IFLogger;

/**
 * Times the opening of a view: startTotal marks the view's start, each answer of the server
 * (showRx) logs the time since then.
 */
public class IFTestHelper {

    private static String viewName = "";
    private static long startTime = 0;

    public static void startTotal(String name) {
        viewName = name == null ? "" : name;
        startTime = System.currentTimeMillis();
    }

    public static void showRx() {
        showRx("");
    }

    public static void showRx(String message) {
        // Before any startTotal call the start time is 0, so nothing is logged.
        if (startTime > 0) {
            IFLogger.debug(viewName + " " + message + " +" + (System.currentTimeMillis() - startTime) + "ms");
        }
    }
}
