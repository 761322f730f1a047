/*
 * Plain data holder for one product entry: name, code, a quantity, submit and out dates, and a
 * status name, each with a getter and setter that do no checks.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.bean;

public class ApproachBean {

    private String productName;

    private String productCode;

    /**
     * Stored as a double, so fractional quantities are kept.
     */
    private double count;

    /**
     * Dates are held as plain strings; nothing here parses or checks them.
     */
    private String submitDate;

    private String outDate;

    private String statusName;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public String getOutDate() {
        return outDate;
    }

    public void setOutDate(String outDate) {
        this.outDate = outDate;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
