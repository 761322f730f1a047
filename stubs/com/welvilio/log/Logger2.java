// Stand-in for the APM agent's logger (com.welvilio.log.Logger2): writes to android.util.Log.
package com.welvilio.log;

import android.util.Log;

/**
 * Writes each level to android.util.Log under tag.
 */
public class Logger2 {
    private final String tag;

    Logger2(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void warn(String message) {
        Log.w(tag, message);
    }

    public void error(String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
