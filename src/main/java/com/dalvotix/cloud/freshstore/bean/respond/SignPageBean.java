/*
 * Read-only sign-in page data: a nick name, a head image, a sign time held as a long, and a sign
 * count. None of the fields has a setter.
 */
package com.dalvotix.cloud.freshstore.bean.respond;

import java.io.Serializable;

public class SignPageBean implements Serializable {
    private String nickName;
    private long signTime;
    private String headImage;
    private int signCount;

    public String getNickName() {
        return nickName;
    }

    public long getSignTime() {
        return signTime;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getSignCount() {
        return signCount;
    }
}
