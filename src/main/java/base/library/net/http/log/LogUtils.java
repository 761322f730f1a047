/*
 * Writes each message to Log.d under one fixed tag; null is logged as the text null.
 */
package base.library.net.http.log;

import android.util.Log;

/**
 * Debug log of the HTTP layer.
 */
public class LogUtils {

    private static final String TAG = "HttpLog";

    public static void debugInfo(String msg) {
        Log.d(TAG, msg == null ? "null" : msg);
    }
}
