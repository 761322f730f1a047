package com.dalvotix.cloud.freshstore.bean.model;

import java.io.Serializable;
import java.util.List;

public class OrderDetailsDto implements Serializable {
    private String orderId;
    private List<ItemsBean> items;
    private String auditDesc;
    private String createdTime;
    private String totalCount;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<ItemsBean> getItems() {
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
        private String productCode;
        private String productName;
        private String purchaseCount;
        private String unit;
        private String stockUnitPrice;

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
        }

        public String getPurchaseCount() {
            return purchaseCount;
        }

        public String getUnit() {
            return unit;
        }

        public String getStockUnitPrice() {
            return stockUnitPrice;
        }
    }
}
