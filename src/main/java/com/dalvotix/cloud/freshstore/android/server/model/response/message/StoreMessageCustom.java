/*
 * Carries a single int notification type code with a getter and setter.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.message;

public class StoreMessageCustom {

    /**
     * Primitive int, so it reads 0 when unset.
     */
    private int notificationTypeCode;

    public int getNotificationTypeCode() {
        return notificationTypeCode;
    }

    public void setNotificationTypeCode(int notificationTypeCode) {
        this.notificationTypeCode = notificationTypeCode;
    }
}
