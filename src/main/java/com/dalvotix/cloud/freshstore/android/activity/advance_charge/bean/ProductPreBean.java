/*
 * Public fields with no logic; prepaymentAmount is a double that reads 0.0 when absent, while the
 * identifying fields stay null.
 */
package com.dalvotix.cloud.freshstore.android.activity.advance_charge.bean;

/**
 * One prepaid goods line used to settle a loan.
 */
public class ProductPreBean {
    public String id;
    public String itemNo;
    public double prepaymentAmount;
    public String prepaymentOrderNo;
    public String productCode;
    public String productName;
}
