/*
 * Collects an address info text, a latitude, a longitude and an address, all as Strings. It has
 * setters only, so nothing in this class reads the values back.
 */
package com.dalvotix.cloud.freshstore.bean;

import java.io.Serializable;

public class LocationInfo implements Serializable {
    private String addressInfo;
    private String latitude;
    private String longitude;
    private String address;

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
