/*
 * Holds one report row as read for the list: its identity and location, two status pairs, quantity
 * and amount totals, and image URLs. These are plain fields with getters and setters and no logic.
 * Numbers default to 0 and objects to null when the data leaves them out.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.bean;

import java.util.List;

/**
 * One submitted cost report (报单) in the report list.
 */
public class MyReportNewBean {
    private String intentionOrderNo;
    private String locationCode;
    private String locationName;
    /**
     * Each status comes twice: an int code that suits comparisons, and a name that is text ready
     * to show. Branching on the code avoids depending on display wording.
     */
    private int status;
    private String statusName;
    private int auditStatus;
    private String auditStatusName;
    /**
     * The quantity and purchase totals sit beside a separate audit pair, so the two sets of
     * figures are kept apart and can differ for one report. As doubles, a 0 cannot tell an unset
     * total from a real zero.
     */
    private double productTotalQty;
    private double purchaseTotal;
    /**
     * The audit totals are doubles with the same rounding caveat as any money sum. Read them from
     * these fields rather than deriving them from the totals above.
     */
    private double auditTotalQty;
    private double auditTotalAmount;
    /**
     * May be null or empty when a report has no images, so check it before taking the first
     * element.
     */
    private List<String> mainImageUrls;

    public String getIntentionOrderNo() {
        return intentionOrderNo;
    }

    public void setIntentionOrderNo(String intentionOrderNo) {
        this.intentionOrderNo = intentionOrderNo;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    public double getProductTotalQty() {
        return productTotalQty;
    }

    public void setProductTotalQty(double productTotalQty) {
        this.productTotalQty = productTotalQty;
    }

    public double getPurchaseTotal() {
        return purchaseTotal;
    }

    public void setPurchaseTotal(double purchaseTotal) {
        this.purchaseTotal = purchaseTotal;
    }

    public double getAuditTotalQty() {
        return auditTotalQty;
    }

    public void setAuditTotalQty(double auditTotalQty) {
        this.auditTotalQty = auditTotalQty;
    }

    public double getAuditTotalAmount() {
        return auditTotalAmount;
    }

    public void setAuditTotalAmount(double auditTotalAmount) {
        this.auditTotalAmount = auditTotalAmount;
    }

    public List<String> getMainImageUrls() {
        return mainImageUrls;
    }

    public void setMainImageUrls(List<String> mainImageUrls) {
        this.mainImageUrls = mainImageUrls;
    }
}
