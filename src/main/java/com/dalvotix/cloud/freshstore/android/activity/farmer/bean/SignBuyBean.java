/*
 * Entry exposed through ISeach, whose code is userNumber and whose type is a fixed label. Name
 * starts as an empty string, userNumber as null.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.bean;

public class SignBuyBean implements ISeach {
    public String name ="";
    public String userNumber;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getCode() {
        return userNumber;
    }

    @Override
    public String getType() {
        return "签约采购人";
    }
}
