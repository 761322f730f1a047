// Stand-in for the Tencent raster map SDK (com.tencent.mapsdk.raster / com.tencent.tencentmap.mapsdk.map), which no registry here serves:
// the map's state: centre, zoom level, markers and circles; a change redraws its MapView.
package com.tencent.tencentmap.mapsdk.map;

import com.tencent.mapsdk.raster.model.CircleOptions;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    LatLng center = new LatLng(39.908823, 116.397470);
    int zoom = 11;
    final List<Marker> markers = new ArrayList<>();
    final List<CircleOptions> circles = new ArrayList<>();
    OnMarkerClickListener markerClickListener;

    TencentMap(MapView view) {
        this.view = view;
    }

    public void setCenter(LatLng center) {
        this.center = center;
        view.invalidate();
    }

    public LatLng getMapCenter() {
        return center;
    }

    public void setZoom(int zoom) {
        this.zoom = Math.max(3, Math.min(zoom, 19));
        view.invalidate();
    }

    public int getZoomLevel() {
        return zoom;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, new Runnable() {
            @Override
            public void run() {
                view.invalidate();
            }
        });
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void addCircle(CircleOptions options) {
        circles.add(options);
        view.invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }
}
