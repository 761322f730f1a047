/*
 * Pairs a value code with its description text. Both are plain strings with no checks and stay
 * null until set.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback.bean;

/**
 * One feedback type of the dictionary.
 */
public class FeedbackTypeBean {
    private String valueCode;
    private String valueDesc;

    public String getValueCode() {
        return valueCode;
    }

    public void setValueCode(String valueCode) {
        this.valueCode = valueCode;
    }

    public String getValueDesc() {
        return valueDesc;
    }

    public void setValueDesc(String valueDesc) {
        this.valueDesc = valueDesc;
    }
}
