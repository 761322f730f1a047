/*
 * Pairs a supplier name with a supplier code; both have getters only and default to null.
 */
package com.dalvotix.cloud.freshstore.bean.respond.store;

import java.io.Serializable;

public class PurchaseSupplierBean implements Serializable {
    private String supplierName;
    private String supplierCode;

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplierCode() {
        return supplierCode;
    }
}
