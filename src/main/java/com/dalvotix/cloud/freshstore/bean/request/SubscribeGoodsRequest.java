/*
 * Wraps one product code for a subscribe request. Its getter and setter store and return the value
 * unchanged, including null.
 */
package com.dalvotix.cloud.freshstore.bean.request;

import java.io.Serializable;

public class SubscribeGoodsRequest implements Serializable {
    private String productCode;

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }
}
