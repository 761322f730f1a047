/*
 * Deprecated, serializable request bean for a paged order list query. The fields fix the page and
 * size, a status code and optional filters. The int fields read 0 when unset, while the Integer
 * filters stay null, so a caller can tell an omitted filter from a given one.
 */
package com.dalvotix.cloud.freshstore.android.server.model.request.home;

import java.io.Serializable;

@Deprecated
public class OrderListParams implements Serializable {
    private int page;//当前页码(从0开始)
    /**
     * Holds 0 until set; the class itself applies no default size.
     */
    private int pageSize;//页面大小(默认10)
    /**
     * Primitive int, so an unset value is 0, which is none of the listed codes 1 to 5.
     */
    private int orderStat;//1 待审核  2 待发货  3 待收货 4 待评价  5 缺货订单
    /**
     * Boxed, so null means no validity filter was given, separate from 0, which means invalid.
     */
    private Integer orderEnableStat;//订单有效状态，0：无效(已删除&已取消)，1：有效
    private Integer supplyType; //订单来源
    private Integer logisticsMode;//订单配送方式 1：配送，2：自提
    private Integer dateType; //1按照日期查询 2按照日期区间查询

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getOrderStat() {
        return orderStat;
    }

    public void setOrderStat(int orderStat) {
        this.orderStat = orderStat;
    }

    public Integer getOrderEnableStat() {
        return orderEnableStat;
    }

    public void setOrderEnableStat(Integer orderEnableStat) {
        this.orderEnableStat = orderEnableStat;
    }

    public Integer getSupplyType() {
        return supplyType;
    }

    public void setSupplyType(Integer supplyType) {
        this.supplyType = supplyType;
    }

    public Integer getLogisticsMode() {
        return logisticsMode;
    }

    public void setLogisticsMode(Integer logisticsMode) {
        this.logisticsMode = logisticsMode;
    }

    public Integer getDateType() {
        return dateType;
    }

    public void setDateType(Integer dateType) {
        this.dateType = dateType;
    }
}
