/*
 * Pairs a purchase-group code with its name. Both start null and change only through their
 * setters. Neither setter trims or checks its argument, and nothing checks that the code and the
 * name belong together.
 */
package com.dalvotix.vender.outSource.promoter.bean.request;

/**
 * Purchase group (课组) under a department, from findByRootCategoryCode.
 */
public class CategoryInfoItem {

    private String purchaseGroupCode;
    private String purchaseGroupName;

    public String getPurchaseGroupCode() {
        return purchaseGroupCode;
    }

    public void setPurchaseGroupCode(String purchaseGroupCode) {
        this.purchaseGroupCode = purchaseGroupCode;
    }

    public String getPurchaseGroupName() {
        return purchaseGroupName;
    }

    public void setPurchaseGroupName(String purchaseGroupName) {
        this.purchaseGroupName = purchaseGroupName;
    }

}
