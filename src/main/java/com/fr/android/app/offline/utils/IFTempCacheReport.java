/*
 * Holds the three values a cached offline report is identified by, each set once in the
 * constructor and never changed. The parameter map is kept by reference, so any later change the
 * caller makes to it shows through getParameters.
 */
package com.fr.android.app.offline.utils;

import java.util.Map;

/**
 * A report to fill in offline: its path on the server, the request parameters that open it, and
 * the name its cached copy is saved under.
 */
public class IFTempCacheReport {

    private final String reportPath;
    private final Map<String, String> parameters;
    private final String cacheName;

    public IFTempCacheReport(String reportPath, Map<String, String> parameters, String cacheName) {
        this.reportPath = reportPath;
        this.parameters = parameters;
        this.cacheName = cacheName;
    }

    public String getReportPath() {
        return reportPath;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public String getCacheName() {
        return cacheName;
    }
}
