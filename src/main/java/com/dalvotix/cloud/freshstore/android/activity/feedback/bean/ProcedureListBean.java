/*
 * One step of an approval record: the node, the action taken, the handler, the time and the note.
 * All five are text as received, so the time is never parsed here.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback.bean;

/**
 * One step of a feedback's approval record.
 */
public class ProcedureListBean {
    private String factNodeName;
    private String actionName;
    private String handlerName;
    /**
     * Kept as a string, so sorting steps by it compares text, not times.
     */
    private String createTime;
    private String auditNote;

    public String getFactNodeName() {
        return factNodeName;
    }

    public void setFactNodeName(String factNodeName) {
        this.factNodeName = factNodeName;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAuditNote() {
        return auditNote;
    }

    public void setAuditNote(String auditNote) {
        this.auditNote = auditNote;
    }
}
