/*
 * Holds one telephone String for a reset-password SMS request. The field has no access modifier,
 * so classes in the same package can also read or write it directly.
 */
package com.dalvotix.cloud.freshstore.bean.request.store;

public class ReqSendResetPwdSMSCodeVO {
    String telephone;

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
