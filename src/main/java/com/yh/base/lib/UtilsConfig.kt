/*
 * Holds the one Context that the yh helpers use for resources and system services, and reads the
 * debuggable flag from it.
 */
package com.yh.base.lib

import android.content.Context
import android.content.pm.ApplicationInfo
import com.yh.base.BaseApplication

/**
 * The application context that the yh utilities work with (set once by the app's set-up), and
 * whether the whole app runs in debug mode (a debuggable build).
 */
object UtilsConfig {

    private var context: Context? = null

    @JvmStatic
    fun setContext(context: Context) {
        // The application context is kept so that a passed Activity is not held for the app's
        // life; the given context is kept only when it has no application context.
        this.context = context.applicationContext ?: context
    }

    /** The context set by the app, else the running application. */
    @JvmStatic
    fun getContext(): Context {
        return context ?: BaseApplication.getInstance()
    }

    /**
     * True for a debuggable build; false before the context is set.
     */
    @JvmStatic
    fun isAllDebugModel(): Boolean {
        val ctx = context ?: return false
        // FLAG_DEBUGGABLE is one bit of the flags word, so it is masked out rather than compared.
        return (ctx.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }
}
