/*
 * Wraps android.util.Log with a fixed tag. Errors always log, while d and i log only when
 * BuildConfig.DEBUG is true.
 */
package com.dalvotix.cloud.freshstore.util;

import android.util.Log;

import com.dalvotix.cloud.freshstore.BuildConfig;

/**
 * One-argument logging of the app's screens under the tag "FreshStore"; debug and info lines are
 * written only in debug builds.
 */
public class LogUtils {
    private static final String TAG = "FreshStore";

    private LogUtils() {
    }

    public static void e(String msg) {
        // String.valueOf turns a null message into the text "null" instead of passing null to Log.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        if (BuildConfig.DEBUG) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (BuildConfig.DEBUG) {
            Log.i(TAG, String.valueOf(msg));
        }
    }
}
