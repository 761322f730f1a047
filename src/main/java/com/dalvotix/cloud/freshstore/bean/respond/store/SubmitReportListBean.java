/*
 * Holds one submittable report item: possession order number, product title, name and code,
 * location, price range, apply end time, image, unit, provenance, spec count, release date and
 * region flag. Everything is read-only except check, so toggling that flag is the only change code
 * can make to a received item.
 */
package com.dalvotix.cloud.freshstore.bean.respond.store;

import java.io.Serializable;

public class SubmitReportListBean implements Serializable {
    private String possessionOrderNo;
    private String productTitle;
    private String productName;
    private String productCode;
    private String locationName;
    /**
     * minPrice and maxPrice are strings, so ordering them needs parsing first; as strings, "10"
     * sorts before "9".
     */
    private String minPrice;
    private String maxPrice;
    private String applyEndTime;
    /**
     * isDeclare and isMultiRegion are ints, not booleans, and read 0 when absent, the same as a
     * received 0.
     */
    private int isDeclare;
    private String mainImageUrl;
    private String unit;
    private String provenance;
    private int specCount;
    private String releaseDate;
    private int isMultiRegion;
    /**
     * Starts false on each new instance; as a non-transient field it is kept when the item goes
     * through Java serialization.
     */
    private boolean check;

    public String getPossessionOrderNo() {
        return possessionOrderNo;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getApplyEndTime() {
        return applyEndTime;
    }

    public int getIsDeclare() {
        return isDeclare;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public String getUnit() {
        return unit;
    }

    public String getProvenance() {
        return provenance;
    }

    public int getSpecCount() {
        return specCount;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public int getIsMultiRegion() {
        return isMultiRegion;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
