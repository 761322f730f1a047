/*
 * Serializable holder of a bank card number, bank info and valid date, with request id, code and
 * message strings.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.bean;

import java.io.Serializable;

public class BankBean implements Serializable {
    public String validDate;
    public String bankInfo;
    public String requestId;
    public String cardNo;
    public String code;
    public String message;
}
