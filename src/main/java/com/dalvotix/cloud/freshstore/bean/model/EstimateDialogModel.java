/*
 * Holds four text values, each with a getter and setter: a surplus number, a limit number, a limit
 * flag and a unit.
 */
package com.dalvotix.cloud.freshstore.bean.model;

public class EstimateDialogModel {
    private String surplusNum;
    private String limitNum;
    /**
     * Text rather than boolean, so callers must compare its content themselves; it may also be
     * null or empty.
     */
    private String isLimit;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    private String unit;
    public String getSurplusNum() {
        return surplusNum;
    }

    public void setSurplusNum(String surplusNum) {
        this.surplusNum = surplusNum;
    }

    public String getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }

    public String getIsLimit() {
        return isLimit;
    }

    public void setIsLimit(String isLimit) {
        this.isLimit = isLimit;
    }
}
