/*
 * Holds the fields of a request that records an agreed or processed feedback audit: the record id,
 * form instance, feedback order number, audit remark, result code and name, supplier code and
 * name, and an audit count. It has only getters and setters, with no checks, so every value
 * arrives exactly as the caller sets it.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback.bean;

//反馈同意，或通过处理
public class FeedbackAgreeRequest {

    /**
     * Primitive long, so it reads 0 until set, never null; the String fields below read null until
     * set.
     */
    private long id;
    private String formInstanceId;
    private String applyOrderNo;//反馈单号
    private String auditRemark;
    private String auditResultCode;//反馈result code
    private String auditResultName;

    //供应商
    private String supplierCode;
    private String supplierName;

    /**
     * Held as a long here, while FeedbackDetailBean keeps its auditCount as a String, so copying
     * between the two needs a conversion and a plan for text that is not a number.
     */
    private long auditCount;

    public String getApplyOrderNo() {
        return applyOrderNo;
    }

    public void setApplyOrderNo(String applyOrderNo) {
        this.applyOrderNo = applyOrderNo;
    }

    public long getAuditCount() {
        return auditCount;
    }

    public void setAuditCount(long auditCount) {
        this.auditCount = auditCount;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public String getAuditResultCode() {
        return auditResultCode;
    }

    public void setAuditResultCode(String auditResultCode) {
        this.auditResultCode = auditResultCode;
    }

    public String getAuditResultName() {
        return auditResultName;
    }

    public void setAuditResultName(String auditResultName) {
        this.auditResultName = auditResultName;
    }

    public String getFormInstanceId() {
        return formInstanceId;
    }

    public void setFormInstanceId(String formInstanceId) {
        this.formInstanceId = formInstanceId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
}
