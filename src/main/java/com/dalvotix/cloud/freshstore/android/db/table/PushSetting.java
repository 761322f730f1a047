/*
 * Plain greenDAO entity holding one push setting: a userId, an smsId, a refType and an isOpen flag
 * stored as an int. Its values are set through either constructor or the getter/setter pairs.
 */
package com.dalvotix.cloud.freshstore.android.db.table;

import org.greenrobot.greendao.annotation.Entity;

/**
 * 推送设置
 */
@Entity
public class PushSetting {

    /**
     * 用户ID
     */
    private String userId;

    /**
     * 推送ID
     */
    private String smsId;

    /**
     * 推送类型
     */
    private String refType;

    /**
     * 是否打开
     */
    private int isOpen;

    /**
     * Fills every field at once. The no-arg constructor below leaves the strings null and isOpen
     * at 0.
     */
    public PushSetting(String userId, String smsId, String refType, int isOpen) {
        this.userId = userId;
        this.smsId = smsId;
        this.refType = refType;
        this.isOpen = isOpen;
    }

    /**
     * Leaves every string null and isOpen at 0, so the values must then come through the setters.
     */
    public PushSetting() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSmsId() {
        return smsId;
    }

    public void setSmsId(String smsId) {
        this.smsId = smsId;
    }

    public String getRefType() {
        return refType;
    }

    public void setRefType(String refType) {
        this.refType = refType;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }
}
