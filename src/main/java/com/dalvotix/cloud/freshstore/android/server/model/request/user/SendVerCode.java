/*
 * Serializable request bean holding a phone number, a validation number and a business type id.
 * All three are plain strings with no format checks, and each stays null until set.
 */
package com.dalvotix.cloud.freshstore.android.server.model.request.user;

import java.io.Serializable;

public class SendVerCode implements Serializable {
    private String tel;
    private String validateNum;
    private String businessTypeId;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getValidateNum() {
        return validateNum;
    }

    public void setValidateNum(String validateNum) {
        this.validateNum = validateNum;
    }

    public String getBusinessTypeId() {
        return businessTypeId;
    }

    public void setBusinessTypeId(String businessTypeId) {
        this.businessTypeId = businessTypeId;
    }
}
