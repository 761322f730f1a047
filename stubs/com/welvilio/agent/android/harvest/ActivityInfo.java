// Stand-in for the APM agent's activity/fragment tracer (com.welvilio.agent.android.harvest.ActivityInfo):
// each woven trace call is kept in memory as "event|name|time" and nothing more.
package com.welvilio.agent.android.harvest;

import android.app.Activity;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Each trace hook appends one "event|name|time" string, timed by SystemClock.uptimeMillis(), to a
 * static list kept at 500 entries by dropping the oldest, and getEvents returns a copy taken under
 * the class lock. Fragment hooks name the entry as the activity class and the fragment class
 * joined by "/", and page hooks as the activity class and the given name, with an empty part for a
 * null activity or fragment. The hidden and visible flags are added to the event after a colon.
 */
public class ActivityInfo {
    private static final int MAX = 500;
    private static final List<String> EVENTS = new ArrayList<>();

    /** The recorded trace events, oldest first. */
    public static synchronized List<String> getEvents() {
        return new ArrayList<>(EVENTS);
    }

    private static synchronized void record(String event, String name) {
        EVENTS.add(event + "|" + name + "|" + SystemClock.uptimeMillis());
        if (EVENTS.size() > MAX) {
            EVENTS.remove(0);
        }
    }

    private static String fragmentName(Activity activity, Object fragment) {
        return (activity == null ? "" : activity.getClass().getName()) + "/"
                + (fragment == null ? "" : fragment.getClass().getName());
    }

    private static String pageName(Activity activity, String name) {
        return (activity == null ? "" : activity.getClass().getName()) + "/" + name;
    }

    public static void startTraceActivity(String name) { record("startTraceActivity", name); }
    public static void endTraceActivity(String name) { record("endTraceActivity", name); }
    public static void resumeActivity(String name, String parentName) { record("resumeActivity", name + "<" + parentName); }
    public static void endResumeTrace(String name) { record("endResumeTrace", name); }
    public static void onStartTrace(String name) { record("onStartTrace", name); }
    public static void endStartTrace(String name) { record("endStartTrace", name); }
    public static void pauseActivity(String name) { record("pauseActivity", name); }
    public static void stopActivity() { record("stopActivity", ""); }
    public static void finishActivity(String name) { record("finishActivity", name); }
    public static void startTraceFragment(String name) { record("startTraceFragment", name); }
    public static void endTraceFragment(String name) { record("endTraceFragment", name); }

    public static void startCreateFragment(Activity activity, Object fragment) { record("startCreateFragment", fragmentName(activity, fragment)); }
    public static void endCreateFragment(Activity activity, Object fragment) { record("endCreateFragment", fragmentName(activity, fragment)); }
    public static void startOnResumeFragment(Activity activity, Object fragment) { record("startOnResumeFragment", fragmentName(activity, fragment)); }
    public static void endOnResumeFragment(Activity activity, Object fragment) { record("endOnResumeFragment", fragmentName(activity, fragment)); }
    public static void pauseFragment(Activity activity, Object fragment) { record("pauseFragment", fragmentName(activity, fragment)); }
    public static void startOnHiddenChanged(Activity activity, Object fragment, boolean hidden) { record("startOnHiddenChanged:" + hidden, fragmentName(activity, fragment)); }
    public static void endOnHiddenChanged(Activity activity, Object fragment, boolean hidden) { record("endOnHiddenChanged:" + hidden, fragmentName(activity, fragment)); }
    public static void startUserVisibleHint(Activity activity, Object fragment, boolean visible) { record("startUserVisibleHint:" + visible, fragmentName(activity, fragment)); }
    public static void endUserVisibleHint(Activity activity, Object fragment, boolean visible) { record("endUserVisibleHint:" + visible, fragmentName(activity, fragment)); }
    public static void startOnViewCreated(Activity activity, String name) { record("startOnViewCreated", pageName(activity, name)); }
    public static void endOnViewCreated(Activity activity, String name) { record("endOnViewCreated", pageName(activity, name)); }
    public static void startOnActivityCreated(Activity activity, String name) { record("startOnActivityCreated", pageName(activity, name)); }
    public static void endOnActivityCreated(Activity activity, String name) { record("endOnActivityCreated", pageName(activity, name)); }
    public static void startOnDestroyView(Activity activity, String name) { record("startOnDestroyView", pageName(activity, name)); }
    public static void endOnDestroyView(Activity activity, String name) { record("endOnDestroyView", pageName(activity, name)); }
}
