/*
 * Holds one product found by a search: codes, names, origin, manufacturer, specification, unit and
 * classification strings, plus whole-number price, weight, tax and period values. It is a plain
 * Serializable holder. Every field is a String or an int, so Java serialization needs no further
 * serializable types. No method does more than read or write its own field.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.home;

import java.io.Serializable;

public class ProductSearchResponseModel implements Serializable {

    /**
     * Classification texts such as barType, productFlag, productType, purchasingLevel and season
     * are stored without any check, so whatever the server sends is kept as is.
     */
    private String barType;
    private String brandCode;
    /**
     * Held as an int, so only a whole number fits. An unset price reads as 0, which looks the same
     * as a real zero.
     */
    private int contractPrice;
    private String countryOrigin;
    private String productCode;
    private String ename;
    /**
     * Weights are ints and, like the other numeric fields, default to 0 when absent.
     */
    private int grossWeight;
    private String manufacturer;
    private int netWeight;
    private String placeOrigin;
    /**
     * ppiTax and taxRate are ints, so they hold whole numbers only, and a missing value reads as
     * 0.
     */
    private int ppiTax;
    private String priceBeltType;
    /**
     * The bar code is kept as a string, so leading zeros and long digit runs survive unchanged.
     */
    private String productBarCode;
    private String productFlag;
    private String productName;
    private String productType;
    private String purchasingLevel;
    /**
     * Whole-number period value, 0 when unset.
     */
    private int qualitativePeriod;
    private String season;
    private String shortName;
    private String smallCategoryCode;
    /**
     * The specification and unit are free text with no parsing, and either may be null.
     */
    private String spec;
    private int taxRate;
    private String unit;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getBarType() {
        return barType;
    }

    public void setBarType(String barType) {
        this.barType = barType;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public int getContractPrice() {
        return contractPrice;
    }

    public void setContractPrice(int contractPrice) {
        this.contractPrice = contractPrice;
    }

    public String getCountryOrigin() {
        return countryOrigin;
    }

    public void setCountryOrigin(String countryOrigin) {
        this.countryOrigin = countryOrigin;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public int getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(int grossWeight) {
        this.grossWeight = grossWeight;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public int getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(int netWeight) {
        this.netWeight = netWeight;
    }

    public String getPlaceOrigin() {
        return placeOrigin;
    }

    public void setPlaceOrigin(String placeOrigin) {
        this.placeOrigin = placeOrigin;
    }

    public int getPpiTax() {
        return ppiTax;
    }

    public void setPpiTax(int ppiTax) {
        this.ppiTax = ppiTax;
    }

    public String getPriceBeltType() {
        return priceBeltType;
    }

    public void setPriceBeltType(String priceBeltType) {
        this.priceBeltType = priceBeltType;
    }

    public String getProductBarCode() {
        return productBarCode;
    }

    public void setProductBarCode(String productBarCode) {
        this.productBarCode = productBarCode;
    }

    public String getProductFlag() {
        return productFlag;
    }

    public void setProductFlag(String productFlag) {
        this.productFlag = productFlag;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getPurchasingLevel() {
        return purchasingLevel;
    }

    public void setPurchasingLevel(String purchasingLevel) {
        this.purchasingLevel = purchasingLevel;
    }

    public int getQualitativePeriod() {
        return qualitativePeriod;
    }

    public void setQualitativePeriod(int qualitativePeriod) {
        this.qualitativePeriod = qualitativePeriod;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getSmallCategoryCode() {
        return smallCategoryCode;
    }

    public void setSmallCategoryCode(String smallCategoryCode) {
        this.smallCategoryCode = smallCategoryCode;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public int getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(int taxRate) {
        this.taxRate = taxRate;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
