/*
 * Groups an order's status, quay and reference numbers with a list of product detail entries.
 * sapOrderId and auditOrderNum are declared after their accessors, which Java permits, so the
 * field order in the source does not match the getter order.
 */
package com.dalvotix.cloud.freshstore.bean.respond.ordercreate;

import java.util.List;

public class OrderDetailListBean {

    /**
     * An int status that reads 0 until set; its text form is held separately in orderStatusDesc,
     * and nothing keeps the two matched.
     */
    private int orderStatus;
    private String orderStatusDesc;
    private String quayName;
    private String quayId;


    private List<ProductDetailVOSBean> productDetailVOS;

    public String getQuayId() {
        return quayId;
    }

    public void setQuayId(String quayId) {
        this.quayId = quayId;
    }


    public String getSapOrderId() {
        return sapOrderId;
    }

    public void setSapOrderId(String sapOrderId) {
        this.sapOrderId = sapOrderId;
    }

    private String sapOrderId;

    public String getAuditOrderNum() {
        return auditOrderNum;
    }

    public void setAuditOrderNum(String auditOrderNum) {
        this.auditOrderNum = auditOrderNum;
    }

    private String auditOrderNum;

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public void setOrderStatusDesc(String orderStatusDesc) {
        this.orderStatusDesc = orderStatusDesc;
    }

    public String getQuayName() {
        return quayName;
    }

    public void setQuayName(String quayName) {
        this.quayName = quayName;
    }

    public List<ProductDetailVOSBean> getProductDetailVOS() {
        return productDetailVOS;
    }

    /**
     * Keeps the passed list reference itself, so later changes to that list show through
     * getProductDetailVOS.
     */
    public void setProductDetailVOS(List<ProductDetailVOSBean> productDetailVOS) {
        this.productDetailVOS = productDetailVOS;
    }
}
