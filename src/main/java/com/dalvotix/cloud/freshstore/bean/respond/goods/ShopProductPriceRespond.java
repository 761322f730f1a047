/*
 * Records one purchase price seen for an area and a supplier, with the update time as a long; the
 * price stays a string, so any arithmetic needs parsing first.
 */
package com.dalvotix.cloud.freshstore.bean.respond.goods;

import java.io.Serializable;

public class ShopProductPriceRespond implements Serializable {
    private String areaName;
    private String supplierName;
    private String purchasePrice;
    /**
     * A primitive long, so an unset value reads as 0 rather than null.
     */
    private long updatedTime;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }
}
