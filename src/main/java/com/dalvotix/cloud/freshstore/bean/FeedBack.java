package com.dalvotix.cloud.freshstore.bean;

import java.io.Serializable;

public class FeedBack implements Serializable {
    private String time;
    private int status;
    private String feedbackType;
    private String id;

    public String getTime() {
        return time;
    }

    public int getStatus() {
        return status;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public String getId() {
        return id;
    }
}
