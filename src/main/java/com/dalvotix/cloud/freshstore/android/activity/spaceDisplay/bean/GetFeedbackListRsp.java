/*
 * Wraps one page of display-task feedback as a list of SpaceFeedbackItem, which stays null until
 * set.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean;

import java.util.List;

/**
 * A page of display-task feedback.
 */
public class GetFeedbackListRsp {
    private List<SpaceFeedbackItem> result;

    public List<SpaceFeedbackItem> getResult() {
        return result;
    }

    public void setResult(List<SpaceFeedbackItem> result) {
        this.result = result;
    }
}
