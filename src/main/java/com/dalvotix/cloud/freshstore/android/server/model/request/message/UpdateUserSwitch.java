/*
 * Request bean that pairs an on/off status with a small-category code. Both are primitive ints, so
 * each reads as 0 until a setter assigns it.
 */
package com.dalvotix.cloud.freshstore.android.server.model.request.message;

public class UpdateUserSwitch {

    private int onOffStatus;
    private int smallCategoryCode;

    public int getOnOffStatus() {
        return onOffStatus;
    }

    public void setOnOffStatus(int onOffStatus) {
        this.onOffStatus = onOffStatus;
    }

    public int getSmallCategoryCode() {
        return smallCategoryCode;
    }

    public void setSmallCategoryCode(int smallCategoryCode) {
        this.smallCategoryCode = smallCategoryCode;
    }
}
