/*
 * Pairs a bank name with a bank code; both have getters only and stay null unless deserialization
 * or reflection fills them.
 */
package com.dalvotix.cloud.freshstore.bean.respond.store;

import java.io.Serializable;

public class BankInfoBean implements Serializable {
    private String bankName;
    private String bankCode;

    public String getBankName() {
        return bankName;
    }

    public String getBankCode() {
        return bankCode;
    }
}
