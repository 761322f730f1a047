/*
 * Plain data holder for one list row with no logic. Every value, prices and deadline included, is
 * a String behind a getter and setter, so parsing and formatting are left to whoever displays it.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.bean;

/**
 * One territory procurement policy in a list: product, origin, price range and report deadline.
 */
public class TerritoryListBean {
    private String possessionOrderNo;
    private String productCode;
    private String productName;
    private String productTitle;
    private String mainImageUrl;
    private String provenance;
    private String unit;
    /**
     * The two ends of the price range are separate strings, so a display has to join them itself;
     * "10" and "12" would need joining into one range.
     */
    private String minPrice;
    private String maxPrice;
    /**
     * The deadline is kept exactly as received, with no conversion to a date type, so comparing it
     * with the current time needs parsing first.
     */
    private String applyEndTime;
    /**
     * Unlike the other fields, statusName is public and has no getter or setter, so it is read and
     * written directly.
     */
    public String statusName;

    public String getPossessionOrderNo() {
        return possessionOrderNo;
    }

    public void setPossessionOrderNo(String possessionOrderNo) {
        this.possessionOrderNo = possessionOrderNo;
    }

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

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public String getProvenance() {
        return provenance;
    }

    public void setProvenance(String provenance) {
        this.provenance = provenance;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getApplyEndTime() {
        return applyEndTime;
    }

    public void setApplyEndTime(String applyEndTime) {
        this.applyEndTime = applyEndTime;
    }
}
