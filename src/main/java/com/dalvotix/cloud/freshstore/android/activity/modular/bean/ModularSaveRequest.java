/*
 * Carries the four strings of a save request (author, display combination code, shop code and
 * space display code) with plain getters and setters. The doc comment lists the same four keys,
 * each typed as a string.
 */
package com.dalvotix.cloud.freshstore.android.activity.modular.bean;

public class ModularSaveRequest {

    /**
     * createdBy : string
     * displayCombinationCode : string
     * shopCode : string
     * spaceDisplayCode : string
     */

    private String createdBy;
    /**
     * None of these fields is checked or given a default, so any field that is not set stays null.
     */
    private String displayCombinationCode;
    private String shopCode;
    private String spaceDisplayCode;

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getDisplayCombinationCode() {
        return displayCombinationCode;
    }

    public void setDisplayCombinationCode(String displayCombinationCode) {
        this.displayCombinationCode = displayCombinationCode;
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
