/*
 * Holds the detail of a feedback entry: type, user type, time, content and image paths, with only
 * feedbackType writable.
 */
package com.dalvotix.cloud.freshstore.bean;

import java.io.Serializable;

public class FeedBackDetail implements Serializable {
    private int feedbackType;
    private String userType;
    private String time;
    private String content;
    /**
     * One String despite the name.
     */
    private String imagePathList;

    public int getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(int feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getUserType() {
        return userType;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public String getImagePathList() {
        return imagePathList;
    }
}
