/*
 * Global switch for the yh log; its setter is private, so it changes only through setIsDebug.
 */
package com.yh.base.lib.log

/**
 * Whether the yh log prints (debug builds only).
 */
object LogConfig {

    var isDebug: Boolean = false
        private set

    @JvmStatic
    fun setIsDebug(debug: Boolean) {
        isDebug = debug
    }
}
