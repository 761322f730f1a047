package com.dalvotix.cloud.freshstore.bean.request;

import java.io.Serializable;

public class ReplyContentParams implements Serializable {
    private int isReplied;
    private String repliedBy;
    private String repliedDetail;

    public void setIsReplied(int isReplied) {
        this.isReplied = isReplied;
    }

    public void setRepliedBy(String repliedBy) {
        this.repliedBy = repliedBy;
    }

    public void setRepliedDetail(String repliedDetail) {
        this.repliedDetail = repliedDetail;
    }
}
