/*
 * Identifies the feedback to reject by two text ids and carries the remark to store with the
 * rejection.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback.bean;

/**
 * Rejects a feedback with a remark.
 */
public class FeedbackRejectRequest {
    private String id;
    private String formInstanceId;
    /**
     * Free text; nothing here requires it to be non-empty.
     */
    private String auditRemark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFormInstanceId() {
        return formInstanceId;
    }

    public void setFormInstanceId(String formInstanceId) {
        this.formInstanceId = formInstanceId;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }
}
