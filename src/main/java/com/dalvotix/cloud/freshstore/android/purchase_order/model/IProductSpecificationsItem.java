/*
 * Serializable product line contract with mostly read-only name, specification, price and order
 * fields, and setters only for amount, total and remarks, so implementations can go through Java
 * serialization.
 */
package com.dalvotix.cloud.freshstore.android.purchase_order.model;

import java.io.Serializable;

public interface IProductSpecificationsItem extends Serializable {

    String getOrderNum();

    double getPrice();

    double getTotal();

    void setTotal(double total);

    String getTransportationExpenses();

    String getProductSpecifications();

    String getProductName();

    String getParentProductName();

    String getRemarks();

    void setRemarks(String remarks);

    double getProductAmount();

    void setProductAmount(double amount);

    String getTotalString();

}
