// Part of the stand-in for the APM agent (com.welvilio.activity): runs ActivityMonitor's messages on
// its thread. 8 begins a screen, 9 ends it; 19/20 fragment create begin/end, 21 a fragment event,
// 22 fragment resume/pause, 23 fragment hidden/shown; 10 (crash safe guard) marks the guard as set.
package com.welvilio.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.welvilio.core.AgentRuntime;
import com.welvilio.support.RequestFilter;

public class ActivityHandler extends Handler {
    private final ActivityMonitor monitor;

    ActivityHandler(ActivityMonitor monitor, Looper looper) {
        super(looper);
        this.monitor = monitor;
    }

    @Override
    public void handleMessage(Message msg) {
        Bundle b = msg.getData();
        switch (msg.what) {
            case 8:
                monitor.beginActivity(b.getString("acName"), b.getLong("acTimeMs"));
                break;
            case 9:
                monitor.endActivity(b.getString("acName"), SystemClock.uptimeMillis());
                break;
            case 10:
                AgentRuntime runtime = monitor.runtime;
                if (runtime != null) {
                    RequestFilter.putBooleanPref(runtime.getContext(), "CrashSafeGuard", "safeGuard", true);
                }
                break;
            case 19:
                ActivityMonitor.handleFragmentCreateBegin(monitor, msg, b);
                break;
            case 20:
                ActivityMonitor.handleFragmentCreateEnd(monitor, msg, b);
                break;
            case 21:
                ActivityMonitor.handleFragmentEvent(monitor, msg, b);
                break;
            case 22:
                ActivityMonitor.handleFragmentResumeEvent(monitor, msg, b);
                break;
            case 23:
                ActivityMonitor.handleFragmentVisibilityEvent(monitor, msg, b);
                break;
            default:
                break;
        }
    }
}
