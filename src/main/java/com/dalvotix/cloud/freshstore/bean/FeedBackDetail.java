package com.dalvotix.cloud.freshstore.bean;

import java.io.Serializable;

public class FeedBackDetail implements Serializable {
    private String userType;
    private String time;
    private String feedbackType;
    private String content;
    private String imagePathList;

    public String getUserType() {
        return userType;
    }

    public String getTime() {
        return time;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public String getContent() {
        return content;
    }

    public String getImagePathList() {
        return imagePathList;
    }
}
