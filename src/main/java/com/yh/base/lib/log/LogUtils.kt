/*
 * Logcat wrapper whose output is checked against LogConfig.isDebug at every call.
 */
package com.yh.base.lib.log

import android.util.Log

/**
 * The yh log; prints only when LogConfig.isDebug.
 */
object LogUtils {

    private const val TAG = "YHLog"
    private var tag = TAG

    /** Takes the log settings (the tag with the app's package) once the config is set. */
    @JvmStatic
    fun initLogConfig() {
        tag = TAG
    }

    @JvmStatic
    fun i(msg: String?) {
        // A null message prints as the text null; with isDebug false nothing reaches Logcat.
        if (LogConfig.isDebug) Log.i(tag, msg ?: "null")
    }

    @JvmStatic
    fun v(msg: String?) {
        if (LogConfig.isDebug) Log.v(tag, msg ?: "null")
    }
}
