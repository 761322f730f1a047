/*
 * Stand-in for the Tencent location SDK's listener (see TencentLocation): told of each fix, and of
 * the state of a location source.
 */
package com.tencent.map.geolocation;

public interface TencentLocationListener {

    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
