// Part of the stand-in for the APM agent (com.welvilio.activity): the timing of the current screen
// that ActivityMonitor fills in (start/end in device ms, duration, its fragments).
package com.welvilio.activity;

import java.util.Arrays;

public class ActivityTiming {
    final ActivityMonitor monitor;
    public String activityName;
    public long startMs;
    public long endMs;
    public long duration;
    public FragmentRecord[] fragmentRecords;

    ActivityTiming(ActivityMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public String toString() {
        return "ActivityTiming{activityName=" + activityName + ", startMs=" + startMs + ", endMs=" + endMs
                + ", duration=" + duration + ", fragments=" + Arrays.toString(fragmentRecords) + "}";
    }
}
