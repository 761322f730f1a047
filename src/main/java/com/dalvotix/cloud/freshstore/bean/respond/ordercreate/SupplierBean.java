/*
 * Pairs a supplier code with its name; both have getters only and stay null unless deserialization
 * or reflection sets them.
 */
package com.dalvotix.cloud.freshstore.bean.respond.ordercreate;

import java.io.Serializable;

public class SupplierBean implements Serializable {
    private String supplierCode;
    private String supplierName;

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }
}
