/*
 * Maps marker names to marker classes and builds a new marker by reflection on each request. A
 * JSON overload first picks the name out of a glyph description, and an index helper cycles
 * through a fixed order of five names. The name table is filled once in the static block and only
 * read after that. Unknown names, null and the NullMarker name all come back as null, so callers
 * must be ready for no marker.
 */
package com.fr.android.chart.legend.marker;

import com.fr.android.stable.IFLogger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Makes the markers of line points by their names; series without their own marker take the
 * markers in turn by their index.
 */
public class IFMarkerFactory {

    public static final String NULL_MARKER = "NullMarker";

    /**
     * Cycle order for markerIndex2String; each entry is also a key in markers, so every name it
     * yields can be built.
     */
    private static final String[] MARKER_ORDER = {
            "SquareFilledMarker", "TriangleFilledMarker", "DiamondFilledMarker", "TriangleMarker", "DiamondMarker"
    };

    private static final Map<String, Class<? extends IFMarker>> markers = new HashMap<String, Class<? extends IFMarker>>();

    static {
        markers.put("TriangleFilledMarker", IFTriangleFilledMarker.class);
        markers.put("DiamondFilledMarker", IFDiamondFilledMarker.class);
        markers.put("TriangleMarker", IFTriangleMarker.class);
        markers.put("DiamondMarker", IFDiamondMarker.class);
        markers.put("SquareFilledMarker", IFSquareFilledMarker.class);
    }

    /**
     * The marker of the name; none for "NullMarker" or an unknown name.
     */
    public static IFMarker createMarker(String markerType) {
        Class<? extends IFMarker> clazz = markerType == null ? null : markers.get(markerType);
        if (clazz == null) {
            return null;
        }
        try {
            // Each registered class needs an accessible no-argument constructor; any reflection
            // failure is logged and turned into null rather than thrown.
            return clazz.newInstance();
        } catch (Exception e) {
            IFLogger.error("marker not made: " + markerType + " " + e.getMessage());
            return null;
        }
    }

    /**
     * The marker a glyph's JSON names: its "marker" object's "markerType" (or "type"), else its own
     * "markerType"; none when it names no known marker.
     */
    public static IFMarker createMarker(JSONObject json) {
        if (json == null) {
            return null;
        }
        JSONObject marker = json.optJSONObject("marker");
        String type = marker != null ? marker.optString("markerType", marker.optString("type"))
                : json.optString("markerType");
        return createMarker(type);
    }

    public static String markerIndex2String(int index) {
        // The index wraps over the five names: 7 gives 7 % 5 = 2, DiamondFilledMarker, and -1
        // gives 1, TriangleFilledMarker.
        return MARKER_ORDER[Math.abs(index) % MARKER_ORDER.length];
    }
}
