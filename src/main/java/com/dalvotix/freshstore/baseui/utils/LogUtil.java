package com.dalvotix.freshstore.baseui.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "FreshStore";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag == null || tag.isEmpty() ? TAG : tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, Object msg) {
        Log.e(tag == null || tag.isEmpty() ? TAG : tag, String.valueOf(msg));
    }
}
