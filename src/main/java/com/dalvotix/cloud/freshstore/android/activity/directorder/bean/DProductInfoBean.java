/*
 * Holds a product's code, name and unit as private strings with plain accessors; all three start
 * null, and the setters store values without checks.
 */
package com.dalvotix.cloud.freshstore.android.activity.directorder.bean;

/**
 * A product found for a direct purchase request.
 */
public class DProductInfoBean {
    private String productCode;
    private String productName;
    /**
     * unit is kept as text, with no conversion in this class.
     */
    private String unit;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
