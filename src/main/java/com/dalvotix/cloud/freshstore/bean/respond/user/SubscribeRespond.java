package com.dalvotix.cloud.freshstore.bean.respond.user;

import java.io.Serializable;

public class SubscribeRespond implements Serializable {
    private String productCode;
    private String productName;

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }
}
