/*
 * Holds the filters of the abnormal-order list query as plain fields with getters and setters and
 * no checks.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal.request;

/**
 * Filter of the abnormal-goods order list.
 */
public class AbnormalListRequest {
    private String exceptionTypeCode;
    /**
     * status, year and week are ints, so an unset one reads 0 rather than null; nothing here
     * checks that week is in range.
     */
    private int status;
    private int year;
    private int week;

    public String getExceptionTypeCode() {
        return exceptionTypeCode;
    }

    public void setExceptionTypeCode(String exceptionTypeCode) {
        this.exceptionTypeCode = exceptionTypeCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
