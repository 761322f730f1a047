/*
 * Holds the details of one feedback record: product, applicant, apply time and count, status code
 * and name, feedback type, flow and process identifiers, node, audit result, supplier, counts and
 * a list of attachments. Most fields are private with a getter and setter. The three public fields
 * applyOrderNo, arrivalCount and feedbackProportion have no accessors and are read and written
 * directly. Counts and the proportion are kept as Strings, so any arithmetic on them needs parsing
 * first.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback.bean;

import java.util.List;

/**
 * Instances are plain mutable holders; nothing here checks or normalises values, and numeric
 * primitives start at 0 rather than null when never set.
 */
public class FeedbackDetailBean {

    private long id;
    private String productCode;
    private String productName;
    private String productUnit;
    private String applyByName;
    private String applyByNumber;
    private String applyTime;
    private String feedbackRemark;
    /**
     * A String, not a number, so an empty or non-numeric value passes through unchanged.
     */
    private String applyCount;
    /**
     * Primitive int status that defaults to 0 when never set; the matching display text is kept
     * apart in feedbackStatusName and the two are never synced here.
     */
    private int feedbackStatus;
    private String feedbackStatusName;
    private String feedbackTypeCode;
    private String feedbackTypeName;
    private String flowName;
    private String processId;
    private String formInstanceId;
    private String auditRemark;
    private String auditResultName;
    private String auditResultCode;

    //供应商
    private String supplierCode;
    private String supplierName;

    /**
     * Kept as a String here but as a long in FeedbackAgreeRequest.
     */
    private String auditCount;

    private String nodeId;

    /**
     * Public with no getter or setter, unlike the fields above, so code reaches these three
     * directly.
     */
    public String applyOrderNo;//反馈单号
    public String arrivalCount;//到货数量
    public String feedbackProportion;//反馈比例

    /**
     * Reads viewStatus, which is declared further down; Java allows a field to be used before its
     * declaration inside methods.
     */
    public int getViewStatus() {
        return viewStatus;
    }

    public void setViewStatus(int viewStatus) {
        this.viewStatus = viewStatus;
    }

    /**
     * Primitive int, so it reads 0 until setViewStatus is called.
     */
    private int viewStatus;

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getAuditResultName() {
        return auditResultName;
    }

    public void setAuditResultName(String auditResultName) {
        this.auditResultName = auditResultName;
    }

    /**
     * Stays null until setAttachments is called, so callers of getAttachments must handle null as
     * well as an empty list.
     */
    private List<AttachmentsBean> attachments;

    public String getAuditResultCode() {
        return auditResultCode;
    }

    public void setAuditResultCode(String auditResultCode) {
        this.auditResultCode = auditResultCode;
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

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public String getApplyByName() {
        return applyByName;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getFormInstanceId() {
        return formInstanceId;
    }

    public void setFormInstanceId(String formInstanceId) {
        this.formInstanceId = formInstanceId;
    }

    public void setApplyByName(String applyByName) {
        this.applyByName = applyByName;
    }

    public String getApplyByNumber() {
        return applyByNumber;
    }

    public void setApplyByNumber(String applyByNumber) {
        this.applyByNumber = applyByNumber;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getFeedbackRemark() {
        return feedbackRemark;
    }

    public void setFeedbackRemark(String feedbackRemark) {
        this.feedbackRemark = feedbackRemark;
    }

    public int getFeedbackStatus() {
        return feedbackStatus;
    }

    public void setFeedbackStatus(int feedbackStatus) {
        this.feedbackStatus = feedbackStatus;
    }

    public String getFeedbackStatusName() {
        return feedbackStatusName;
    }

    public String getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(String applyCount) {
        this.applyCount = applyCount;
    }

    public String getAuditCount() {
        return auditCount;
    }

    public void setAuditCount(String auditCount) {
        this.auditCount = auditCount;
    }

    public void setFeedbackStatusName(String feedbackStatusName) {
        this.feedbackStatusName = feedbackStatusName;
    }

    public String getFeedbackTypeCode() {
        return feedbackTypeCode;
    }

    public void setFeedbackTypeCode(String feedbackTypeCode) {
        this.feedbackTypeCode = feedbackTypeCode;
    }

    public String getFeedbackTypeName() {
        return feedbackTypeName;
    }

    public void setFeedbackTypeName(String feedbackTypeName) {
        this.feedbackTypeName = feedbackTypeName;
    }

    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it change this bean's
     * attachments too.
     */
    public List<AttachmentsBean> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachmentsBean> attachments) {
        this.attachments = attachments;
    }

    /**
     * Static nested, so each attachment holds no reference to an outer FeedbackDetailBean and can
     * be created on its own.
     */
    public static class AttachmentsBean {
        private String attachment;
        private int attachmentType;
        /**
         * An int id here, while the outer record's id is a long.
         */
        private int id;

        public String getAttachment() {
            return attachment;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        public int getAttachmentType() {
            return attachmentType;
        }

        public void setAttachmentType(int attachmentType) {
            this.attachmentType = attachmentType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
