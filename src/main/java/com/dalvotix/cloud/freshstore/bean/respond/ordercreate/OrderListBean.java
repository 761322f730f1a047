package com.dalvotix.cloud.freshstore.bean.respond.ordercreate;

import java.io.Serializable;

public class OrderListBean implements Serializable {
    private String auditOrderNum;
    private String orderStatus;
    private String sapOrderId;
    private String orderStatusDesc;
    private String supplierCode;
    private String supplierName;
    private String productCode;
    private int productCount;
    private String productName;
    private double totalPrice;
    private String totalPurchaseCount;
    private String totalPackCount;
    private String shopCode;
    private String shopName;

    public String getAuditOrderNum() {
        return auditOrderNum;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getSapOrderId() {
        return sapOrderId;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getProductCount() {
        return productCount;
    }

    public String getProductName() {
        return productName;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getTotalPurchaseCount() {
        return totalPurchaseCount;
    }

    public String getTotalPackCount() {
        return totalPackCount;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShopName() {
        return shopName;
    }
}
