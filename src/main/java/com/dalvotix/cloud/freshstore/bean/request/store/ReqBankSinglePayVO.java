/*
 * Carries a single payment: the pay password, the order number and the pay number. Each is a
 * String stored and returned unchanged. The password sits in a plain String field and is part of
 * the object's serialized form.
 */
package com.dalvotix.cloud.freshstore.bean.request.store;

import java.io.Serializable;

public class ReqBankSinglePayVO implements Serializable {
    private String payPwd;
    private String orderNo;
    private String payNo;

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getPayNo() {
        return payNo;
    }
}
