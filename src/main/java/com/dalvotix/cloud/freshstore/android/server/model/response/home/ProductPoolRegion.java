/*
 * Describes one selectable region for the product pool, built from purchase-organization fields,
 * optional region fields and a selected flag for UI state. The region getters fall back to the
 * organization code and name when the region values are null or empty. equals compares those
 * effective values.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.home;

import android.text.TextUtils;

public class ProductPoolRegion {

    private int purchaseOrgId;
    private String purchaseOrgCode;
    private String purchaseOrgName;

    private String regionCode;
    private String regionName;
    private boolean selected;


    public int getPurchaseOrgId() {
        return purchaseOrgId;
    }

    public void setPurchaseOrgId(int purchaseOrgId) {
        this.purchaseOrgId = purchaseOrgId;
    }

    public String getPurchaseOrgCode() {
        return purchaseOrgCode;
    }

    public void setPurchaseOrgCode(String purchaseOrgCode) {
        this.purchaseOrgCode = purchaseOrgCode;
    }

    public String getPurchaseOrgName() {
        return purchaseOrgName;
    }

    public void setPurchaseOrgName(String purchaseOrgName) {
        this.purchaseOrgName = purchaseOrgName;
    }

    /**
     * TextUtils.isEmpty is true for null or zero length. So with regionCode null and
     * purchaseOrgCode "P01", this returns "P01".
     */
    public String getRegionCode() {
        return TextUtils.isEmpty(regionCode) ? purchaseOrgCode : regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    /**
     * Uses the same fallback for the name: a null or empty regionName yields purchaseOrgName.
     */
    public String getRegionName() {
        return TextUtils.isEmpty(regionName) ? purchaseOrgName : regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Two regions are equal when their effective code and name match, read through the fallback
     * getters, so selected and purchaseOrgId are ignored. For example, an entry holding only org
     * code "P01" equals one with regionCode "P01" when the names also match. For any other type,
     * Object.equals compares references and gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ProductPoolRegion) {
            ProductPoolRegion productPoolRegion = (ProductPoolRegion) o;
            return TextUtils.equals(getRegionCode(), productPoolRegion.getRegionCode()) &&
                    TextUtils.equals(getRegionName(), productPoolRegion.getRegionName());
        }
        return super.equals(o);
    }

    /**
     * Prints the raw stored fields, not the fallback values that the getters return.
     */
    @Override
    public String toString() {
        return "ProductPoolRegion{" +
                "purchaseOrgId=" + purchaseOrgId +
                ", purchaseOrgCode='" + purchaseOrgCode + '\'' +
                ", purchaseOrgName='" + purchaseOrgName + '\'' +
                ", regionCode='" + regionCode + '\'' +
                ", regionName='" + regionName + '\'' +
                ", selected=" + selected +
                '}';
    }
}
