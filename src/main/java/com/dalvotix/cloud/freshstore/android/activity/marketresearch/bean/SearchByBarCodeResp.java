/*
 * Carries a single value, the product code found for a bar code, through a plain getter and
 * setter.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean;

/**
 * The product found for a scanned bar code.
 */
public class SearchByBarCodeResp {
    private String productCode;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
