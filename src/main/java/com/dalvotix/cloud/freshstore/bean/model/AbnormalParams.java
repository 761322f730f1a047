/*
 * Gathers an abnormal feedback's type, content and image paths, all Strings with setters only;
 * feedbackType is a String here, while FeedBackDetail keeps it as an int.
 */
package com.dalvotix.cloud.freshstore.bean.model;

import java.io.Serializable;

public class AbnormalParams implements Serializable {
    private String feedbackType;
    private String content;
    private String imagePathList;

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImagePathList(String imagePathList) {
        this.imagePathList = imagePathList;
    }
}
