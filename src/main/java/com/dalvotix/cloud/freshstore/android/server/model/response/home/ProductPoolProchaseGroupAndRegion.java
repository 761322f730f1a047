/*
 * Pairs the purchase-group list with the list of ProductPoolRegion entries so that both arrive in
 * one object. Either list may be null when unset.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.home;

import java.util.List;

public class ProductPoolProchaseGroupAndRegion {

    private List<ProductPoolProchaseGroup> purchaseGroups;

    private List<ProductPoolRegion> regions;

    public List<ProductPoolProchaseGroup> getPurchaseGroups() {
        return purchaseGroups;
    }

    public void setPurchaseGroups(List<ProductPoolProchaseGroup> purchaseGroups) {
        this.purchaseGroups = purchaseGroups;
    }

    public List<ProductPoolRegion> getRegions() {
        return regions;
    }

    public void setRegions(List<ProductPoolRegion> regions) {
        this.regions = regions;
    }
}
