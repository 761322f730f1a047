/*
 * Plain data for one row of a feedback list. Most fields go through getters and setters, but two
 * are public fields with no accessors.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback.bean;

/**
 * One goods feedback (反馈) in a list tab.
 */
public class FeedBackListBean {
    /**
     * Primitive int, so it is 0 until set.
     */
    private int id;
    /**
     * Public and without accessors, so callers read and write the field directly.
     */
    public String applyOrderNo;
    private String applyTime;
    private String feedbackTypeName;
    private String feedbackStatusName;
    private String productCode;
    private String productName;
    /**
     * Kept as text here, while the save request holds its applyCount as a double. It is public
     * with no accessor.
     */
    public String applyCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getFeedbackTypeName() {
        return feedbackTypeName;
    }

    public void setFeedbackTypeName(String feedbackTypeName) {
        this.feedbackTypeName = feedbackTypeName;
    }

    public String getFeedbackStatusName() {
        return feedbackStatusName;
    }

    public void setFeedbackStatusName(String feedbackStatusName) {
        this.feedbackStatusName = feedbackStatusName;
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
}
