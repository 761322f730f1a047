/*
 * Groups one supplier's part of a cart: supplier code and name, logistics mode, the supplier's
 * cart items and a selection flag. The fields are public and are also exposed through getters and
 * setters that read and write the same fields.
 */
package com.dalvotix.cloud.freshstore.bean.model;

import java.util.ArrayList;

public class CartSupplierEntry {
    public String addType;
    public float lockprice = 0;
    public String beginPrice = "0";

    public String getAddType() {
        return addType;
    }

    public void setAddType(String addType) {
        this.addType = addType;
    }

    public String getCode() {

        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The method names end in a trailing l, but they read and write logisticsMode.
     */
    public int getLogisticsModel() {
        return logisticsMode;
    }

    public void setLogisticsModel(int logisticsMode) {
        this.logisticsMode = logisticsMode;
    }

    public ArrayList<CartOrderItemDto> getCartOrderItemVOList() {
        return cartOrderItemVOList;
    }

    public void setCartOrderItemVOList(ArrayList<CartOrderItemDto> cartOrderItemVOList) {
        this.cartOrderItemVOList = cartOrderItemVOList;
    }

    public String code;
    public String name;
    public int logisticsMode;
    /**
     * Package-private, so code outside this package must use the getter and setter.
     */
    ArrayList<CartOrderItemDto> cartOrderItemVOList;
    public boolean check;
}
