/*
 * Describes one order: its id, a list of item lines, an audit description, a created time and a
 * total count. Each item line is an ItemsBean with product code and name, purchase count, unit and
 * stock unit price, all strings. Every field has a getter and a setter and nothing is computed, so
 * totalCount is never derived from the items.
 */
package com.dalvotix.cloud.freshstore.bean.model;

import java.io.Serializable;
import java.util.List;

public class OrderDetailsDto implements Serializable {
    private String orderId;
    /**
     * setItems stores the caller's list itself rather than a copy, so later edits to that list
     * change this order; it may be null.
     */
    private List<ItemsBean> items;
    private String auditDesc;
    private String createdTime;
    /**
     * Stored as given. No code here sums purchaseCount over the items, so the total and the lines
     * can disagree if one changes without the other.
     */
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

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    public void setAuditDesc(String auditDesc) {
        this.auditDesc = auditDesc;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Static and Serializable, so serializing an OrderDetailsDto with a non-empty items list does
     * not fail on its elements.
     */
    public static class ItemsBean implements Serializable {
        private String productCode;
        private String productName;
        private String purchaseCount;
        private String unit;
        /**
         * Price and count are both strings, so a line total such as count times stockUnitPrice
         * needs both parsed by the caller.
         */
        private String stockUnitPrice;

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getPurchaseCount() {
            return purchaseCount;
        }

        public void setPurchaseCount(String purchaseCount) {
            this.purchaseCount = purchaseCount;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getStockUnitPrice() {
            return stockUnitPrice;
        }

        public void setStockUnitPrice(String stockUnitPrice) {
            this.stockUnitPrice = stockUnitPrice;
        }
    }
}
