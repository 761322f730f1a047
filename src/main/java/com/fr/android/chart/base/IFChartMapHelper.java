/*
 * One shared, synchronized cache of loaded map shapes. The isSvgMap flag picks between two
 * separate tables, so one name can hold both an image map and an SVG map.
 */
package com.fr.android.chart.base;

import java.util.HashMap;
import java.util.Map;

/**
 * The map shapes the viewer has loaded (by map name, kept apart for image maps and SVG maps), so
 * a map is read from the server once.
 */
public class IFChartMapHelper {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final IFChartMapHelper INSTANCE = new IFChartMapHelper();

    private final Map<String, IFChartMapAttr> imageMaps = new HashMap<String, IFChartMapAttr>();
    private final Map<String, IFChartMapAttr> svgMaps = new HashMap<String, IFChartMapAttr>();

    private IFChartMapHelper() {
    }

    public static IFChartMapHelper getInstance() {
        return INSTANCE;
    }

    private Map<String, IFChartMapAttr> maps(boolean isSvgMap) {
        return isSvgMap ? svgMaps : imageMaps;
    }

    /**
     * Null names or attributes are ignored, and adding a name that is already there replaces its
     * entry.
     */
    public synchronized void addMap(String mapName, IFChartMapAttr mapAttr, boolean isSvgMap) {
        if (mapName != null && mapAttr != null) {
            maps(isSvgMap).put(mapName, mapAttr);
        }
    }

    public synchronized boolean hasMap(String mapName, boolean isSvgMap) {
        return mapName != null && maps(isSvgMap).containsKey(mapName);
    }

    /**
     * Returns null for a null name or for a map not yet added to that table.
     */
    public synchronized IFChartMapAttr getMapAttr(String mapName, boolean isSvgMap) {
        return mapName == null ? null : maps(isSvgMap).get(mapName);
    }
}
