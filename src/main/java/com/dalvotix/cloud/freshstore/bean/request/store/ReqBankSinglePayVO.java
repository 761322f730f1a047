package com.dalvotix.cloud.freshstore.bean.request.store;

import java.io.Serializable;

public class ReqBankSinglePayVO implements Serializable {
    private String payPwd;
    private String orderNo;
    private String payNo;

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    // fastjson writes a bean through its getters: the pay request carries these three fields
    public String getPayPwd() {
        return payPwd;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayNo() {
        return payNo;
    }
}
