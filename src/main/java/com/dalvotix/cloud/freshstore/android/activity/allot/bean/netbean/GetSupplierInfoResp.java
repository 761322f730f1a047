/*
 * Holds a supplier's code and name as two plain strings. UpdateDetailReq has fields with the same
 * names, so a supplier can be copied across field by field.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean;

/**
 * A supplier found for a product.
 */
public class GetSupplierInfoResp {
    private String supplierCode;
    private String supplierName;

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
}
