package com.dalvotix.cloud.freshstore.bean.respond.store;

import java.io.Serializable;

public class ReportProductBean implements Serializable {
    private String productName;
    private String productCode;

    public String getProductName() {
        return productName;
    }

    public String getProductCode() {
        return productCode;
    }
}
