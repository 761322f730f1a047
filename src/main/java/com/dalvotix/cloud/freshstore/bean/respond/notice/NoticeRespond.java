/*
 * Holds one notice: an int type, a title, content, an author, an address name and a long creation
 * time, each behind a plain getter and setter.
 */
package com.dalvotix.cloud.freshstore.bean.respond.notice;

import java.io.Serializable;

public class NoticeRespond implements Serializable {
    /**
     * type and createdTime are primitives and read 0 when never set, while the string fields read
     * null, so a missing type looks the same as a type of 0.
     */
    private int type;
    private String title;
    private long createdTime;
    private String content;
    private String createdBy;
    private String addressName;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }
}
