/*
 * Models one purchase-order line for the report screens behind IPurchaseOrderItem, so list code
 * can handle it like the other order-item beans in this package. An instance starts from one of
 * two constructors, is filled through setters, and is read back through the interface getters. The
 * display name is assembled from two of those fields rather than stored.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.bean;

import com.dalvotix.cloud.freshstore.android.purchase_order.model.IPurchaseOrderItem;

public class PurchaseOrderItem implements IPurchaseOrderItem {
    private String orderNo;
    private String id;
    private String productCode;
    private String productName;
    private double amount;
    private String cutOffTime;
    private String parentProductName;

    public String getCutOffTime() {
        return cutOffTime;
    }

    public void setCutOffTime(String cutOffTime) {
        this.cutOffTime = cutOffTime;
    }

    /**
     * Sets only the id; the order number, product fields and amount stay null or zero until their
     * setters run.
     */
    public PurchaseOrderItem(String id) {
        this.id = id;

    }

    public PurchaseOrderItem(String orderNo, String orderNum) {
        this.orderNo = orderNo;
        this.orderNo = orderNum;

    }

    public String getId() {
        return id;
    }

    @Override
    public String getProductName() {
        // Joins code and name with one space, e.g. code "A01" and name "Apple" give "A01 Apple";
        // an unset part appears as the text "null".
        return productCode + " " + productName;
    }

    @Override
    public String getParentProductName() {
        return parentProductName;
    }

    public void setParentProductName(String parentProductName) {
        this.parentProductName = parentProductName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    @Override
    public String getProductSpecifications() {
        return "122323";
    }

    @Override
    public String getTransportationExpenses() {
        return "ddd";
    }

    @Override
    public double getPrice() {
        return 3232;
    }

    @Override
    public double getProductAmount() {
        return amount;
    }


    @Override
    public void setProductAmount(double amount) {
        this.amount = amount;
    }

    @Override
    public String getTotalString() {
        return "¥ 20";
    }

    @Override
    public double getTotal() {
        return 0;
    }

    @Override
    public void setTotal(double total) {

    }

    @Override
    public String getOrderNum() {
        // orderNo is written only in the two-argument constructor, so an item built with the id
        // constructor returns null here.
        return orderNo;
    }

    @Override
    public void setRemarks(String remarks) {

    }

    @Override
    public String getRemarks() {
        return null;
    }


}
