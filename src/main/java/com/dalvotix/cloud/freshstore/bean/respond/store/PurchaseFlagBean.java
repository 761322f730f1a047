/*
 * Holds two flags as strings whose 0/1 meanings are noted above the constructor. Nothing here
 * enforces those values or the stated default, so both flags stay null until set.
 */
package com.dalvotix.cloud.freshstore.bean.respond.store;

/**
 * 金额标记
 */
public class PurchaseFlagBean {

//    paymentTypeFlag   金额标记  0:不付款（默认） 1:付款
//    farmerReceiptTypeFlag 标记 0-不需要发票，1-需要发票
    public PurchaseFlagBean(){}

    private String paymentTypeFlag;
    private String farmerReceiptTypeFlag;

    public String getPaymentTypeFlag() {
        return paymentTypeFlag;
    }

    public void setPaymentTypeFlag(String paymentTypeFlag) {
        this.paymentTypeFlag = paymentTypeFlag;
    }

    public String getFarmerReceiptTypeFlag() {
        return farmerReceiptTypeFlag;
    }

    public void setFarmerReceiptTypeFlag(String farmerReceiptTypeFlag) {
        this.farmerReceiptTypeFlag = farmerReceiptTypeFlag;
    }
}
