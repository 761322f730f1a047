/*
 * Pairs a location name with its product total quantity, the quantity kept as a string; both are
 * read-only and null by default.
 */
package com.dalvotix.cloud.freshstore.bean.respond.store;

import java.io.Serializable;

public class TopReportBean implements Serializable {
    private String locationName;
    private String productTotalQty;

    public String getLocationName() {
        return locationName;
    }

    public String getProductTotalQty() {
        return productTotalQty;
    }
}
