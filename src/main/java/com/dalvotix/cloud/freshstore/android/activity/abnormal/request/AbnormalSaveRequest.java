/*
 * Serializable holder for five String values: the auditor's name and number, the latest audit
 * time, an audit remark and an id. There is no logic; each plain getter and setter stores or
 * returns its field without checking it, so any value may be null.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal.request;

import java.io.Serializable;

/**
 * Implements Serializable so instances can be passed as serialized objects; every field is a
 * String, so nothing else needs to be serializable.
 */
public class AbnormalSaveRequest implements Serializable{
    /**
     * auditByName
     */
    private String auditByName;
    /**
     * auditByNumber
     */
    private String auditByNumber;
    /**
     * auditLatestTime
     */
    private String auditLatestTime;
    /**
     * auditRemark
     */
    private String auditRemark;
    /**
     * id
     */
    private String id;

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

    public String getAuditLatestTime() {
        return auditLatestTime;
    }

    /**
     * The time is kept as an unparsed String, so its format is whatever the caller supplies.
     */
    public void setAuditLatestTime(String auditLatestTime) {
        this.auditLatestTime = auditLatestTime;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


}
