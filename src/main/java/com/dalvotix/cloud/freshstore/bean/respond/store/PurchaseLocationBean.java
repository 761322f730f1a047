/*
 * Pairs a location name with a location code; both have getters only and default to null.
 */
package com.dalvotix.cloud.freshstore.bean.respond.store;

import java.io.Serializable;

public class PurchaseLocationBean implements Serializable {
    private String locationName;
    private String locationCode;

    public String getLocationName() {
        return locationName;
    }

    public String getLocationCode() {
        return locationCode;
    }
}
