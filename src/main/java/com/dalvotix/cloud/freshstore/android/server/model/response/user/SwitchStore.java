/*
 * Carries one purchase organization that a user can switch to, as a display name paired with its
 * code. toString prints both values in quotes for logging.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.user;

public class SwitchStore {
    private String purchaseOrgName;
    /**
     * Code identifying the organization, as opposed to the display name above.
     */
    private String purchaseOrg;

    public String getPurchaseOrgName() {
        return purchaseOrgName;
    }

    public void setPurchaseOrgName(String purchaseOrgName) {
        this.purchaseOrgName = purchaseOrgName;
    }

    public String getPurchaseOrg() {
        return purchaseOrg;
    }

    public void setPurchaseOrg(String purchaseOrg) {
        this.purchaseOrg = purchaseOrg;
    }

    @Override
    public String toString() {
        return "SwitchStore{" +
                "purchaseOrgName='" + purchaseOrgName + '\'' +
                ", purchaseOrg='" + purchaseOrg + '\'' +
                '}';
    }
}
