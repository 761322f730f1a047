/*
 * Plain holder of a shop's location code and full name, set and read through bean accessors with
 * no checks or defaults, so both stay null until set.
 */
package com.dalvotix.vender.outSource.manager.bean;

/**
 * Shop found by promoterVagueByShop: its location code and full name.
 */
public class LocationBean {

    private String locationCode;
    private String locationFullName;

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getLocationFullName() {
        return locationFullName;
    }

    public void setLocationFullName(String locationFullName) {
        this.locationFullName = locationFullName;
    }

}
