/*
 * Plain data holder whose nine fields are all strings, read and written only through getters and
 * setters. It does no parsing or checking, and an unset field stays null. Its fields match
 * PriceSpecTable's one for one, so the same data fits either type.
 */
package com.dalvotix.cloud.freshstore.widget.table;

/**
 * A row of the price table of an ungraded product (levelSell 0): product, spec, vehicle, landed price and logistics place; the columns read the fields by name.
 */
public class PriceUnSpecTable {
    private String productName;
    private String productCode;
    private String productUnit;
    private String carDesc;
    private String carType;
    /**
     * A string, not a number, so sums or comparisons need parsing by the caller.
     */
    private String landPrice;
    private String locationCode;
    /**
     * Display name paired with locationCode; the two are set independently.
     */
    private String locationName;
    /**
     * Same field name as the graded row's spec, so a column that reads spec by name works for both
     * types.
     */
    private String spec;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public String getCarDesc() {
        return carDesc;
    }

    public void setCarDesc(String carDesc) {
        this.carDesc = carDesc;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getLandPrice() {
        return landPrice;
    }

    public void setLandPrice(String landPrice) {
        this.landPrice = landPrice;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }
}
