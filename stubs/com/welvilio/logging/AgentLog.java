// Stand-in for the APM agent's log (com.welvilio.logging.AgentLog): keeps the last lines in memory
// and writes them to android.util.Log.
package com.welvilio.logging;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AgentLog {
    private static final AgentLog INSTANCE = new AgentLog();
    private static final int MAX = 200;
    private final List<String> lines = new ArrayList<>();

    public static AgentLog getInstance() {
        return INSTANCE;
    }

    public synchronized void write(String line) {
        lines.add(line);
        if (lines.size() > MAX) {
            lines.remove(0);
        }
        Log.i("AgentLog", line);
    }

    public void error(String message, Throwable t) {
        write(message + ": " + t);
    }

    public synchronized List<String> getLines() {
        return new ArrayList<>(lines);
    }
}
