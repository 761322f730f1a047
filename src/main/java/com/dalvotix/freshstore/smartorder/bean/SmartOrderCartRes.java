/*
 * A supplier-level result that adds the list of its SmartOrderCartItem lines to the fields it
 * inherits from SmartOrderSupplierBean.
 */
package com.dalvotix.freshstore.smartorder.bean;

import java.util.List;

public class SmartOrderCartRes extends SmartOrderSupplierBean {
    /**
     * Not Parcelable here; the list and its items are only reached through the accessors.
     */
    private List<SmartOrderCartItem> cartOrderItemVOList;

    public List<SmartOrderCartItem> getCartOrderItemVOList() {
        return cartOrderItemVOList;
    }

    public void setCartOrderItemVOList(List<SmartOrderCartItem> cartOrderItemVOList) {
        this.cartOrderItemVOList = cartOrderItemVOList;
    }
}
