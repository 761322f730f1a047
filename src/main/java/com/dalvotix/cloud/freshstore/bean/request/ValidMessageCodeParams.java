/*
 * Pairs an SMS code with a telephone number so the two can be checked together. Both are stored as
 * unvalidated Strings.
 */
package com.dalvotix.cloud.freshstore.bean.request;

import java.io.Serializable;

public class ValidMessageCodeParams implements Serializable {
    private String smsCode;
    private String telephone;

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
