/*
 * Ties a product to a location and a supplier with a pack count, all stored as strings behind
 * plain accessors.
 */
package com.dalvotix.cloud.freshstore.bean.respond.ordercreate;

import java.io.Serializable;

public class LocationProductBean implements Serializable {
    private String locationCode;
    private String productCode;
    private String supplierCode;
    private String supplierName;
    /**
     * A string, so a pack count must be parsed before use and may be null or empty.
     */
    private String packCount;
    private String locationName;
    private String productName;

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getPackCount() {
        return packCount;
    }

    public void setPackCount(String packCount) {
        this.packCount = packCount;
    }

    /**
     * locationName and productName have setters but no getters, so values stored through them can
     * be read only by code that reads fields directly.
     */
    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
