/*
 * Carries one feedback for a product, including its type, remark, amounts and attachments. The
 * class and its nested attachment type both implement Serializable, so the whole request can go
 * into an Intent or Bundle, provided the attachment list instance is serializable too.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Saves or submits a goods feedback.
 */
public class FeedbackSaveRequest implements Serializable {
    private String id;
    private String productCode;
    private String productName;
    private String productUnit;
    /**
     * The type's code and name are separate fields, and nothing here keeps them matching.
     */
    private String feedbackTypeCode;
    private String feedbackTypeName;
    private String feedbackRemark;
    /**
     * Stored as a double so fractional amounts fit; it is 0.0 until set.
     */
    private double applyCount;
    /**
     * Public with no accessors, like feedbackProportion below, so both are set on the field
     * directly.
     */
    public double arrivalCount;
    /**
     * A whole number with no range check here.
     */
    public int feedbackProportion;
    private List<AttachmentReqVOSBean> attachmentReqVOS;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getFeedbackRemark() {
        return feedbackRemark;
    }

    public void setFeedbackRemark(String feedbackRemark) {
        this.feedbackRemark = feedbackRemark;
    }

    public double getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(double applyCount) {
        this.applyCount = applyCount;
    }

    public List<AttachmentReqVOSBean> getAttachmentReqVOS() {
        return attachmentReqVOS;
    }

    public void setAttachmentReqVOS(List<AttachmentReqVOSBean> attachmentReqVOS) {
        this.attachmentReqVOS = attachmentReqVOS;
    }

    /**
     * One attachment held as a single string; it is Serializable so the list inside the request
     * can be serialized with it.
     */
    public static class AttachmentReqVOSBean implements Serializable {
        private String attachment;

        public String getAttachment() {
            return attachment;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }
    }
}
