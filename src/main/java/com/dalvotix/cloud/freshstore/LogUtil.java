/*
 * Thin static wrapper over the Logger library: init sets the shared tag and log level once, and
 * the other methods pass their text to Logger.
 */
package com.dalvotix.cloud.freshstore;

import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;


public class LogUtil {
    public static void init(boolean islogDebug) {
        // A false flag selects LogLevel.NONE, which silences every later call; methodOffset(2)
        // shifts the reported method frames by two.
        Logger.init("LogHttpInfo")
                .hideThreadInfo()
                .logLevel(islogDebug ? LogLevel.FULL : LogLevel.NONE)
                .methodOffset(2);
    }

    public static void d(String msg) {
        Logger.d(msg);
    }

    public static void i(String msg) {
        Logger.i(msg);
    }

    public static void w(String msg, Throwable ex) {
        // The throwable is folded into the text through toString, so no stack trace is printed,
        // and a null throwable shows as the word null.
        Logger.w(msg + "：" + (ex != null ? ex.toString() : "null"));
    }

    public static void e(String msg, Throwable ex) {
        Logger.e(ex,msg);
    }

    public static void json(String msg) {
        Logger.json(msg);
    }
}
