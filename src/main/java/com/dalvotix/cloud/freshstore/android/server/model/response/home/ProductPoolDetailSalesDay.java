/*
 * Holds one day's sales figures for the product-pool detail view: a day number, sales volume,
 * sales value and five rate values. Instances form the innermost level of a year, month and day
 * tree and sit in ProductPoolDetailSalesMonth.data.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.home;

public class ProductPoolDetailSalesDay {

    /**
     * Day number as a primitive int, so an unset day reads as 0.
     */
    private int day;
    /**
     * Primitive doubles, so a missing value reads as 0.0 and cannot be told apart from a real
     * zero.
     */
    private double salesVolume;
    private double salesValue;
    /**
     * Five rate fields, each stored and returned exactly as set. No rate is computed in this
     * class.
     */
    private double lastYearDayRate;
    private double lastMonthMonthRate;
    private double lastYearMonthRate;
    private double lastMonthYearRate;
    private double lastYearYearRate;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public double getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(double salesVolume) {
        this.salesVolume = salesVolume;
    }

    public double getSalesValue() {
        return salesValue;
    }

    public void setSalesValue(double salesValue) {
        this.salesValue = salesValue;
    }

    public double getLastYearDayRate() {
        return lastYearDayRate;
    }

    public void setLastYearDayRate(double lastYearDayRate) {
        this.lastYearDayRate = lastYearDayRate;
    }

    public double getLastMonthMonthRate() {
        return lastMonthMonthRate;
    }

    public void setLastMonthMonthRate(double lastMonthMonthRate) {
        this.lastMonthMonthRate = lastMonthMonthRate;
    }

    public double getLastYearMonthRate() {
        return lastYearMonthRate;
    }

    public void setLastYearMonthRate(double lastYearMonthRate) {
        this.lastYearMonthRate = lastYearMonthRate;
    }

    public double getLastMonthYearRate() {
        return lastMonthYearRate;
    }

    public void setLastMonthYearRate(double lastMonthYearRate) {
        this.lastMonthYearRate = lastMonthYearRate;
    }

    public double getLastYearYearRate() {
        return lastYearYearRate;
    }

    public void setLastYearYearRate(double lastYearYearRate) {
        this.lastYearYearRate = lastYearYearRate;
    }
}
