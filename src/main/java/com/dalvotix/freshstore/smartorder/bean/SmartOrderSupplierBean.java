/*
 * Carries one supplier heading of the smart-order cart as plain properties. The empty constructor
 * leaves every field null and isCheck false; the three-argument one sets mode, code and name but
 * still leaves isCheck false, so the checked state only changes through setCheck. Nothing here
 * links isCheck to the supplier's goods, so code that checks or unchecks items must keep it in
 * step.
 */
package com.dalvotix.freshstore.smartorder.bean;

/**
 * A supplier heading of the smart-order cart: its code, name and delivery mode, and whether all
 * its goods are checked.
 */
public class SmartOrderSupplierBean {
    private String logisticsMode;
    private String code;
    private String name;
    private boolean isCheck;

    public SmartOrderSupplierBean() {
    }

    public SmartOrderSupplierBean(String logisticsMode, String code, String name) {
        this.logisticsMode = logisticsMode;
        this.code = code;
        this.name = name;
    }

    public String getLogisticsMode() {
        return logisticsMode;
    }

    public void setLogisticsMode(String logisticsMode) {
        this.logisticsMode = logisticsMode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
