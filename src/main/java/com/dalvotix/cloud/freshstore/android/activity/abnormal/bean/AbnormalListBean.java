/*
 * Holds one row of the abnormal-goods order list as plain fields with getters and setters and no
 * logic; AbnormalListPage carries a list of these, and every getter returns exactly what its
 * setter last stored.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal.bean;

/**
 * One abnormal-goods order in the store's list.
 */
public class AbnormalListBean {
    private String applyOrderNo;
    private String exceptionTypeName;
    /**
     * Kept as a String, so its format is whatever the setter was given; nothing here parses or
     * checks it.
     */
    private String createTime;
    /**
     * productCount and rate are doubles, so fractional values pass through unchanged; when never
     * set they read 0.0.
     */
    private double productCount;
    private double rate;
    private String statusName;
    /**
     * year and week are ints that read 0 when never set, so 0 cannot be told apart from a missing
     * value.
     */
    private int year;
    private int week;

    public String getApplyOrderNo() {
        return applyOrderNo;
    }

    public void setApplyOrderNo(String applyOrderNo) {
        this.applyOrderNo = applyOrderNo;
    }

    public String getExceptionTypeName() {
        return exceptionTypeName;
    }

    public void setExceptionTypeName(String exceptionTypeName) {
        this.exceptionTypeName = exceptionTypeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getProductCount() {
        return productCount;
    }

    public void setProductCount(double productCount) {
        this.productCount = productCount;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }
}
