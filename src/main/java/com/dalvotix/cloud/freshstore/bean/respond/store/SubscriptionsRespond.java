/*
 * Holds one subscription as a product code, product name and a created time stored as a long, all
 * mutable through setters. The long is a raw number that the caller must turn into a date, and it
 * reads 0 when never set.
 */
package com.dalvotix.cloud.freshstore.bean.respond.store;

import java.io.Serializable;

public class SubscriptionsRespond implements Serializable {
    private String productCode;
    private String productName;
    private long createdTime;

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }
}
