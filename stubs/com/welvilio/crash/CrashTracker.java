// Stand-in for the APM agent's crash tracker (com.welvilio.crash.CrashTracker): remembers the last
// created screen and the crash events in memory; flush sends nothing.
package com.welvilio.crash;

import java.util.ArrayList;
import java.util.List;

public class CrashTracker {
    private static final List<String> CRASHES = new ArrayList<>();
    private static volatile String lastActivity;

    public static void activityCreated(String name) {
        lastActivity = name;
    }

    public static synchronized void crashEvent(String cause) {
        CRASHES.add(cause + "@" + lastActivity);
    }

    public static void flush() {
    }

    public static synchronized List<String> getCrashes() {
        return new ArrayList<>(CRASHES);
    }
}
