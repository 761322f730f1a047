/*
 * Serializable flat row for an order search result. It carries the same order summary fields as
 * the list model's rows plus a purchase organisation code, and it has no paging wrapper. Every
 * value is a String and is stored as given. Counts and times are therefore not parsed or checked
 * in this class.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.home;

import java.io.Serializable;

public class OrderSearchListResponseModel implements Serializable {
    private String deliveryCentName;
    private String supplierName;
    private String logisticsMode;
    private String firstProductCode;
    private String firstProductName;
    /**
     * Unlike the int in OrderListResponseModel's rows, this count is a String, so a value like "3"
     * must be parsed before doing arithmetic with it.
     */
    private String productTypeCount;
    private String orderCurrStatus;
    private String handleAction ;
    /**
     * The handle time is kept as raw text with no date parsing.
     */
    private String handleTime;
    private String orderId;
    private String deliveryOrderId;
    /**
     * This field exists only in the search model and not in the list row model.
     */
    private String purchaseOrgCode;

    public String getDeliveryCentName() {
        return deliveryCentName;
    }

    public void setDeliveryCentName(String deliveryCentName) {
        this.deliveryCentName = deliveryCentName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getLogisticsMode() {
        return logisticsMode;
    }

    public void setLogisticsMode(String logisticsMode) {
        this.logisticsMode = logisticsMode;
    }

    public String getFirstProductCode() {
        return firstProductCode;
    }

    public void setFirstProductCode(String firstProductCode) {
        this.firstProductCode = firstProductCode;
    }

    public String getFirstProductName() {
        return firstProductName;
    }

    public void setFirstProductName(String firstProductName) {
        this.firstProductName = firstProductName;
    }

    public String getProductTypeCount() {
        return productTypeCount;
    }

    public void setProductTypeCount(String productTypeCount) {
        this.productTypeCount = productTypeCount;
    }

    public String getOrderCurrStatus() {
        return orderCurrStatus;
    }

    public void setOrderCurrStatus(String orderCurrStatus) {
        this.orderCurrStatus = orderCurrStatus;
    }

    public String getHandleAction() {
        return handleAction;
    }

    public void setHandleAction(String handleAction) {
        this.handleAction = handleAction;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDeliveryOrderId() {
        return deliveryOrderId;
    }

    public void setDeliveryOrderId(String deliveryOrderId) {
        this.deliveryOrderId = deliveryOrderId;
    }

    public String getPurchaseOrgCode() {
        return purchaseOrgCode;
    }

    public void setPurchaseOrgCode(String purchaseOrgCode) {
        this.purchaseOrgCode = purchaseOrgCode;
    }
}
