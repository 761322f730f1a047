// Stand-in for the APM agent's event sender (com.welvilio.event.EventSender): the lifecycle events are
// kept in memory ("event|name|time") and sent nowhere.
package com.welvilio.event;

import java.util.ArrayList;
import java.util.List;

/**
 * Each lifecycle call appends "event|name|time" to a list kept at 500 entries by dropping the
 * oldest, and resume, stop and fragmentStop record time 0.
 */
public class EventSender {
    private static final int MAX = 500;
    private static final List<String> EVENTS = new ArrayList<>();

    public static synchronized List<String> getEvents() {
        return new ArrayList<>(EVENTS);
    }

    private static synchronized void record(String event, String name, long time) {
        EVENTS.add(event + "|" + name + "|" + time);
        if (EVENTS.size() > MAX) {
            EVENTS.remove(0);
        }
    }

    public static void activityCreate(String name, long time) { record("create", name, time); }
    public static void activityStart(String name, long time) { record("start", name, time); }
    public static void activityResume(String name) { record("resume", name, 0); }
    public static void activityPause(String name, long startTime) { record("pause", name, startTime); }
    public static void activityStop(String name) { record("stop", name, 0); }
    public static void activityDestroy(String name, long time) { record("destroy", name, time); }
    public static void fragmentStart(String name, long time) { record("fragmentStart", name, time); }
    public static void fragmentStop(String name) { record("fragmentStop", name, 0); }
}
