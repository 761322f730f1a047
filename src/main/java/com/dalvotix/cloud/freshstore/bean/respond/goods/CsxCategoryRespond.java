/*
 * Describes one purchase group by code and name, with public select and dot flags that callers
 * toggle directly rather than through accessors.
 */
package com.dalvotix.cloud.freshstore.bean.respond.goods;

import java.io.Serializable;

public class CsxCategoryRespond implements Serializable {
    private String purchaseGroup;
    public boolean select;
    public boolean dot;
    private String purchaseGroupName;

    public CsxCategoryRespond() {
    }

    /**
     * Sets only the flag and the display name; purchaseGroup stays null and dot stays false until
     * they are set separately.
     */
    public CsxCategoryRespond(boolean select, String purchaseGroupName) {
        this.select = select;
        this.purchaseGroupName = purchaseGroupName;
    }

    public String getPurchaseGroup() {
        return purchaseGroup;
    }

    public void setPurchaseGroup(String purchaseGroup) {
        this.purchaseGroup = purchaseGroup;
    }

    public String getPurchaseGroupName() {
        return purchaseGroupName;
    }

    public void setPurchaseGroupName(String purchaseGroupName) {
        this.purchaseGroupName = purchaseGroupName;
    }
}
