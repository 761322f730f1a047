/*
 * Holds the location code, stock location code and description for one out or in shop or warehouse
 * found by a search, each with a getter and setter.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean;

/**
 * 搜索转出仓，转出店，转入仓，转入店，基础信息
 */

public class LocationBean {
    private String locationCode;
    private String stockLocationCode;
    private String stockLocationDesc;

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getStockLocationCode() {
        return stockLocationCode;
    }

    public void setStockLocationCode(String stockLocationCode) {
        this.stockLocationCode = stockLocationCode;
    }

    public String getStockLocationDesc() {
        return stockLocationDesc;
    }

    public void setStockLocationDesc(String stockLocationDesc) {
        this.stockLocationDesc = stockLocationDesc;
    }

    /**
     * Joins the stock location code and description with three spaces, leaving locationCode out.
     * For example, "W01" and "Main" give "W01   Main", and a null part prints as "null".
     */
    @Override
    public String toString() {
        return stockLocationCode+"   "+stockLocationDesc;
    }
}
