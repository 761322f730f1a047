/*
 * Holds one audit record: the auditor's name and number, the opinion given, the audit time as a
 * string, the purchasing organization and a numeric id. The fields are package-private, with plain
 * getters and setters and no checks, so any value, including null strings, is stored as given.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal.bean;

public class AbnormalRecordBean {

    String auditByName;
    String auditByNumber;
    String auditOpinion;
    String auditTime;
    /**
     * Primitive long, so an id that was never set reads as 0 rather than null.
     */
    long id;
    String purchaseOrganization;

    public String getAuditByName() {
        return auditByName;
    }

    public void setAuditByName(String auditByName) {
        this.auditByName = auditByName;
    }

    public String getAuditByNumber() {
        return auditByNumber;
    }

    public void setAuditByNumber(String auditByNumber) {
        this.auditByNumber = auditByNumber;
    }

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getPurchaseOrganization() {
        return purchaseOrganization;
    }

    public void setPurchaseOrganization(String purchaseOrganization) {
        this.purchaseOrganization = purchaseOrganization;
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
