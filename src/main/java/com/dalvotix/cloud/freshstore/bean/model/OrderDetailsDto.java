package com.dalvotix.cloud.freshstore.bean.model;

import java.io.Serializable;
import java.util.List;

public class OrderDetailsDto implements Serializable {
    private String orderId;
    private List<Object> items;
    private String auditDesc;
    private String createdTime;
    private String totalCount;

    public String getOrderId() {
        return orderId;
    }

    public List<Object> getItems() {
        return items;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public static class ItemsBean implements Serializable {
    }
}
