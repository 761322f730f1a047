package com.dalvotix.cloud.freshstore.bean.respond;

import java.io.Serializable;

public class QuayProductInfoBean implements Serializable {
    private String orderStatus;
    private String orderType;
    private String productCode;
    private String productName;
    private String packCount;
    private String unit;
    private String productImage;
    private String purchaseCount;

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getPackCount() {
        return packCount;
    }

    public String getUnit() {
        return unit;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getPurchaseCount() {
        return purchaseCount;
    }
}
