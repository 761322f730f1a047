/*
 * Bank entry exposed through ISeach: name and code map to bankName and bankCode, and getType
 * returns a fixed label.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.bean;

public class BankBeanCNPS implements ISeach {
    public String bankName;
    public String bankCode;
    @Override
    public String getName() {
        return bankName;
    }

    @Override
    public String getCode() {
        return bankCode;
    }

    @Override
    public String getType() {
        return "联行号";
    }
}
