/*
 * Plain holder for a car code, a location code and a possession order number, the same identifiers
 * that PriceVOListBean.getId, PriceDcVOListBean.getId and SpecVOSBean.getOrderNum expose. All
 * three stay null until set.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.bean;

public class ReportDcPriceRequest {
    private String carCode;
    private String locationCode;
    private String possessionOrderNo;

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getPossessionOrderNo() {
        return possessionOrderNo;
    }

    public void setPossessionOrderNo(String possessionOrderNo) {
        this.possessionOrderNo = possessionOrderNo;
    }
}
