/*
 * Pairs a location code with an organization's full name, and has only accessors.
 */
package com.dalvotix.vender.outSource.promoter.bean;

public class SimpleLocationInfo {

    /**
     * locationCode : 01011518
     * orgFullName
     */

    private String locationCode;
    /**
     * The location code above is kept as a String, so codes that start with zeros keep them.
     */
    private String orgFullName;

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getOrgFullName() {
        return orgFullName;
    }

    public void setOrgFullName(String orgFullName) {
        this.orgFullName = orgFullName;
    }
}
