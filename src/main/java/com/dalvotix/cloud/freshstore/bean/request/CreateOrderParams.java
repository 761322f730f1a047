/*
 * Exposes order type, supply reason and remark as public fields without accessors.
 */
package com.dalvotix.cloud.freshstore.bean.request;

public class CreateOrderParams {

    public int orderType;//订单类型
    public int supplyReason;    //补货原因
    public String remark;    //补货说明
}
