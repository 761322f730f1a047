package com.dalvotix.cloud.freshstore.bean.respond.notice;

import java.io.Serializable;

public class NoticeRespond implements Serializable {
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
}
