/*
 * Holds the same order type, supply reason and remark as CreateOrderParams, but in package-private
 * fields behind accessors. The two ints default to 0 and remark to null.
 */
package com.dalvotix.cloud.freshstore.bean.request;

public class CreateReplenishmentOrderParams {

    int orderType; //订单类型
    int supplyReason; //补货原因
    String remark; //补货说明

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getSupplyReason() {
        return supplyReason;
    }

    public void setSupplyReason(int supplyReason) {
        this.supplyReason = supplyReason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
