/*
 * A Serializable holder of an order's header fields and its product lines, read and written only
 * through plain getters and setters that check nothing. Serializing it also serializes
 * productList, which is why its element type StockAllotProductBean is Serializable as well. Unset
 * fields keep Java defaults: null for the strings and the list, false for isApplyOrder and 0.0 for
 * the two amounts.
 */
package com.dalvotix.freshstore.store.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A stock adjustment order with its product lines.
 */
public class StockAllotDetailBean implements Serializable {
    private String orderNo;
    private String orderCreateTime;
    private String processState;
    private String purchaseGroupCode;
    private String purchaseGroupName;
    /**
     * The getter is named isIsApplyOrder, so bean introspection still finds the property under the
     * field's own name, isApplyOrder.
     */
    private boolean isApplyOrder;
    private double oldInventorySum;
    private double adjustmentAmount;
    /**
     * Null until set, so callers must check it before looping over the lines.
     */
    private List<StockAllotProductBean> productList;
    private String auditUserName;
    private String rejectReason;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public String getProcessState() {
        return processState;
    }

    public void setProcessState(String processState) {
        this.processState = processState;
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

    /** Whether a purchase order is made from this adjustment. */
    public boolean isIsApplyOrder() {
        return isApplyOrder;
    }

    public void setIsApplyOrder(boolean isApplyOrder) {
        this.isApplyOrder = isApplyOrder;
    }

    public double getOldInventorySum() {
        return oldInventorySum;
    }

    public void setOldInventorySum(double oldInventorySum) {
        this.oldInventorySum = oldInventorySum;
    }

    public double getAdjustmentAmount() {
        return adjustmentAmount;
    }

    public void setAdjustmentAmount(double adjustmentAmount) {
        this.adjustmentAmount = adjustmentAmount;
    }

    /**
     * Returns the stored list itself, so changes made through it change this order's lines.
     */
    public List<StockAllotProductBean> getProductList() {
        return productList;
    }

    /**
     * Keeps the given list, not a copy, so later changes by the caller show here too.
     */
    public void setProductList(List<StockAllotProductBean> productList) {
        this.productList = productList;
    }

    /** Who rejected the order (state 20). */
    public String getAuditUserName() {
        return auditUserName;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }
}
