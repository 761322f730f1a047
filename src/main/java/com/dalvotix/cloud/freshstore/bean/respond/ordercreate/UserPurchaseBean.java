/*
 * Pairs a user id, a long that defaults to 0, with quayIds held as one String; both fields have
 * package access.
 */
package com.dalvotix.cloud.freshstore.bean.respond.ordercreate;

public class UserPurchaseBean {
    String quayIds;
    long userId;
    public String getQuayIds() {
        return quayIds;
    }

    public void setQuayIds(String quayIds) {
        this.quayIds = quayIds;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
