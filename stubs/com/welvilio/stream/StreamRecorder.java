// Stand-in for the APM agent's per-screen stream recorder (com.welvilio.stream.StreamRecorder): holds
// the lines of the current screen in memory; reset starts a new screen.
package com.welvilio.stream;

import java.util.ArrayList;
import java.util.List;

public class StreamRecorder {
    private static final StreamRecorder INSTANCE = new StreamRecorder();
    private final List<String> lines = new ArrayList<>();

    public static StreamRecorder getInstance() {
        return INSTANCE;
    }

    public synchronized void record(String line) {
        lines.add(line);
    }

    public synchronized void reset() {
        lines.clear();
    }
}
