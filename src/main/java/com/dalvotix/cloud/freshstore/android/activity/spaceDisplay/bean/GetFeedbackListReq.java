/*
 * Paged query for feedback on display tasks, filtered by business type, a display code, and lists
 * of business and task codes.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean;

import java.util.List;

/**
 * Query of the feedback given on a display (space) task.
 */
public class GetFeedbackListReq {
    /**
     * page, size and businessType read 0 until set.
     */
    private int page;
    private int size;
    private int businessType;
    private String spaceDisplayCode;
    /**
     * businessCodes and taskCodes have no initializer, so they stay null rather than empty unless
     * a list is set. The setter stores the caller's own list, so later changes to that list show
     * up in the request.
     */
    private List<String> businessCodes;
    private List<String> taskCodes;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getSpaceDisplayCode() {
        return spaceDisplayCode;
    }

    public void setSpaceDisplayCode(String spaceDisplayCode) {
        this.spaceDisplayCode = spaceDisplayCode;
    }

    public List<String> getBusinessCodes() {
        return businessCodes;
    }

    public void setBusinessCodes(List<String> businessCodes) {
        this.businessCodes = businessCodes;
    }

    public List<String> getTaskCodes() {
        return taskCodes;
    }

    public void setTaskCodes(List<String> taskCodes) {
        this.taskCodes = taskCodes;
    }
}
