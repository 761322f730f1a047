/*
 * Holds stock figures tagged with a year and a week: seven doubles covering inventory, receiving,
 * dms and several day counts, and three int flags named is...Raise. Every accessor is a plain
 * getter or setter with no validation and no derived value, so callers read back exactly what was
 * stored.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal.bean;

public class InventoryCountBean {

    /**
     * The three is...Raise fields are ints rather than booleans, so any int can be stored in them.
     * The class itself gives no meaning to particular values.
     */
    private int isStockRaise;
    private int isStockMoneyRaise;
    private int isDMSRaise;
    /**
     * These doubles default to 0.0 when never set, so a missing figure cannot be told apart from a
     * real zero.
     */
    private double ableSellDay;
    private double dms;
    private double inventoryAmount;
    private double inventoryCount;
    private double nearReceiveDay;
    private double receiveCount;
    private double unableSellDay;
    /**
     * week and year are separate ints with no range checks, and both default to 0.
     */
    private int week;
    private int year;

    public int getIsStockRaise() {
        return isStockRaise;
    }

    public void setIsStockRaise(int isStockRaise) {
        this.isStockRaise = isStockRaise;
    }

    public int getIsStockMoneyRaise() {
        return isStockMoneyRaise;
    }

    public void setIsStockMoneyRaise(int isStockMoneyRaise) {
        this.isStockMoneyRaise = isStockMoneyRaise;
    }

    public int getIsDMSRaise() {
        return isDMSRaise;
    }

    public void setIsDMSRaise(int isDMSRaise) {
        this.isDMSRaise = isDMSRaise;
    }

    public double getAbleSellDay() {
        return ableSellDay;
    }

    public void setAbleSellDay(double ableSellDay) {
        this.ableSellDay = ableSellDay;
    }

    public double getDms() {
        return dms;
    }

    public void setDms(double dms) {
        this.dms = dms;
    }

    public double getInventoryAmount() {
        return inventoryAmount;
    }

    public void setInventoryAmount(double inventoryAmount) {
        this.inventoryAmount = inventoryAmount;
    }

    public double getInventoryCount() {
        return inventoryCount;
    }

    public void setInventoryCount(double inventoryCount) {
        this.inventoryCount = inventoryCount;
    }

    public double getNearReceiveDay() {
        return nearReceiveDay;
    }

    public void setNearReceiveDay(double nearReceiveDay) {
        this.nearReceiveDay = nearReceiveDay;
    }

    public double getReceiveCount() {
        return receiveCount;
    }

    public void setReceiveCount(double receiveCount) {
        this.receiveCount = receiveCount;
    }

    public double getUnableSellDay() {
        return unableSellDay;
    }

    public void setUnableSellDay(double unableSellDay) {
        this.unableSellDay = unableSellDay;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
