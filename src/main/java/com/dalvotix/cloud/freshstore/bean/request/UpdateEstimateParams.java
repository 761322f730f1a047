package com.dalvotix.cloud.freshstore.bean.request;

import java.io.Serializable;

public class UpdateEstimateParams implements Serializable {
    private String description;
    private String estimatePriceEnd;
    private String estimatePriceStart;
    private String expiryDate;
    private String isLimit;
    private String restUnit;
    private String limitUnit;
    private String shopLimitUnit;
    private String packCount;
    private String id;
    private int estimateStatus;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEstimatePriceEnd(String estimatePriceEnd) {
        this.estimatePriceEnd = estimatePriceEnd;
    }

    public void setEstimatePriceStart(String estimatePriceStart) {
        this.estimatePriceStart = estimatePriceStart;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setIsLimit(String isLimit) {
        this.isLimit = isLimit;
    }

    public void setRestUnit(String restUnit) {
        this.restUnit = restUnit;
    }

    public void setLimitUnit(String limitUnit) {
        this.limitUnit = limitUnit;
    }

    public void setShopLimitUnit(String shopLimitUnit) {
        this.shopLimitUnit = shopLimitUnit;
    }

    public void setPackCount(String packCount) {
        this.packCount = packCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEstimateStatus(int estimateStatus) {
        this.estimateStatus = estimateStatus;
    }
}
