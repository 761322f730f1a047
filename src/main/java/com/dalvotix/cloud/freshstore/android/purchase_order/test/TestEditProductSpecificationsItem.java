/*
 * Editable product line with fixed sample text for name, specification, order number and transport
 * fields; only parentProductName and amount can change, and the total is derived from price and
 * amount on every read.
 */
package com.dalvotix.cloud.freshstore.android.purchase_order.test;

import com.dalvotix.cloud.freshstore.android.purchase_order.model.IProductSpecificationsItem;

public class TestEditProductSpecificationsItem implements IProductSpecificationsItem {

    private String parentProductName;

    private double amount = 0;

    /**
     * price starts at 0 and has no setter, so getTotal is 0 for any amount: amount 5 gives 0 * 5 =
     * 0, and getTotalString gives "¥ 0.0".
     */
    private double price = 0;

    @Override
    public String getOrderNum() {
        return "";
    }

    /**
     * Discards the value; getRemarks keeps returning null.
     */
    @Override
    public void setRemarks(String remarks) {

    }

    /**
     * Discards the value, because getTotal recomputes price * amount each time instead of storing
     * a total.
     */
    @Override
    public void setTotal(double total) {

    }

    public TestEditProductSpecificationsItem() {
    }

    @Override
    public String getParentProductName() {
        return parentProductName;
    }

    public void setParentProductName(String parentProductName) {
        this.parentProductName = parentProductName;
    }

    @Override
    public double getPrice() {
        return price;
    }

    @Override
    public String getTransportationExpenses() {
        return "ddd";
    }

    @Override
    public double getProductAmount() {
        return amount;
    }

    public void setProductAmount(double amount) {
        this.amount = amount;
    }

    public String getTotalString() {
        // Concatenating a double uses Double.toString, so a product of 10 would read "¥ 10.0", not
        // "¥ 10".
        return "¥ " + price * amount;
    }

    public double getTotal() {
        return price * amount;
    }

    @Override
    public String getProductName() {
        return "测试商品";
    }

    @Override
    public String getProductSpecifications() {
        return "122323";
    }

    @Override
    public String getRemarks() {
        return null;
    }

}
