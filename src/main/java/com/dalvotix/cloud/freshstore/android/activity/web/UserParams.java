/*
 * A plain mutable holder for the signed-in user's name, number and token and the shop's code and
 * name. Every field starts as null and is read and written only through its getter and setter,
 * with no checks or conversion, so it returns whatever was last set.
 */
package com.dalvotix.cloud.freshstore.android.activity.web;

/**
 * The signed-in user and store that the web container hands to its pages (getUserInfo of the JS bridge).
 */
public class UserParams {
    private String userName;
    private String userNo;
    private String token;
    private String shopCode;
    private String shopName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
