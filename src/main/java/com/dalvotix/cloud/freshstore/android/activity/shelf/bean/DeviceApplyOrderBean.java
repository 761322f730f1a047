/*
 * Holds one device apply order as getter and setter pairs with no logic, so every value is exactly
 * what the last setter or the deserializer stored. Primitive fields read 0 when never set, so an
 * absent audit status or section total cannot be told from a real zero, while the String fields
 * read null.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf.bean;

/**
 * Head of one device apply order.
 */
public class DeviceApplyOrderBean {
    private String applyOrderNo;
    private String applyByName;
    private String applyTime;
    private String auditNode;
    /**
     * auditStatus is an int code; no meaning is given to its values here, and a missing value
     * reads as 0.
     */
    private int auditStatus;
    private String awaitAuditByName;
    private String categoryCode;
    private String categoryName;
    /**
     * Both reasons are free text kept side by side; either stays null when never set.
     */
    private String modifyReason;
    private String rejectReason;
    private String processId;
    private String shopCode;
    private String shopName;
    /**
     * shopEquipmentType and oldShopEquipmentType hold the current and the old value of the same
     * setting next to each other, as do totalSectionNum and oldTotalSectionNum below; nothing here
     * checks that they differ.
     */
    private String shopEquipmentType;
    private String oldShopEquipmentType;
    /**
     * Section totals are doubles, so fractional counts such as 2.5 survive; compare them with a
     * tolerance rather than ==, because a sum such as 0.1 + 0.2 is not exactly 0.3.
     */
    private double totalSectionNum;
    private double oldTotalSectionNum;

    public String getApplyOrderNo() {
        return applyOrderNo;
    }

    public void setApplyOrderNo(String applyOrderNo) {
        this.applyOrderNo = applyOrderNo;
    }

    public String getApplyByName() {
        return applyByName;
    }

    public void setApplyByName(String applyByName) {
        this.applyByName = applyByName;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getAuditNode() {
        return auditNode;
    }

    public void setAuditNode(String auditNode) {
        this.auditNode = auditNode;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAwaitAuditByName() {
        return awaitAuditByName;
    }

    public void setAwaitAuditByName(String awaitAuditByName) {
        this.awaitAuditByName = awaitAuditByName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getModifyReason() {
        return modifyReason;
    }

    public void setModifyReason(String modifyReason) {
        this.modifyReason = modifyReason;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopEquipmentType() {
        return shopEquipmentType;
    }

    public void setShopEquipmentType(String shopEquipmentType) {
        this.shopEquipmentType = shopEquipmentType;
    }

    public String getOldShopEquipmentType() {
        return oldShopEquipmentType;
    }

    public void setOldShopEquipmentType(String oldShopEquipmentType) {
        this.oldShopEquipmentType = oldShopEquipmentType;
    }

    public double getTotalSectionNum() {
        return totalSectionNum;
    }

    public void setTotalSectionNum(double totalSectionNum) {
        this.totalSectionNum = totalSectionNum;
    }

    public double getOldTotalSectionNum() {
        return oldTotalSectionNum;
    }

    public void setOldTotalSectionNum(double oldTotalSectionNum) {
        this.oldTotalSectionNum = oldTotalSectionNum;
    }
}
