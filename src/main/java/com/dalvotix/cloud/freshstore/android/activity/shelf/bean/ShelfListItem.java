/*
 * Data row for one shelf entry of a store, holding firm, big and mid category, purchase group,
 * counts and widths as plain fields with getters and setters and no derived values. Every int and
 * double reads 0 when missing, so an entry with no devices looks the same as one whose count never
 * arrived.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf.bean;

/**
 * One shelf (display equipment) row of a store: category, purchase group, device count and audit state.
 */
public class ShelfListItem {
    private String firmCode;
    private String firmName;
    /**
     * Categories come at two levels, big and mid, each as a code and name pair; midCategoryCode
     * has the same name as the filter field in GetShelfListRequestBean.
     */
    private String bigCategoryCode;
    private String bigCategoryName;
    private String midCategoryCode;
    private String midCategoryName;
    private String purchaseGroupCode;
    private String purchaseGroupName;
    /**
     * equipmentCount and waitAuditCount are independent ints; nothing here keeps waitAuditCount
     * within equipmentCount.
     */
    private int equipmentCount;
    /**
     * auditStatus is an int code whose values are not defined in this class.
     */
    private int auditStatus;
    private int waitAuditCount;
    /**
     * standardWidth and maxLinearMeter are ints while shelvesEffectiveTotal is a double, so
     * int-only arithmetic on the first two drops fractions (7 / 2 gives 3); mix them in double to
     * keep the fraction.
     */
    private int standardWidth;
    private int maxLinearMeter;
    private double shelvesEffectiveTotal;
    /**
     * shopEqipmentType is spelled differently from shopEquipmentType in DeviceApplyOrderBean and
     * DeviceInfoRequest.DeviceInfoBean, so values must be copied across by hand. Renaming the
     * field would also rename the getter and setter that the rest of the program calls.
     */
    private String shopEqipmentType;

    public String getFirmCode() {
        return firmCode;
    }

    public void setFirmCode(String firmCode) {
        this.firmCode = firmCode;
    }

    public String getFirmName() {
        return firmName;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public String getBigCategoryCode() {
        return bigCategoryCode;
    }

    public void setBigCategoryCode(String bigCategoryCode) {
        this.bigCategoryCode = bigCategoryCode;
    }

    public String getBigCategoryName() {
        return bigCategoryName;
    }

    public void setBigCategoryName(String bigCategoryName) {
        this.bigCategoryName = bigCategoryName;
    }

    public String getMidCategoryCode() {
        return midCategoryCode;
    }

    public void setMidCategoryCode(String midCategoryCode) {
        this.midCategoryCode = midCategoryCode;
    }

    public String getMidCategoryName() {
        return midCategoryName;
    }

    public void setMidCategoryName(String midCategoryName) {
        this.midCategoryName = midCategoryName;
    }

    public String getPurchaseGroupCode() {
        return purchaseGroupCode;
    }

    public void setPurchaseGroupCode(String purchaseGroupCode) {
        this.purchaseGroupCode = purchaseGroupCode;
    }

    public String getPurchaseGroupName() {
        return purchaseGroupName;
    }

    public void setPurchaseGroupName(String purchaseGroupName) {
        this.purchaseGroupName = purchaseGroupName;
    }

    public int getEquipmentCount() {
        return equipmentCount;
    }

    public void setEquipmentCount(int equipmentCount) {
        this.equipmentCount = equipmentCount;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getWaitAuditCount() {
        return waitAuditCount;
    }

    public void setWaitAuditCount(int waitAuditCount) {
        this.waitAuditCount = waitAuditCount;
    }

    public int getStandardWidth() {
        return standardWidth;
    }

    public void setStandardWidth(int standardWidth) {
        this.standardWidth = standardWidth;
    }

    public int getMaxLinearMeter() {
        return maxLinearMeter;
    }

    public void setMaxLinearMeter(int maxLinearMeter) {
        this.maxLinearMeter = maxLinearMeter;
    }

    public double getShelvesEffectiveTotal() {
        return shelvesEffectiveTotal;
    }

    public void setShelvesEffectiveTotal(double shelvesEffectiveTotal) {
        this.shelvesEffectiveTotal = shelvesEffectiveTotal;
    }

    public String getShopEqipmentType() {
        return shopEqipmentType;
    }

    public void setShopEqipmentType(String shopEqipmentType) {
        this.shopEqipmentType = shopEqipmentType;
    }
}
