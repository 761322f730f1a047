/*
 * A plain request body of four string fields, each set by its caller and read back unchanged.
 * Nothing here checks, trims or fills a field, so a field left unset stays null in the request.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean;

/**
 * Submits a market research order for a store.
 */
public class SubmitResearchOrderReq {
    /**
     * The apply order number names which order is submitted; the location pair and user number
     * travel with it as given.
     */
    private String applyOrderNo;
    private String locationCode;
    private String locationName;
    private String userNo;

    public String getApplyOrderNo() {
        return applyOrderNo;
    }

    public void setApplyOrderNo(String applyOrderNo) {
        this.applyOrderNo = applyOrderNo;
    }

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

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
