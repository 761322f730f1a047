/*
 * Mutable data holder of seven text fields and one integer. Each field has a plain getter and
 * setter pair with no checks or conversion, so values are stored exactly as given, null and empty
 * strings included.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf.bean;

public class AbandonRequest {

    private  String  abandonReason  ;
    private String  applyOrderNo ;
    private String  approveData ;
    private String  handler ;
    private String  handlerByName ;
    private String  processId ;
    /**
     * Because it is a primitive, source reads as 0 until it is set, while the text fields read as
     * null.
     */
    private int source ;
    private String  templateId ;

    public String getAbandonReason() {
        return abandonReason;
    }

    public void setAbandonReason(String abandonReason) {
        this.abandonReason = abandonReason;
    }

    public String getApplyOrderNo() {
        return applyOrderNo;
    }

    public void setApplyOrderNo(String applyOrderNo) {
        this.applyOrderNo = applyOrderNo;
    }

    public String getApproveData() {
        return approveData;
    }

    public void setApproveData(String approveData) {
        this.approveData = approveData;
    }

    public String getHandler() {
        return handler;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public String getHandlerByName() {
        return handlerByName;
    }

    public void setHandlerByName(String handlerByName) {
        this.handlerByName = handlerByName;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
}
