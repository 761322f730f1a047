/*
 * Holds a receipt location with its purchase organisation and region, each as a code and name
 * pair, all stored as Strings and null until set.
 */
package com.dalvotix.cloud.freshstore.bean.respond.ordercreate;

public class ReceiptPlaceBean {

    private String locationCode;
    private String locationName;
    private String purchaseOrg;
    private String purchaseOrgName;
    private String regionCode;
    private String regionName;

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

    /**
     * Although the field is a String, this getter and the three after it declare Object, so
     * callers must cast or call toString to use the text.
     */
    public Object getPurchaseOrg() {
        return purchaseOrg;
    }

    public void setPurchaseOrg(String purchaseOrg) {
        this.purchaseOrg = purchaseOrg;
    }

    public Object getPurchaseOrgName() {
        return purchaseOrgName;
    }

    public void setPurchaseOrgName(String purchaseOrgName) {
        this.purchaseOrgName = purchaseOrgName;
    }

    /**
     * The region code and name follow the same pattern: String in, Object out.
     */
    public Object getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public Object getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
