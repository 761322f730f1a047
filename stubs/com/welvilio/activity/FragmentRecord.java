// Part of the stand-in for the APM agent (com.welvilio.activity): the times of one fragment of the
// current screen. startTime is the earliest and endTime the latest time seen so far.
package com.welvilio.activity;

public class FragmentRecord {
    final ActivityMonitor monitor;
    public String activityName;
    public String fragmentName;
    public int fragmentHashCode;
    public long createBeginTime;
    public long beginTime;
    public long eventStartTime;
    public long resumeTime;
    public long shownTime;
    public long pauseTime;
    public long hiddenTime;
    public long finishTime;
    public long startTime;
    public long endTime;

    FragmentRecord(ActivityMonitor monitor) {
        this.monitor = monitor;
    }

    private static long now() {
        return ActivityMonitor.convertTimeFor(null, android.os.SystemClock.uptimeMillis());
    }

    /** Create finished: the create began at createBeginTime and ends now. */
    void finishCreate() {
        if (beginTime == 0) {
            beginTime = createBeginTime != 0 ? createBeginTime : now();
        }
        finishTime = now();
    }

    /** An event that began at eventStartTime ends now. */
    void finishEvent() {
        if (eventStartTime == 0) {
            eventStartTime = now();
        }
        finishTime = now();
    }

    void refreshStart() {
        long candidate = firstNonZero(beginTime, eventStartTime, shownTime, resumeTime);
        if (candidate != 0 && (startTime == 0 || candidate < startTime)) {
            startTime = candidate;
        }
    }

    void refreshEnd() {
        long candidate = Math.max(Math.max(finishTime, hiddenTime), pauseTime);
        if (candidate > endTime) {
            endTime = candidate;
        }
    }

    private static long firstNonZero(long... values) {
        for (long v : values) {
            if (v != 0) {
                return v;
            }
        }
        return 0;
    }

    @Override
    public String toString() {
        return fragmentName + "[" + startTime + ".." + endTime + "]";
    }
}
