/*
 * Purchase order line with constant sample data: only the id (set once in the constructor), amount
 * and parentProductName are stored, and every other getter returns a fixed value or null.
 */
package com.dalvotix.cloud.freshstore.android.purchase_order.test;

import com.dalvotix.cloud.freshstore.android.purchase_order.model.IPurchaseOrderItem;

public class TestPurchaseOrderItem implements IPurchaseOrderItem {

    private double amount;

    private String parentProductName;

    private String id;

    public TestPurchaseOrderItem(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getParentProductName() {
        return parentProductName;
    }

    public void setParentProductName(String parentProductName) {
        this.parentProductName = parentProductName;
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
    public String getCutOffTime() {
        return "2021.02.01 21:20";
    }

    @Override
    public String getOrderNum() {
        // Returns null where the edit item returns an empty string, so code shared by both item
        // types sees both forms of a missing order number.
        return null;
    }

    @Override
    public double getPrice() {
        return 3232;
    }

    @Override
    public String getProductName() {
        return "179 西花鱼";
    }

    @Override
    public String getProductSpecifications() {
        return "122323";
    }

    @Override
    public String getRemarks() {
        return null;
    }

    /**
     * The remarks and total setters discard their argument, so values written through the
     * interface never show up in later reads.
     */
    @Override
    public void setRemarks(String remarks) {

    }

    @Override
    public double getTotal() {
        return 20;
    }

    @Override
    public String getTotalString() {
        return "¥ 20";
    }

    @Override
    public void setTotal(double total) {

    }

    @Override
    public String getTransportationExpenses() {
        return "ddd";
    }
}
