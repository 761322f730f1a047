/*
 * Carries an external product code and a product name as two plain strings, each with its own
 * getter and setter and no checks, so either may be null or empty.
 */
package com.dalvotix.cloud.freshstore.bean.respond.credential;

import java.io.Serializable;

public class CredentialMagSearch implements Serializable {
    private String externalProductCode;
    private String productName;

    public String getExternalProductCode() {
        return externalProductCode;
    }

    public void setExternalProductCode(String externalProductCode) {
        this.externalProductCode = externalProductCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
