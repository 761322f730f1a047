/*
 * Request holder for three String values: a pay password, a buyer telephone and an SMS code, each
 * with a plain getter and setter. No value is checked, trimmed or transformed here.
 */
package com.dalvotix.cloud.freshstore.bean.request.store;

public class ReqAddFreshPurchaseBuyerPwdInfoVO {
    private String payPwd;
    private String purchaseBuyerTel;
    private String smsCode;

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public String getPurchaseBuyerTel() {
        return purchaseBuyerTel;
    }

    public void setPurchaseBuyerTel(String purchaseBuyerTel) {
        this.purchaseBuyerTel = purchaseBuyerTel;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
