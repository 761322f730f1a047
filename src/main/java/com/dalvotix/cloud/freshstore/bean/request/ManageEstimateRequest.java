/*
 * Carries an estimate's full description as text: the area it applies to (province, city and
 * region, each as a code plus a name), the supplier, the product and shop it covers, its prices,
 * its expiry and its limit settings. Every field is a String with a matching getter and setter.
 * None of them converts, trims or checks its value, so a caller gets back exactly what was set,
 * and null for anything never set. Prices, pack count and isLimit all stay as text, so any parsing
 * or range check has to happen where the values are produced or consumed.
 */
package com.dalvotix.cloud.freshstore.bean.request;

import java.io.Serializable;

public class ManageEstimateRequest implements Serializable {
    /**
     * Each area level is kept twice, as a code and as a name. The class does not check that a code
     * matches its name.
     */
    private String cityCode;
    private String cityName;
    private String provinceCode;
    private String provinceName;
    private String regionCode;
    private String regionName;
    private String supplierCode;
    private String supplierName;
    private String spec;
    private String purchaseGroup;
    private String purchaseOrgName;
    /**
     * Prices are held as text rather than numbers, so a value like 12.50 round-trips exactly as
     * typed, and nothing here rejects a non-numeric string.
     */
    private String currentPrice;
    private String unit;
    private String shopCode;
    private String shopName;
    private String description;
    /**
     * The estimated range is split into an end field and a start field. Nothing enforces that
     * start is below end, so a range from 10 down to 8 is stored as given.
     */
    private String estimatePriceEnd;
    private String estimatePriceStart;
    private String expiryDate;
    /**
     * isLimit is a String rather than a boolean, so the class fixes no set of accepted values. The
     * three unit fields after it are stored independently of whatever isLimit holds.
     */
    private String isLimit;
    private String limitUnit;
    private String restUnit;
    private String shopLimitUnit;
    private String productCode;
    private String productName;
    /**
     * packCount is text as well, so a caller that needs a number must parse it and handle null or
     * non-numeric input itself.
     */
    private String packCount;

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSpec() {
        return spec;
    }

    public void setPurchaseGroup(String purchaseGroup) {
        this.purchaseGroup = purchaseGroup;
    }

    public String getPurchaseGroup() {
        return purchaseGroup;
    }

    public void setPurchaseOrgName(String purchaseOrgName) {
        this.purchaseOrgName = purchaseOrgName;
    }

    public String getPurchaseOrgName() {
        return purchaseOrgName;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setEstimatePriceEnd(String estimatePriceEnd) {
        this.estimatePriceEnd = estimatePriceEnd;
    }

    public String getEstimatePriceEnd() {
        return estimatePriceEnd;
    }

    public void setEstimatePriceStart(String estimatePriceStart) {
        this.estimatePriceStart = estimatePriceStart;
    }

    public String getEstimatePriceStart() {
        return estimatePriceStart;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setIsLimit(String isLimit) {
        this.isLimit = isLimit;
    }

    public String getIsLimit() {
        return isLimit;
    }

    public void setLimitUnit(String limitUnit) {
        this.limitUnit = limitUnit;
    }

    public String getLimitUnit() {
        return limitUnit;
    }

    public void setRestUnit(String restUnit) {
        this.restUnit = restUnit;
    }

    public String getRestUnit() {
        return restUnit;
    }

    public void setShopLimitUnit(String shopLimitUnit) {
        this.shopLimitUnit = shopLimitUnit;
    }

    public String getShopLimitUnit() {
        return shopLimitUnit;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        return productName;
    }

    public void setPackCount(String packCount) {
        this.packCount = packCount;
    }

    public String getPackCount() {
        return packCount;
    }
}
