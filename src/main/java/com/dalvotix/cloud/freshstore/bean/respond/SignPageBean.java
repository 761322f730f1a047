package com.dalvotix.cloud.freshstore.bean.respond;

import java.io.Serializable;

public class SignPageBean implements Serializable {
    private String nickName;
    private String signTime;
    private String headImage;
    private int signCount;

    public String getNickName() {
        return nickName;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getSignCount() {
        return signCount;
    }
}
