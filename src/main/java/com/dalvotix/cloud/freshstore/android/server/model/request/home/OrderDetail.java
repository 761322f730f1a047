/*
 * Request bean for an order detail query, holding four String fields that are all null until set.
 */
package com.dalvotix.cloud.freshstore.android.server.model.request.home;

public class OrderDetail {

    private String status; //查询的是待什么的列表

    private String logicModel; //配送方式

    /**
     * Has no documented meaning; it is passed through as an opaque string.
     */
    private String delivery;

    private String sapOrderId;  //订单号

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLogicModel() {
        return logicModel;
    }

    public void setLogicModel(String logicModel) {
        this.logicModel = logicModel;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getSapOrderId() {
        return sapOrderId;
    }

    public void setSapOrderId(String sapOrderId) {
        this.sapOrderId = sapOrderId;
    }
}
