/*
 * Sends messages to android.util.Log under one fixed tag, at error, info, debug or verbose level.
 */
package com.fr.android.stable;

import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class IFLogger {
    private static final String LOG_NAME = "IF_8.3.0";
    private static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

    public static void error(String msg) {
        // A null throwable is passed on, and Log then writes the message without a stack trace.
        error(msg, null);
    }

    public static void error(String msg, Throwable throwable) {
        Log.e(LOG_NAME, msg, throwable);
    }

    public static void info(String msg) {
        info(msg, null);
    }

    public static void info(String msg, Throwable throwable) {
        Log.i(LOG_NAME, msg, throwable);
    }

    public static void testRx(String msg) {
        if (IFVersionInfo.IS_DEV) {
        }
    }


    public static void debug(String msg) {
        Log.d(LOG_NAME, msg);
    }

    public static void verbose(String msg) {
        Log.v(LOG_NAME, msg);
    }
}
