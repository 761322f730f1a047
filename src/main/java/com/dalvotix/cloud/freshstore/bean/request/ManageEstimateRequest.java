package com.dalvotix.cloud.freshstore.bean.request;

import java.io.Serializable;

public class ManageEstimateRequest implements Serializable {
    private String description;
    private String estimatePriceEnd;
    private String estimatePriceStart;
    private String expiryDate;
    private String isLimit;
    private String limitUnit;
    private String restUnit;
    private String shopLimitUnit;
    private String productCode;
    private String productName;
    private String packCount;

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

    public void setLimitUnit(String limitUnit) {
        this.limitUnit = limitUnit;
    }

    public void setRestUnit(String restUnit) {
        this.restUnit = restUnit;
    }

    public void setShopLimitUnit(String shopLimitUnit) {
        this.shopLimitUnit = shopLimitUnit;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPackCount(String packCount) {
        this.packCount = packCount;
    }
}
