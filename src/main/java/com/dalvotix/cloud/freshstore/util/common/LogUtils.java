/*
 * Gates Android logging on isDebug, which returns false, so i and v print nothing and
 * safeCheckCrash writes an error log instead of throwing. The two-argument e has an empty body,
 * while e with a throwable always logs.
 */
package com.dalvotix.cloud.freshstore.util.common;

import android.util.Log;

public class LogUtils {

    private static final String PREFIX = " agentweb ---> ";

    static boolean isDebug() {
        return false;
    }

    static void i(String tag, String msg) {
        if (LogUtils.isDebug()) {
            Log.i(PREFIX.concat(tag), msg);
        }
    }

    static void v(String tag, String msg) {
        if (LogUtils.isDebug()) {
            Log.v(PREFIX.concat(tag), msg);
        }
    }

    static void safeCheckCrash(String tag, String msg, Throwable throwable) {
        if (LogUtils.isDebug()) {
            // When isDebug is true, the error becomes a crash that carries the message and the
            // cause.
            throw new RuntimeException(PREFIX.concat(tag) + " " + msg, throwable);
        } else {
            Log.e(PREFIX.concat(tag), msg, throwable);
        }
    }

    static void e(String tag, String msg) {
    }

    static void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }


}
