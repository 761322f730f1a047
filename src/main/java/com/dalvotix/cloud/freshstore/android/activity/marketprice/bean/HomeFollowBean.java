/*
 * Followed product row for the home page, and the element type that getHomeFollows returns in its
 * list. It holds plain fields with get and set pairs and has no logic.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.bean;

public class HomeFollowBean {

    /**
     * 品种code
     */
    private String productCode;
    /**
     * 品种名称
     */
    private String productName;
    /**
     * 市场涨跌幅(%)
     */
    private double riseAndFall;
    /**
     * 市场涨跌额(元)
     */
    private double upsAndDowns;
    /**
     * 今日均价
     */
    private double todayAveragePrice;
    /**
     * 1 上涨 0 下跌 -1不涨不跌
     */
    private double type;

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

    public void setRiseAndFall(double riseAndFall) {
        this.riseAndFall = riseAndFall;
    }

    /**
     * riseAndFall is the percentage change and upsAndDowns is the change in yuan. The two are
     * separate fields, and neither is derived from the other or from todayAveragePrice.
     */
    public double getRiseAndFall() {
        return riseAndFall;
    }

    public double getUpsAndDowns() {
        return upsAndDowns;
    }

    public void setUpsAndDowns(double upsAndDowns) {
        this.upsAndDowns = upsAndDowns;
    }


    public void setTodayAveragePrice(double todayAveragePrice) {
        this.todayAveragePrice = todayAveragePrice;
    }

    public double getTodayAveragePrice() {
        return todayAveragePrice;
    }

    /**
     * The rise, fall or flat code is stored as a double, so compare it with 1.0, 0.0 and -1.0. An
     * unset value reads as 0.0, which is the same as the fall code.
     */
    public double getType() {
        return type;
    }

    public void setType(double type) {
        this.type = type;
    }
}
