// Stand-in for the APM agent's runtime (com.welvilio.core.AgentRuntime): the app context, the
// controller whose activity and crash collection are on, and which screens are traced (all).
package com.welvilio.core;

import android.content.Context;

import com.welvilio.activity.ActivityMonitorHolder;

public class AgentRuntime {
    private static volatile AgentRuntime current;
    private final Context context;
    private final Controller controller = new Controller();

    private AgentRuntime(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Makes the runtime for this app once, and hands it to the activity monitor. */
    public static synchronized AgentRuntime start(Context context) {
        if (current == null) {
            current = new AgentRuntime(context);
            ActivityMonitorHolder.attach(current);
        }
        return current;
    }

    public static boolean isTracked(String name) {
        return name != null && name.length() > 0;
    }

    public Context getContext() {
        return context;
    }

    public Controller getController() {
        return controller;
    }

    public static class Controller {
        private final Config activityConfig = new Config();
        private final Config crashConfig = new Config();
        private int finishedActivities;

        public Config getActivityConfig() {
            return activityConfig;
        }

        public Config getCrashConfig() {
            return crashConfig;
        }

        public synchronized void onActivityFinished() {
            finishedActivities++;
        }

        public synchronized int getFinishedActivities() {
            return finishedActivities;
        }
    }

    public static class Config {
        private volatile boolean enabled = true;

        public boolean isEnabled() {
            return enabled;
        }
    }
}
