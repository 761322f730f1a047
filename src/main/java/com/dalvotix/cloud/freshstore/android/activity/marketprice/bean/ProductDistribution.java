/*
 * Holds one day's figures exactly as read from the server: the date and unit as text, three prices
 * as doubles, and where the highest and lowest were found. Nothing is computed here; the average,
 * highest and lowest arrive ready.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.bean;

/**
 * Today's price spread of a product: average, highest and lowest with their places.
 */
public class ProductDistribution {
    /**
     * Kept as text; no date parsing happens here.
     */
    private String priceDate;
    private String unitName;
    /**
     * The prices are primitive doubles, so a missing value reads as 0.0 and cannot be told apart
     * from a real zero price.
     */
    private double todayAveragePrice;
    private double highestPrice;
    /**
     * Each place string belongs to the price declared just above it.
     */
    private String highestPricePlace;
    private double lowestPrice;
    private String lowestPricePlace;

    public String getPriceDate() {
        return priceDate;
    }

    public void setPriceDate(String priceDate) {
        this.priceDate = priceDate;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public double getTodayAveragePrice() {
        return todayAveragePrice;
    }

    public void setTodayAveragePrice(double todayAveragePrice) {
        this.todayAveragePrice = todayAveragePrice;
    }

    public double getHighestPrice() {
        return highestPrice;
    }

    public void setHighestPrice(double highestPrice) {
        this.highestPrice = highestPrice;
    }

    public String getHighestPricePlace() {
        return highestPricePlace;
    }

    public void setHighestPricePlace(String highestPricePlace) {
        this.highestPricePlace = highestPricePlace;
    }

    public double getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(double lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public String getLowestPricePlace() {
        return lowestPricePlace;
    }

    public void setLowestPricePlace(String lowestPricePlace) {
        this.lowestPricePlace = lowestPricePlace;
    }
}
