/*
 * Holds the detail of one abnormal product as plain fields: figures that arrive as Strings, an int
 * isReturn, audit fields, and two nested lists, InventoryCountBean rows in inventoryCountVOS and
 * AbnormalRecordBean rows in opinionPageVOList. There is no logic; every getter returns what its
 * setter last stored, and nothing converts, validates or copies.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal.bean;

import java.util.List;

/**
 * The figures and handling record of one abnormal product.
 */
public class AbnormalProductDetailBean {
    private String productCode;
    private String productName;
    private String dms;
    private String purchaseLevel;
    private String logisticsMode;
    /**
     * The amount, counts and day figures from here down are Strings, not numbers, so any caller
     * doing arithmetic on them must parse them and handle null or non-numeric text itself.
     */
    private String inventoryAmount;
    private String inventoryCount;
    private String receiveCount;
    private String ableSellDay;
    private String unableSellDay;
    private String nearReceiveDay;
    private String exceptionCount;
    /**
     * isReturn is an int rather than a boolean; it reads 0 when never set, and this class gives no
     * meaning to any particular value.
     */
    private int isReturn;
    /**
     * The audit fields are separate Strings, so the times keep whatever text format they were set
     * with, and nothing here orders auditTime against auditLatestTime.
     */
    private String auditByName;
    private String auditTime;
    private String auditLatestTime;
    private String auditRemark;
    /**
     * Both lists are null until set, and the getters return the stored list itself, so changes
     * made through a returned list show up in this bean.
     */
    private List<InventoryCountBean> inventoryCountVOS;
    /**
     * Records keep the order of the list as it was set; nothing here sorts them.
     */
    private List<AbnormalRecordBean> opinionPageVOList;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getDms() {
        return dms;
    }

    public void setDms(String dms) {
        this.dms = dms;
    }

    public String getPurchaseLevel() {
        return purchaseLevel;
    }

    public void setPurchaseLevel(String purchaseLevel) {
        this.purchaseLevel = purchaseLevel;
    }

    public String getLogisticsMode() {
        return logisticsMode;
    }

    public void setLogisticsMode(String logisticsMode) {
        this.logisticsMode = logisticsMode;
    }

    public String getInventoryAmount() {
        return inventoryAmount;
    }

    public void setInventoryAmount(String inventoryAmount) {
        this.inventoryAmount = inventoryAmount;
    }

    public String getInventoryCount() {
        return inventoryCount;
    }

    public void setInventoryCount(String inventoryCount) {
        this.inventoryCount = inventoryCount;
    }

    public String getReceiveCount() {
        return receiveCount;
    }

    public void setReceiveCount(String receiveCount) {
        this.receiveCount = receiveCount;
    }

    public String getAbleSellDay() {
        return ableSellDay;
    }

    public void setAbleSellDay(String ableSellDay) {
        this.ableSellDay = ableSellDay;
    }

    public String getUnableSellDay() {
        return unableSellDay;
    }

    public void setUnableSellDay(String unableSellDay) {
        this.unableSellDay = unableSellDay;
    }

    public String getNearReceiveDay() {
        return nearReceiveDay;
    }

    public void setNearReceiveDay(String nearReceiveDay) {
        this.nearReceiveDay = nearReceiveDay;
    }

    public String getExceptionCount() {
        return exceptionCount;
    }

    public void setExceptionCount(String exceptionCount) {
        this.exceptionCount = exceptionCount;
    }

    public int getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(int isReturn) {
        this.isReturn = isReturn;
    }

    public String getAuditByName() {
        return auditByName;
    }

    public void setAuditByName(String auditByName) {
        this.auditByName = auditByName;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditLatestTime() {
        return auditLatestTime;
    }

    public void setAuditLatestTime(String auditLatestTime) {
        this.auditLatestTime = auditLatestTime;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    /**
     * Returns null when no list was set, so a caller that iterates it needs a null check.
     */
    public List<InventoryCountBean> getInventoryCountVOS() {
        return inventoryCountVOS;
    }

    public void setInventoryCountVOS(List<InventoryCountBean> inventoryCountVOS) {
        this.inventoryCountVOS = inventoryCountVOS;
    }

    public List<AbnormalRecordBean> getOpinionPageVOList() {
        return opinionPageVOList;
    }

    public void setOpinionPageVOList(List<AbnormalRecordBean> opinionPageVOList) {
        this.opinionPageVOList = opinionPageVOList;
    }
}
