/*
 * Real-time price row: factory, market and origin averages, market and origin changes, and the
 * product code and name. It has the same priced fields as MyFollowBean but no checked flag and no
 * declared constructor. Only the default constructor exists, so fields start at 0.0 or null.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.bean;

public class RealTimeBean {
    /**
     * 工厂均价(元)
     */
    private double fpAveragePrice;
    /**
     * 市场均价(元)
     */
    private double marketAveragePrice;
    /**
     * 市场涨跌幅
     */
    private double marketUpsAndDowns;
    /**
     * 产地均价(元)
     */
    private double placeOriginAveragePrice;
    /**
     * 产地涨跌幅
     */
    private double placeUpsAndDowns;
    /**
     * 品种面code
     */
    private String productCode;
    /**
     * 品种面名称
     */
    private String productName;

    public void setFpAveragePrice(double fpAveragePrice) {
        this.fpAveragePrice = fpAveragePrice;
    }

    public double getFpAveragePrice() {
        return fpAveragePrice;
    }

    public void setMarketAveragePrice(double marketAveragePrice) {
        this.marketAveragePrice = marketAveragePrice;
    }

    public double getMarketAveragePrice() {
        return marketAveragePrice;
    }

    /**
     * Market and origin changes are stored apart from their averages, and no change is derived
     * from a price here.
     */
    public void setMarketUpsAndDowns(double marketUpsAndDowns) {
        this.marketUpsAndDowns = marketUpsAndDowns;
    }

    public double getMarketUpsAndDowns() {
        return marketUpsAndDowns;
    }

    public void setPlaceOriginAveragePrice(double placeOriginAveragePrice) {
        this.placeOriginAveragePrice = placeOriginAveragePrice;
    }

    public double getPlaceOriginAveragePrice() {
        return placeOriginAveragePrice;
    }

    public void setPlaceUpsAndDowns(double placeUpsAndDowns) {
        this.placeUpsAndDowns = placeUpsAndDowns;
    }

    public double getPlaceUpsAndDowns() {
        return placeUpsAndDowns;
    }

    /**
     * productCode is the string code that the detail, trend, distribution, map and chart requests
     * take as productCode.
     */
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        return productName;
    }

}
