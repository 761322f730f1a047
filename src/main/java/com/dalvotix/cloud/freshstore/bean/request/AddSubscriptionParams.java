/*
 * Carries a single product code as a serializable request value. The setter stores it unchecked,
 * so it may be null or empty.
 */
package com.dalvotix.cloud.freshstore.bean.request;

import java.io.Serializable;

public class AddSubscriptionParams implements Serializable {
    private String productCode;

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
