package com.dalvotix.cloud.freshstore.bean.respond;

import java.io.Serializable;

public class SupplierRespond implements Serializable {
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
