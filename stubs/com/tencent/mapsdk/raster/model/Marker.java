// Stand-in for the Tencent raster map SDK (com.tencent.mapsdk.raster / com.tencent.tencentmap.mapsdk.map), which no registry here serves:
// a marker on the map; moving it redraws the map.
package com.tencent.mapsdk.raster.model;

public class Marker {
    private LatLng position;
    private final BitmapDescriptor icon;
    private final Runnable onChange;

    public Marker(MarkerOptions options, Runnable onChange) {
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.onChange = onChange;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        if (onChange != null) {
            onChange.run();
        }
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
