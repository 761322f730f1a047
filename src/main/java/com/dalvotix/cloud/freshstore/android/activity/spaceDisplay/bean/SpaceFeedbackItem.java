/*
 * One feedback entry, held as a type name, a description and a creation time, all kept as text.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean;

/**
 * One feedback on a display task.
 */
public class SpaceFeedbackItem {
    private String feedbackTypeName;
    private String feedbackDesc;
    /**
     * createdTime is a String here, unlike the long createdTime of StockListBean, so turning it
     * into a Date needs parsing first.
     */
    private String createdTime;

    public String getFeedbackTypeName() {
        return feedbackTypeName;
    }

    public void setFeedbackTypeName(String feedbackTypeName) {
        this.feedbackTypeName = feedbackTypeName;
    }

    public String getFeedbackDesc() {
        return feedbackDesc;
    }

    public void setFeedbackDesc(String feedbackDesc) {
        this.feedbackDesc = feedbackDesc;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }
}
