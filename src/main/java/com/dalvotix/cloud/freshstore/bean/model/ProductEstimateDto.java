/*
 * Extends ProductDto with a price, a pack size, an estimate start/end pair, limit fields, a unit,
 * an expiry and a remark. Each value goes straight in or out through a plain getter and setter,
 * with no checks and no derived values. Numbers read as 0 or false and strings as null until they
 * are set.
 */
package com.dalvotix.cloud.freshstore.bean.model;

/**
 * 功能：首次补货商品
 */

public class ProductEstimateDto extends ProductDto {

    float currentPrice;//最新价
    int packCount;//一箱数
    /**
     * Start and end are stored separately, and nothing keeps start at or below end, so a caller
     * may get, say, start 10 and end 4.
     */
    int estimatePriceStart;//建议订货量
    int estimatePriceEnd;
    /**
     * unit, expiryDate and description are public, so code can change them directly without going
     * through the setters.
     */
    public String unit;//单位
    boolean isLimit;
    int limitUnit;
    public String expiryDate;//保质期
    public String description;//备注
    int restUnit;

    public float getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(float currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getPackCount() {
        return packCount;
    }

    public void setPackCount(int packCount) {
        this.packCount = packCount;
    }

    public int getEstimatePriceStart() {
        return estimatePriceStart;
    }

    public void setEstimatePriceStart(int estimatePriceStart) {
        this.estimatePriceStart = estimatePriceStart;
    }

    public int getEstimatePriceEnd() {
        return estimatePriceEnd;
    }

    public void setEstimatePriceEnd(int estimatePriceEnd) {
        this.estimatePriceEnd = estimatePriceEnd;
    }

    /**
     * Under JavaBeans naming, the isLimit and setLimit pair describes a property called limit,
     * while the field itself is named isLimit.
     */
    public boolean isLimit() {
        return isLimit;
    }

    public void setLimit(boolean limit) {
        isLimit = limit;
    }

    public int getLimitUnit() {
        return limitUnit;
    }

    public void setLimitUnit(int limitUnit) {
        this.limitUnit = limitUnit;
    }

    public int getRestUnit() {
        return restUnit;
    }

    public void setRestUnit(int restUnit) {
        this.restUnit = restUnit;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
