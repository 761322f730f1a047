/*
 * Wraps the handler that was the process default when this object was created: it logs the crash
 * first, then delegates to that earlier handler.
 */
package com.fr.android.tools;

import android.content.Context;

import com.fr.android.stable.IFLogger;

/**
 * Logs a crash of the viewer app, then lets the system's handler end the process as before.
 */
public class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Context context;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public UncaughtExceptionHandler(Context context) {
        this.context = context;
        // Captured at construction, so this object must be built before it is installed as the
        // default; if built afterwards, it would find itself here.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        IFLogger.error("uncaught exception in " + thread.getName() + " of " + context, throwable);
        // The self check stops endless recursion when this handler was captured as its own
        // predecessor.
        if (defaultHandler != null && defaultHandler != this) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
