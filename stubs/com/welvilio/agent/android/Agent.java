// Stand-in for the APM agent's entry point (com.welvilio.agent.android.Agent): its version names,
// and a start that only turns the stand-in on (ActivityMonitor's handler); nothing is sent anywhere.
package com.welvilio.agent.android;

import android.content.Context;

import com.welvilio.activity.ActivityMonitor;
import com.welvilio.core.AgentRuntime;

public class Agent {
    public static String getAgentVersion() {
        return "0-standin";
    }

    public static String getClassRewriterVersion() {
        return "0-standin";
    }

    /** Starts the in-memory stand-in: the agent runtime for this app and the activity monitor's thread. */
    public static void start(Context context) {
        AgentRuntime.start(context);
        ActivityMonitor.getInstance().startHandler();
    }
}
