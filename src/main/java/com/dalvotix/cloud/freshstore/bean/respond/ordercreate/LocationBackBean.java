/*
 * Holds a location code and name with a backstage ratio, each behind a plain getter and setter.
 */
package com.dalvotix.cloud.freshstore.bean.respond.ordercreate;

import java.io.Serializable;

public class LocationBackBean implements Serializable {
    private String locationCode;
    private String locationName;
    /**
     * The ratio is a string, so a caller must parse it before any arithmetic and handle null or
     * empty text.
     */
    private String backstageRatio;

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

    public String getBackstageRatio() {
        return backstageRatio;
    }

    public void setBackstageRatio(String backstageRatio) {
        this.backstageRatio = backstageRatio;
    }
}
