/*
 * Public fields only; the two amounts are doubles that read 0.0 when absent.
 */
package com.dalvotix.cloud.freshstore.android.activity.advancepayment.bean;

/**
 * One goods line of a prepayment order (getAdavanceDetail).
 */
public class AdavanceDetailBean {
    public String productName;
    public double prepaymentAmount;
    public double usedAmount;
}
