/*
 * Filter for the shelf device query: category and shop code lists, plus a business code, a
 * purchase group code and a status.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf.bean;

import java.util.List;

/**
 * Body of the shelf device query of one category in one store.
 */
public class GetShelfInfoRequestBean {
    /**
     * Both filters are lists, so a single category or store goes in as a one-element list; left
     * unset they stay null.
     */
    private List<String> categoryCodes;
    private List<String> shopCodes;
    private String businessCode;
    private String purchaseGroupCode;
    /**
     * status is an int and reads 0 unless set.
     */
    private int status;

    public List<String> getCategoryCodes() {
        return categoryCodes;
    }

    public void setCategoryCodes(List<String> categoryCodes) {
        this.categoryCodes = categoryCodes;
    }

    public List<String> getShopCodes() {
        return shopCodes;
    }

    public void setShopCodes(List<String> shopCodes) {
        this.shopCodes = shopCodes;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getPurchaseGroupCode() {
        return purchaseGroupCode;
    }

    public void setPurchaseGroupCode(String purchaseGroupCode) {
        this.purchaseGroupCode = purchaseGroupCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
