// Part of the stand-in for the APM agent (com.welvilio.activity): holds the one ActivityMonitor
// (ActivityMonitor reads ActivityMonitorHolder.INSTANCE) and hands it the agent runtime on start.
package com.welvilio.activity;

import com.welvilio.core.AgentRuntime;

public final class ActivityMonitorHolder {
    static final ActivityMonitor INSTANCE = new ActivityMonitor((byte) 0);

    private ActivityMonitorHolder() {
    }

    public static ActivityMonitor attach(AgentRuntime runtime) {
        return ActivityMonitor.initInstance(runtime);
    }
}
