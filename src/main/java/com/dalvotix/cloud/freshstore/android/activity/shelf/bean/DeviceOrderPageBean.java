/*
 * Wraps one page of apply orders as a result list of ResultBean rows. ResultBean repeats a subset
 * of DeviceApplyOrderBean's fields with the same names and types: order number, applicant, time,
 * audit status, and the old and new equipment type and section total. Values therefore copy across
 * one to one.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf.bean;

import java.util.List;

/**
 * A page of device apply orders.
 */
public class DeviceOrderPageBean {
    /**
     * result has no initializer, so it is null until set; a response without it yields null rather
     * than an empty list, so check it before iterating.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested row type; its primitive fields read 0 when a row lacks them.
     */
    public static class ResultBean {
        private String applyOrderNo;
        private String applyByName;
        private String applyTime;
        /**
         * auditStatus keeps the int type of DeviceApplyOrderBean.auditStatus.
         */
        private int auditStatus;
        private String shopEquipmentType;
        private String oldShopEquipmentType;
        /**
         * Section totals are doubles here too, matching DeviceApplyOrderBean, so copying between
         * the two needs no conversion.
         */
        private double totalSectionNum;
        private double oldTotalSectionNum;

        public String getApplyOrderNo() {
            return applyOrderNo;
        }

        public void setApplyOrderNo(String applyOrderNo) {
            this.applyOrderNo = applyOrderNo;
        }

        public String getApplyByName() {
            return applyByName;
        }

        public void setApplyByName(String applyByName) {
            this.applyByName = applyByName;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getShopEquipmentType() {
            return shopEquipmentType;
        }

        public void setShopEquipmentType(String shopEquipmentType) {
            this.shopEquipmentType = shopEquipmentType;
        }

        public String getOldShopEquipmentType() {
            return oldShopEquipmentType;
        }

        public void setOldShopEquipmentType(String oldShopEquipmentType) {
            this.oldShopEquipmentType = oldShopEquipmentType;
        }

        public double getTotalSectionNum() {
            return totalSectionNum;
        }

        public void setTotalSectionNum(double totalSectionNum) {
            this.totalSectionNum = totalSectionNum;
        }

        public double getOldTotalSectionNum() {
            return oldTotalSectionNum;
        }

        public void setOldTotalSectionNum(double oldTotalSectionNum) {
            this.oldTotalSectionNum = oldTotalSectionNum;
        }
    }
}
