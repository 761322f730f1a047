/*
 * Holds a product's code, barcode and name as strings. Only the code has a setter, so the barcode
 * and name stay null unless filled from outside the class.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.home;

import java.io.Serializable;

public class ProductSearch implements Serializable {
    private String productCode;
    private String productBarcode;
    private String productName;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductBarcode() {
        return productBarcode;
    }

    public String getProductName() {
        return productName;
    }
}
