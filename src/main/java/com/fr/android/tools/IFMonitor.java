/*
 * A single shared instance collects IFFeature records in a synchronized list, so features can be
 * added from any thread.
 */
package com.fr.android.tools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Counts which viewer features were used. Like the app's analytics, it keeps what it is given in
 * memory and sends nothing.
 */
public class IFMonitor {

    private static final IFMonitor INSTANCE = new IFMonitor();

    private final List<IFFeature> nodes = Collections.synchronizedList(new ArrayList<IFFeature>());

    private IFMonitor() {
    }

    public static IFMonitor getInstance() {
        return INSTANCE;
    }

    public void addMonitorNode(IFFeature feature) {
        // A null feature is ignored rather than stored.
        if (feature != null) {
            nodes.add(feature);
        }
    }
}
