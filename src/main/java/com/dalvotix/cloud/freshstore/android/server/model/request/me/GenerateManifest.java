/*
 * Plain mutable holder for an order request: category, arrival date and remarks as strings, plus a
 * list of cart items. Setters store values unchecked, so any date format or category rule is up to
 * the code that fills it.
 */
package com.dalvotix.cloud.freshstore.android.server.model.request.me;

import java.util.List;

public class GenerateManifest {
    private String orderCategory;
    private String arrivalDate;
    private String remarks;
    /**
     * The setter keeps the caller's list reference as is, so later edits to that list show up
     * through the getter.
     */
    private List<CartItems> cartItems;


    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public List<CartItems> getCartItems() {
        return cartItems;
    }

    public void setCartItems(List<CartItems> cartItems) {
        this.cartItems = cartItems;
    }

    public String getOrderCategory() {
        return orderCategory;
    }

    public void setOrderCategory(String orderCategory) {
        this.orderCategory = orderCategory;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

}
