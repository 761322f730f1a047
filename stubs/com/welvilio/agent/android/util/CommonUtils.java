// Stand-in for the APM agent's helpers (com.welvilio.agent.android.util.CommonUtils): an emptiness test
// and an info line to the log.
package com.welvilio.agent.android.util;

import android.util.Log;

public class CommonUtils {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static void printInfo(String message) {
        Log.i("Agent", message);
    }
}
