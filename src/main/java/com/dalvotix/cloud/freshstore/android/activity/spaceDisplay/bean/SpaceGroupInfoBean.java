/*
 * A purchase group as a code and name pair with no behavior; ShelfListItem uses the same two field
 * names, so values copy across directly.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean;

/**
 * A purchase group the store's display tasks can be filtered by.
 */
public class SpaceGroupInfoBean {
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
