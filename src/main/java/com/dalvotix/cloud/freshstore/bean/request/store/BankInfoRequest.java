/*
 * Carries one bank name as a request value. Its accessors store and return the name unchanged.
 */
package com.dalvotix.cloud.freshstore.bean.request.store;

import java.io.Serializable;

public class BankInfoRequest implements Serializable {
    private String bankName;

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankName() {
        return bankName;
    }
}
