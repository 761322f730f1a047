/*
 * Plain holder for a stock location's code and description. Its fields are public and also
 * reachable through getters and setters, and it does not implement Parcelable.
 */
package com.dalvotix.cloud.freshstore.android.activity.directorder.bean;

public class StockLocationBean {

    public String stockLocationCode;

    public String stockLocationDesc;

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



}
