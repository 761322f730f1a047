/*
 * Holds one package-private telephone String with plain accessors and no format check.
 */
package com.dalvotix.cloud.freshstore.bean.request;

public class SendMessageCodeParams {

    String telephone;

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
