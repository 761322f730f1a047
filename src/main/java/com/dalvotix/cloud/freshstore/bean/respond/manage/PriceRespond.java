/*
 * Pairs a purchase price with its unit, both as strings, so the price must be parsed before any
 * arithmetic and may be null.
 */
package com.dalvotix.cloud.freshstore.bean.respond.manage;

import java.io.Serializable;

public class PriceRespond implements Serializable {
    private String purchasePrice;
    private String unit;

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
