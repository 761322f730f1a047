/*
 * Holds a supplier's external code and name as Strings. It implements java.io.Serializable, and
 * both fields are Strings, which are serializable, so an instance can pass through Java object
 * serialization whole.
 */
package com.dalvotix.cloud.freshstore.bean.respond.credential;

import java.io.Serializable;

public class CredentialMagSelectSupplier implements Serializable{

    private String externalSupplierCode;
    private String supplierName;

    public String getExternalSupplierCode() {
        return externalSupplierCode;
    }

    public void setExternalSupplierCode(String externalSupplierCode) {
        this.externalSupplierCode = externalSupplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
}
