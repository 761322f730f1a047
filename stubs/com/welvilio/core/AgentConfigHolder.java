// Stand-in for the APM agent's runtime settings (com.welvilio.core.AgentConfigHolder): on, debug off,
// at most 50 user tracks; device time is wall-clock time.
package com.welvilio.core;

import android.os.SystemClock;

import com.welvilio.log.Logger2;
import com.welvilio.log.LoggerFactory;

import java.util.concurrent.atomic.AtomicBoolean;

public class AgentConfigHolder {
    private static final AgentConfigHolder INSTANCE = new AgentConfigHolder();
    public static final Logger2 logger = LoggerFactory.getLogger();

    public final AtomicBoolean debugEnabled = new AtomicBoolean(false);
    private volatile boolean enabled = true;

    public static AgentConfigHolder getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getMaxUserTrackCount() {
        return 50;
    }

    public static long getDeviceTime() {
        return System.currentTimeMillis();
    }

    /** Turns a SystemClock.uptimeMillis() time into wall-clock milliseconds. */
    public static long toDeviceTime(long uptimeMs) {
        return System.currentTimeMillis() - SystemClock.uptimeMillis() + uptimeMs;
    }
}
