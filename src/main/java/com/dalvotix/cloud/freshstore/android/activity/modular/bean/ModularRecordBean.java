/*
 * Groups category, shop and space display codes, the author and a shelves section number for one
 * record, each behind a plain getter and setter.
 */
package com.dalvotix.cloud.freshstore.android.activity.modular.bean;

public class ModularRecordBean {

    private String categoryCode;
    private String createdBy;
    /**
     * Kept as a long here, a double in ModularMainInfo and a String in the other beans, so values
     * passed between them need conversion. An unset value reads as 0.
     */
    private long shelvesSectionNumber;
    private String shopCode;
    private String spaceDisplayCode;

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public long getShelvesSectionNumber() {
        return shelvesSectionNumber;
    }

    public void setShelvesSectionNumber(long shelvesSectionNumber) {
        this.shelvesSectionNumber = shelvesSectionNumber;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getSpaceDisplayCode() {
        return spaceDisplayCode;
    }

    public void setSpaceDisplayCode(String spaceDisplayCode) {
        this.spaceDisplayCode = spaceDisplayCode;
    }
}
