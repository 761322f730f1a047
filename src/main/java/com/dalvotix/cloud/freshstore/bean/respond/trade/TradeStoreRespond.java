/*
 * Holds a store location with its region as four strings. They can be set one at a time through
 * setters, or the location pair can be set at once through the two-argument constructor.
 */
package com.dalvotix.cloud.freshstore.bean.respond.trade;

import java.io.Serializable;

public class TradeStoreRespond implements Serializable {
    private String locationCode;
    private String locationName;
    private String regionCode;
    private String regionName;

    /**
     * Leaves all four fields null, for code that fills them afterwards through the setters.
     */
    public TradeStoreRespond() {
    }

    /**
     * Sets only the location code and name; regionCode and regionName stay null until their
     * setters are called.
     */
    public TradeStoreRespond(String locationCode, String locationName) {
        this.locationCode = locationCode;
        this.locationName = locationName;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
