/*
 * Plain holder for one abnormal-goods order. The header fields are the order number, exception
 * type name, product count, rate, year and week, and the order carries a list of
 * AppDetailVOListBean, one per product line. Neither class holds logic: each field is read and
 * written through its accessors, with no checking or conversion, so nulls, zeros and empty lists
 * pass through as given.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal.bean;

import java.util.List;

/**
 * One abnormal-goods order with its products to handle.
 */
public class AbnormalDealListBean {
    private String applyOrderNo;
    private String exceptionTypeName;
    /**
     * productCount and rate are doubles, while the product lines carry their counts and amounts as
     * strings.
     */
    private double productCount;
    private double rate;
    private int year;
    private int week;
    /**
     * Stays null until set, since no initialiser creates the list.
     */
    private List<AppDetailVOListBean> appDetailVOList;

    public String getApplyOrderNo() {
        return applyOrderNo;
    }

    public void setApplyOrderNo(String applyOrderNo) {
        this.applyOrderNo = applyOrderNo;
    }

    public String getExceptionTypeName() {
        return exceptionTypeName;
    }

    public void setExceptionTypeName(String exceptionTypeName) {
        this.exceptionTypeName = exceptionTypeName;
    }

    public double getProductCount() {
        return productCount;
    }

    public void setProductCount(double productCount) {
        this.productCount = productCount;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public List<AppDetailVOListBean> getAppDetailVOList() {
        return appDetailVOList;
    }

    public void setAppDetailVOList(List<AppDetailVOListBean> appDetailVOList) {
        this.appDetailVOList = appDetailVOList;
    }

    /**
     * One product line of the order; amounts and counts are strings, so callers must parse them
     * before doing arithmetic.
     */
    public static class AppDetailVOListBean {
        private String id;
        private String productCode;
        private String productName;
        private String dms;
        private String inventoryAmount;
        private String inventoryCount;
        /**
         * Detailed counts as InventoryCountBean entries, kept alongside the single inventoryCount
         * string.
         */
        private List<InventoryCountBean> inventoryCountVOS;
        private String logisticsMode;
        private String auditRemark;
        /**
         * An int flag rather than a boolean, stored without any check on its value.
         */
        private int isDone;

        public String getId() {
            return id;
        }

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

        public String getDms() {
            return dms;
        }

        public void setDms(String dms) {
            this.dms = dms;
        }

        public String getInventoryAmount() {
            return inventoryAmount;
        }

        public void setInventoryAmount(String inventoryAmount) {
            this.inventoryAmount = inventoryAmount;
        }

        public String getInventoryCount() {
            return inventoryCount;
        }

        public void setInventoryCount(String inventoryCount) {
            this.inventoryCount = inventoryCount;
        }

        public List<InventoryCountBean> getInventoryCountVOS() {
            return inventoryCountVOS;
        }

        public void setInventoryCountVOS(List<InventoryCountBean> inventoryCountVOS) {
            this.inventoryCountVOS = inventoryCountVOS;
        }

        public String getLogisticsMode() {
            return logisticsMode;
        }

        public void setLogisticsMode(String logisticsMode) {
            this.logisticsMode = logisticsMode;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        public void setAuditRemark(String auditRemark) {
            this.auditRemark = auditRemark;
        }

        public int getIsDone() {
            return isDone;
        }

        public void setIsDone(int isDone) {
            this.isDone = isDone;
        }
    }
}
