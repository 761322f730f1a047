/*
 * Holds a product's code, its name and a follow flag. Being Serializable, it can travel in an
 * Intent or Bundle as one extra.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.bean;

import java.io.Serializable;

/**
 * A market-price product found by search, and whether the user follows it.
 */
public class PriceSearchBean implements Serializable {
    private String productCode;
    private String productName;
    /**
     * This is a primitive boolean, so a reply without the field reads as not followed.
     */
    private boolean attentionIs;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public boolean isAttentionIs() {
        return attentionIs;
    }

    public void setAttentionIs(boolean attentionIs) {
        this.attentionIs = attentionIs;
    }
}
