/*
 * Carries the fields of a feedback submission about a display space: task and business codes, a
 * numeric business type, display combination and space codes, shelves section number, author, and
 * the feedback text and type. There are only plain getters and setters, so unset strings stay null
 * and businessType stays 0.
 */
package com.dalvotix.cloud.freshstore.android.activity.modular.bean;

public class ModularFeedbackRequest {

    private String taskCode;

    private String businessCode;
    /**
     * Kept as an int while feedbackType is a String, so an unset business type reads as 0 rather
     * than null.
     */
    private int businessType;
    private String displayCombinationCode;
    private String createdBy;
    private String feedbackDesc;
    private String feedbackType;
    private String shelvesSectionNumber;
    private String spaceDisplayCode;

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getDisplayCombinationCode() {
        return displayCombinationCode;
    }

    public void setDisplayCombinationCode(String displayCombinationCode) {
        this.displayCombinationCode = displayCombinationCode;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getFeedbackDesc() {
        return feedbackDesc;
    }

    public void setFeedbackDesc(String feedbackDesc) {
        this.feedbackDesc = feedbackDesc;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getShelvesSectionNumber() {
        return shelvesSectionNumber;
    }

    public void setShelvesSectionNumber(String shelvesSectionNumber) {
        this.shelvesSectionNumber = shelvesSectionNumber;
    }

    public String getSpaceDisplayCode() {
        return spaceDisplayCode;
    }

    public void setSpaceDisplayCode(String spaceDisplayCode) {
        this.spaceDisplayCode = spaceDisplayCode;
    }
}
