// Stand-in for the APM agent's worker thread (com.welvilio.agent.android.util.AgentHandlerThread): a
// background HandlerThread.
package com.welvilio.agent.android.util;

import android.os.HandlerThread;
import android.os.Process;

public class AgentHandlerThread extends HandlerThread {
    public AgentHandlerThread(String name) {
        super(name, Process.THREAD_PRIORITY_BACKGROUND);
    }
}
