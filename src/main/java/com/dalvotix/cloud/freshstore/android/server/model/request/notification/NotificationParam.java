/*
 * Mutable notification request holding a type code, subject and content, two boolean flags,
 * picture URLs and purchase group and organisation strings. Accessors pass values through
 * unchanged, and toString renders every field for logging.
 */
package com.dalvotix.cloud.freshstore.android.server.model.request.notification;

import java.util.List;

public class NotificationParam {
    /**
     * A primitive int, so an unset type reads as 0 and cannot be told apart from an explicit 0.
     */
    private int notificationType;
    private String subject;
    private String content;
    /**
     * The primitive booleans default to false, so a flag the caller never sets is sent as false
     * rather than left out.
     */
    private boolean receiptFlag;
    private boolean feedbackFlag;
    /**
     * The list is stored and returned by reference, not copied.
     */
    private List<String> picUrls;
    private String purchaseGroup;
    private String purchaseOrg;

    public int getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isReceiptFlag() {
        return receiptFlag;
    }

    public void setReceiptFlag(boolean receiptFlag) {
        this.receiptFlag = receiptFlag;
    }

    public boolean isFeedbackFlag() {
        return feedbackFlag;
    }

    public void setFeedbackFlag(boolean feedbackFlag) {
        this.feedbackFlag = feedbackFlag;
    }

    public List<String> getPicUrls() {
        return picUrls;
    }

    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
    }

    public String getPurchaseGroup() {
        return purchaseGroup;
    }

    public void setPurchaseGroup(String purchaseGroup) {
        this.purchaseGroup = purchaseGroup;
    }

    public String getPurchaseOrg() {
        return purchaseOrg;
    }

    public void setPurchaseOrg(String purchaseOrg) {
        this.purchaseOrg = purchaseOrg;
    }

    /**
     * String fields are wrapped in single quotes, so a null subject prints as 'null'. The picUrls
     * list is rendered through its own toString, e.g. [a, b].
     */
    @Override
    public String toString() {
        return "NotificationParam{" +
                "notificationType=" + notificationType +
                ", subject='" + subject + '\'' +
                ", content='" + content + '\'' +
                ", receiptFlag=" + receiptFlag +
                ", feedbackFlag=" + feedbackFlag +
                ", picUrls=" + picUrls +
                ", purchaseGroup='" + purchaseGroup + '\'' +
                ", purchaseOrg='" + purchaseOrg + '\'' +
                '}';
    }
}
