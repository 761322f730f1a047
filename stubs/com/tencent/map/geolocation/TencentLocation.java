/*
 * Stand-in for the Tencent location SDK (com.tencent.map.geolocation:TencentLocationSdk-openplatform).
 * The served SDK's bytecode fails the JVM's verifier on this host (TencentLocationManager throws
 * VerifyError), so TencentLocationManager here reports the fixes of the device's own
 * LocationManager. A fix: its coordinates as the device gives them, and the address parts the
 * device's Geocoder finds for them ("" when it finds none).
 */
package com.tencent.map.geolocation;

public interface TencentLocation {

    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    String getAddress();

    String getProvince();

    String getCity();

    String getDistrict();
}
