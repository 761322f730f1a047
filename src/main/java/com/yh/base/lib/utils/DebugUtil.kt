/*
 * Debug-time checks that log their findings and never stop execution.
 */
package com.yh.base.lib.utils

import android.util.Log

/**
 * Debug-time checks.
 */
object DebugUtil {

    private const val TAG = "DebugUtil"

    /**
     * Warns when the current call does not come from clazz's method of that name (e.g. a
     * LiveData observed outside lifecycleObserver, which registers an observer again on every
     * call and may leak).
     */
    @JvmStatic
    fun checkInMethod(clazz: Class<*>, methodName: String) {
        // Scans every frame of the current thread's stack, so a call made anywhere deeper inside
        // methodName also passes. A frame counts when its class is clazz or one of clazz's
        // superclasses.
        val inMethod = Thread.currentThread().stackTrace.any { element ->
            element.methodName == methodName && isSameOrSuper(clazz, element.className)
        }
        if (!inMethod) {
            // The Throwable puts the caller's stack trace in the error line; nothing is thrown.
            Log.e(TAG, "${clazz.name}: observe should be called in $methodName()", Throwable())
        }
    }

    private fun isSameOrSuper(clazz: Class<*>, className: String): Boolean {
        var c: Class<*>? = clazz
        while (c != null) {
            if (c.name == className) return true
            c = c.superclass
        }
        return false
    }
}
