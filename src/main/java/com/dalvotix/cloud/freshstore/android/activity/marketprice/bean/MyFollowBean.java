/*
 * Row for a followed product in the my-follow list. It holds factory, market and origin average
 * prices with their changes, the product code and name, and a local checked flag. One constructor
 * is empty and the other sets every field. No value is computed; each getter returns what was
 * stored.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.bean;

/**
 * 我的关注bean
 */

public class MyFollowBean {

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


    /**
     * 是否勾选
     */
    private boolean isCheck;

    /**
     * Five double parameters come in a row: factory average, market average, market change, origin
     * average, origin change. A swapped argument still compiles and stores the wrong value.
     */
    public MyFollowBean(double fpAveragePrice, double marketAveragePrice, double marketUpsAndDowns, double placeOriginAveragePrice, double placeUpsAndDowns, String productCode, String productName, boolean isCheck) {
        this.fpAveragePrice = fpAveragePrice;
        this.marketAveragePrice = marketAveragePrice;
        this.marketUpsAndDowns = marketUpsAndDowns;
        this.placeOriginAveragePrice = placeOriginAveragePrice;
        this.placeUpsAndDowns = placeUpsAndDowns;
        this.productCode = productCode;
        this.productName = productName;
        this.isCheck = isCheck;
    }

    /**
     * Leaves doubles at 0.0, strings null and isCheck false, so a new row starts unselected.
     */
    public MyFollowBean() {
    }

    public double getFpAveragePrice() {
        return fpAveragePrice;
    }

    public void setFpAveragePrice(double fpAveragePrice) {
        this.fpAveragePrice = fpAveragePrice;
    }

    public double getMarketAveragePrice() {
        return marketAveragePrice;
    }

    public void setMarketAveragePrice(double marketAveragePrice) {
        this.marketAveragePrice = marketAveragePrice;
    }

    public double getMarketUpsAndDowns() {
        return marketUpsAndDowns;
    }

    public void setMarketUpsAndDowns(double marketUpsAndDowns) {
        this.marketUpsAndDowns = marketUpsAndDowns;
    }

    public double getPlaceOriginAveragePrice() {
        return placeOriginAveragePrice;
    }

    public void setPlaceOriginAveragePrice(double placeOriginAveragePrice) {
        this.placeOriginAveragePrice = placeOriginAveragePrice;
    }

    public double getPlaceUpsAndDowns() {
        return placeUpsAndDowns;
    }

    public void setPlaceUpsAndDowns(double placeUpsAndDowns) {
        this.placeUpsAndDowns = placeUpsAndDowns;
    }

    /**
     * productCode is the same kind of string code that the follow, trend, distribution, map and
     * chart requests take as productCode.
     */
    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * The selection flag sits next to the server prices. Its accessor pair is isCheck and
     * setCheck, not getIsCheck.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

}
