/*
 * Carries one int flag from the verify-code answer. Being primitive, it reads 0 when the field is
 * never set, which differs from the registered value 1.
 */
package com.dalvotix.vender.outSource.promoter.bean;

/**
 * Answer to the verify-code request; isAdmission is 1 when the phone is already registered.
 */
public class PromoterVerifyCodeBean {

    private int isAdmission;

    public int getIsAdmission() {
        return isAdmission;
    }

    public void setIsAdmission(int isAdmission) {
        this.isAdmission = isAdmission;
    }

}
