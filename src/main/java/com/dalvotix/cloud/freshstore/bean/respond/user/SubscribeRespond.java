/*
 * Pairs a product code with a product name, both mutable through setters that store the value as
 * given; unlike SubscriptionsRespond it has no created time.
 */
package com.dalvotix.cloud.freshstore.bean.respond.user;

import java.io.Serializable;

public class SubscribeRespond implements Serializable {
    private String productCode;
    private String productName;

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
}
