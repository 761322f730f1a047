/*
 * Collects the fields of an order request: a list of ids and a single id, int codes for
 * normalBusiness, orderType and supplyReason, and remark, reqCommit and salesCommit strings. Each
 * field sits behind a plain accessor. The int fields read 0 when never set, so an unset code and
 * an explicit 0 look the same.
 */
package com.dalvotix.cloud.freshstore.bean.request;

import java.util.List;

@SuppressWarnings("ALL")
public class CreateOrderRequest {

    /** 生鲜订货单编号 */
    private List<String> ids;

    /** 生鲜订货单编号 */
    private String id;

    /** 订单类型 */
    private int normalBusiness;

    /*** 订单类型 */
    private int orderType;

    /** 补货原因 */
    private int supplyReason;

    /** 补货说明 */
    private String remark;

    /** 要货日期修改操作 */
    private String reqCommit;

    /** 自动调整要货量申请 */
    private String salesCommit;

    public List<String> getIds() {
        return ids;
    }

    /**
     * The caller's list reference is stored as is, so later changes to that list show through
     * getIds().
     */
    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNormalBusiness() {
        return normalBusiness;
    }

    /**
     * normalBusiness is an int here but a String in GoodsListRequest and RemarkRequest.
     */
    public void setNormalBusiness(int normalBusiness) {
        this.normalBusiness = normalBusiness;
    }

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

    public String getReqCommit() {
        return reqCommit;
    }

    public void setReqCommit(String reqCommit) {
        this.reqCommit = reqCommit;
    }

    public String getSalesCommit() {
        return salesCommit;
    }

    public void setSalesCommit(String salesCommit) {
        this.salesCommit = salesCommit;
    }

}
