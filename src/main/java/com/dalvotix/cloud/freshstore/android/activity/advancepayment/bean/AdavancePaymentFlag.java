/*
 * Wraps a single String flag with a getter and setter; it stays null until set, and nothing here
 * compares it.
 */
package com.dalvotix.cloud.freshstore.android.activity.advancepayment.bean;

/**
 * Whether the advance-payment entry is open to this user ("1") or not ("0").
 */
public class AdavancePaymentFlag {
    private String flag;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
