package com.dalvotix.cloud.freshstore.bean.respond.store;

import java.io.Serializable;

public class SubscriptionsRespond implements Serializable {
    private String productCode;
    private String productName;
    private String createdTime;

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getCreatedTime() {
        return createdTime;
    }
}
