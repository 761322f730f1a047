/*
 * One market's row in a price detail: its high and low price, name, short number and percentage
 * change. PriceDetailBean holds a list of these in marketDetails. The class has only get and set
 * pairs and no checks.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.bean;

public class MarketDetailBean {

    /**
     * 市场最高价（元）
     */
    private double marketHighestPrice;
    /**
     * 市场最低价（元）
     */
    private double marketLowestPrice;
    /**
     * 市场名称
     */
    private String marketName;
    /**
     * 市场短号
     */
    private String marketNo;
    /**
     * 市场涨跌幅(%)
     */
    private double marketUpsAndDowns;

    /**
     * Nothing requires the highest price to be at least the lowest. Both are stored as given and
     * read 0.0 when unset.
     */
    public double getMarketHighestPrice() {
        return marketHighestPrice;
    }

    public void setMarketHighestPrice(double marketHighestPrice) {
        this.marketHighestPrice = marketHighestPrice;
    }

    public double getMarketLowestPrice() {
        return marketLowestPrice;
    }

    public void setMarketLowestPrice(double marketLowestPrice) {
        this.marketLowestPrice = marketLowestPrice;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public String getMarketNo() {
        return marketNo;
    }

    public void setMarketNo(String marketNo) {
        this.marketNo = marketNo;
    }

    public double getMarketUpsAndDowns() {
        return marketUpsAndDowns;
    }

    public void setMarketUpsAndDowns(double marketUpsAndDowns) {
        this.marketUpsAndDowns = marketUpsAndDowns;
    }

}
