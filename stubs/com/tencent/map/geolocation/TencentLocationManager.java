/*
 * Stand-in for the Tencent location SDK's manager (see TencentLocation). It asks the device's
 * LocationManager for updates (GPS when the request allows it, else the network provider) and hands
 * each fix to the listener as a TencentLocation with ERROR_OK, on the looper given. Without a
 * device fix the listener hears nothing, as with the SDK before its first fix.
 */
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class TencentLocationManager {

    public static final int COORDINATE_TYPE_WGS84 = 0;
    public static final int COORDINATE_TYPE_GCJ02 = 1;

    private static TencentLocationManager instance;

    private final Context context;
    private final Map<TencentLocationListener, LocationListener> listeners = new HashMap<>();
    private int coordinateType = COORDINATE_TYPE_WGS84;

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    /** Kept; the device's coordinates are handed on as they are. */
    public final void setCoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
    }

    public final int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        return requestLocationUpdates(request, listener, Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    }

    /** 0 when the updates were asked for; 1 when the device has no location provider or refuses. */
    public final int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener, Looper looper) {
        removeUpdates(listener);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = request.allowGps && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        if (!manager.isProviderEnabled(provider)) {
            return 1;
        }
        LocationListener deviceListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Every fix goes out with ERROR_OK and reason "OK", and nothing is reported when
                // no fix comes. The SDK also calls onLocationChanged with a non-zero error code
                // when it cannot locate.
                listener.onLocationChanged(new Fix(context, location), TencentLocation.ERROR_OK, "OK");
            }

            @Override
            public void onStatusChanged(String name, int status, Bundle extras) {
                // Passes the Android provider name and LocationProvider status with an empty
                // description, where the SDK reports its own sources such as wifi, cell and gps.
                // Android Q and above never calls onStatusChanged, so on those devices the
                // listener never hears this.
                listener.onStatusUpdate(name, status, "");
            }

            @Override
            public void onProviderEnabled(String name) {
            }

            @Override
            public void onProviderDisabled(String name) {
            }
        };
        try {
            manager.requestLocationUpdates(provider, request.interval, 0, deviceListener, looper);
        } catch (SecurityException e) {
            return 1;
        }
        listeners.put(listener, deviceListener);
        return 0;
    }

    public final void removeUpdates(TencentLocationListener listener) {
        LocationListener deviceListener = listeners.remove(listener);
        if (deviceListener != null) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(deviceListener);
        }
    }

    /** A device fix, with the address parts that the device's Geocoder finds for it. */
    private static final class Fix implements TencentLocation {
        private final Location location;
        private Address address;

        Fix(Context context, Location location) {
            this.location = location;
            try {
                if (Geocoder.isPresent()) {
                    List<Address> found = new Geocoder(context, Locale.CHINA)
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    address = found == null || found.isEmpty() ? null : found.get(0);
                }
            } catch (Exception e) {
                address = null;
            }
        }

        @Override
        public double getLatitude() {
            return location.getLatitude();
        }

        @Override
        public double getLongitude() {
            return location.getLongitude();
        }

        @Override
        public String getAddress() {
            return address == null || address.getMaxAddressLineIndex() < 0 ? "" : address.getAddressLine(0);
        }

        @Override
        public String getProvince() {
            return address == null || address.getAdminArea() == null ? "" : address.getAdminArea();
        }

        @Override
        public String getCity() {
            return address == null || address.getLocality() == null ? "" : address.getLocality();
        }

        @Override
        public String getDistrict() {
            return address == null || address.getSubLocality() == null ? "" : address.getSubLocality();
        }
    }
}
