/*
 * Public fields only; orderStatus is an int that reads 0 when absent, and the rest are Strings.
 */
package com.dalvotix.cloud.freshstore.android.activity.advancepayment.bean;

/**
 * One prepayment order in the list.
 */
public class AdavanceListBean {
    public String prepaymentOrderNo;
    public String prepaymetOrderTime;
    public int orderStatus;
    public String supplierName;
    public String farmerName;
}
