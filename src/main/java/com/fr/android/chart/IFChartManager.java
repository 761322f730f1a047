/*
 * Keeps two static indexes of chart JavaScript bridges: one keyed by server chart ID, one keyed by
 * lower-cased name. Both are shared by every caller and guarded by the class lock. register fills
 * both indexes, unregister takes a bridge out of both wherever it appears, and clear empties them.
 * The linkage methods copy the matching list under the lock and then call dealChartAjax4Form on
 * each chart outside it, so a chart may register or unregister during that call without disturbing
 * the loop. Report charts are keyed by their type, a colon and the cell or float name.
 */
package com.fr.android.chart;

import com.fr.android.script.IFJSJavaScriptInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Registry of the web charts on screen, for chart linkage: a chart is found by its chart ID (to
 * take new data from a "refresh_relate_data" answer), by its form widget name (form relate
 * hyperlinks) or by the report cell / float element holding it (chart relate hyperlinks, "Cells"
 * or "Float"). Names are matched case-insensitively. Charts register when their web view loads
 * and unregister when it is released; {@link #clear()} drops all when a report / form closes.
 */
public class IFChartManager {

    public static final String TYPE_CELLS = "Cells";
    public static final String TYPE_FLOAT = "Float";

    /**
     * One bridge per chart ID; registering the same ID again replaces the earlier bridge.
     */
    private static final Map<String, IFJSJavaScriptInterface> CHARTS_BY_ID = new HashMap<String, IFJSJavaScriptInterface>();
    /**
     * Several bridges may share a name, and each list holds a given bridge at most once. Lists
     * stay in the map, possibly empty, after unregister.
     */
    private static final Map<String, List<IFJSJavaScriptInterface>> CHARTS_BY_NAME = new HashMap<String, List<IFJSJavaScriptInterface>>();

    private IFChartManager() {
    }

    /**
     * Registers a chart.
     *
     * @param chartID the server's chart ID (may be empty)
     * @param name    the form widget name, or the report cell / float name (may be empty)
     */
    public static synchronized void register(String chartID, String name, IFJSJavaScriptInterface chart) {
        // A null chart registers nothing, so the maps never hold null bridges.
        if (chart == null) {
            return;
        }
        if (chartID != null && chartID.length() > 0) {
            CHARTS_BY_ID.put(chartID, chart);
        }
        if (name != null && name.length() > 0) {
            // Lower-casing with Locale.ROOT makes "Chart1" and "CHART1" the same key whatever the
            // device language, and lookups use the same key function.
            String key = key(name);
            List<IFJSJavaScriptInterface> list = CHARTS_BY_NAME.get(key);
            if (list == null) {
                list = new ArrayList<IFJSJavaScriptInterface>();
                CHARTS_BY_NAME.put(key, list);
            }
            // Registering the same chart twice under one name would otherwise make it reload twice
            // for a single link.
            if (!list.contains(chart)) {
                list.add(chart);
            }
        }
    }

    /** Registers a chart shown in a report cell ("Cells") or float element ("Float"). */
    public static void registerInReport(String type, String chartID, String name, IFJSJavaScriptInterface chart) {
        // For type "Cells" and name "A1" the key is "cells:a1". The plain name "A1" is not
        // registered, so only changeParameter's fallback can reach a chart stored under a bare
        // name.
        register(chartID, type + ":" + name, chart);
    }

    public static synchronized void unregister(IFJSJavaScriptInterface chart) {
        // Removing through the values view drops the ID entry that points at this bridge, since
        // the bridge is the value and not the key.
        CHARTS_BY_ID.values().remove(chart);
        for (List<IFJSJavaScriptInterface> list : CHARTS_BY_NAME.values()) {
            // Empty lists are left in place; getCharts treats them the same as a missing name.
            list.remove(chart);
        }
    }

    public static synchronized void clear() {
        CHARTS_BY_ID.clear();
        CHARTS_BY_NAME.clear();
    }

    /** The chart with this server chart ID, or null. */
    public static synchronized IFJSJavaScriptInterface getNewChart(String chartID) {
        // A null ID returns null without touching the map.
        return chartID == null ? null : CHARTS_BY_ID.get(chartID);
    }

    /** Charts registered under a widget name (an empty list when none). */
    public static synchronized List<IFJSJavaScriptInterface> getCharts(String name) {
        List<IFJSJavaScriptInterface> list = name == null ? null : CHARTS_BY_NAME.get(key(name));
        // Returns a copy, so callers can loop over it while charts register or unregister. An
        // unknown or null name gives a new empty list, never null.
        return list == null ? new ArrayList<IFJSJavaScriptInterface>() : new ArrayList<IFJSJavaScriptInterface>(list);
    }

    /**
     * A form widget relate link: each chart registered under the related widget name asks the
     * server for its linked data with these parameters (a JSON object text).
     */
    public static void changeParameter4Form(String related, String parameters) {
        // The parameters text is passed to each chart unchanged.
        for (IFJSJavaScriptInterface chart : getCharts(related)) {
            chart.dealChartAjax4Form(parameters);
        }
    }

    /**
     * A report chart relate link: the charts in the named cells ("Cells") or float elements
     * ("Float") reload with these parameters. relateName may list several names, comma separated.
     */
    public static void changeParameter(String type, String relateName, String parameters) {
        if (relateName == null) {
            return;
        }
        // "A1, B2,,C3" splits into "A1", " B2", "" and "C3". Names are trimmed and the empty one
        // is skipped, so for type "Cells" the lookups are "Cells:A1", "Cells:B2" and "Cells:C3".
        for (String name : relateName.split(",")) {
            String trimmed = name.trim();
            if (trimmed.length() == 0) {
                continue;
            }
            List<IFJSJavaScriptInterface> charts = getCharts(type + ":" + trimmed);
            // When nothing is registered under the typed key, the bare name is tried, which finds
            // charts registered through register directly.
            if (charts.isEmpty()) {
                charts = getCharts(trimmed);
            }
            for (IFJSJavaScriptInterface chart : charts) {
                chart.dealChartAjax4Form(parameters);
            }
        }
    }

    private static String key(String name) {
        // Used both when registering and when looking up, so both sides agree on case.
        return name.toLowerCase(Locale.ROOT);
    }
}
