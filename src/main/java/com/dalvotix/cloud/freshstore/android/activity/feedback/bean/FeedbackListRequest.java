/*
 * Query for one page of feedback. Page, size and status are primitives, so all three are 0 until
 * set.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback.bean;

/**
 * Paging and tab (status) of the feedback list.
 */
public class FeedbackListRequest {
    private int page;
    private int size;
    /**
     * A single status value per request, so each tab is fetched with its own request.
     */
    private int status;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
