/*
 * Holds a location code and a location name as plain strings with no validation. It has no
 * toString of its own, so printing it gives Object's default text.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean;

/**
 * A store that goods can be allotted out of.
 */
public class OutShopBean {
    private String locationCode;
    private String locationName;

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }
}
