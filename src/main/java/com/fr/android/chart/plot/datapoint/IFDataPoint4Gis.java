/*
 * Reads a map point's location from JSON at construction: an array "lnglat" is tried first, then a
 * comma-separated text, and "address" is kept alongside. The coordinates stay NaN when neither
 * form reads, which hasLngLat reports.
 */
package com.fr.android.chart.plot.datapoint;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A data point of a GIS map chart: besides its value it carries the place it marks, given either
 * as "lnglat" ([longitude, latitude] or "lng,lat") or as an "address" for the map to look up.
 */
public class IFDataPoint4Gis extends IFDataPoint {

    private double longitude = Double.NaN;
    private double latitude = Double.NaN;
    private String address = "";

    public IFDataPoint4Gis(JSONObject jo) {
        super(jo);
        if (jo == null) {
            return;
        }
        // optString gives an empty string for a missing key, so address is never null after this
        // line.
        address = jo.optString("address");
        JSONArray lnglat = jo.optJSONArray("lnglat");
        if (lnglat != null && lnglat.length() >= 2) {
            // optDouble gives NaN for an entry that is not a number, so hasLngLat then reports
            // false.
            longitude = lnglat.optDouble(0);
            latitude = lnglat.optDouble(1);
        } else {
            // A missing key gives an empty text whose split yields one part, so the coordinates
            // stay NaN; "116.4, 39.9" gives 116.4 and 39.9 after trim.
            String[] parts = jo.optString("lnglat").split(",");
            if (parts.length >= 2) {
                try {
                    longitude = Double.parseDouble(parts[0].trim());
                    latitude = Double.parseDouble(parts[1].trim());
                } catch (NumberFormatException e) {
                    // Both are reset together, so for "116.4,abc" a good longitude is never kept
                    // beside an unreadable latitude.
                    longitude = Double.NaN;
                    latitude = Double.NaN;
                }
            }
        }
    }

    /** Whether the point has coordinates (else the address is to be looked up). */
    public boolean hasLngLat() {
        return !Double.isNaN(longitude) && !Double.isNaN(latitude);
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getAddress() {
        return address;
    }
}
