/*
 * Request body for a device change: one modifyReason applies to every DeviceInfoBean row in
 * infoReqVOS. The list is created empty with the object, so callers can fill it through
 * getInfoReqVOS().add(...) without calling the setter first. The getter returns the live list, not
 * a copy, and setInfoReqVOS replaces it outright, including with null.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of a device change request (shopEquipmentApplyOrder/submit).
 */
public class DeviceInfoRequest {
    private String modifyReason;
    /**
     * Starts as an empty ArrayList, so a request that is built but never filled carries an empty
     * list rather than null.
     */
    private List<DeviceInfoBean> infoReqVOS = new ArrayList<>();

    public String getModifyReason() {
        return modifyReason;
    }

    public void setModifyReason(String modifyReason) {
        this.modifyReason = modifyReason;
    }

    public List<DeviceInfoBean> getInfoReqVOS() {
        return infoReqVOS;
    }

    public void setInfoReqVOS(List<DeviceInfoBean> infoReqVOS) {
        this.infoReqVOS = infoReqVOS;
    }

    /**
     * One shelf device row; it is static, so it can be created without an outer DeviceInfoRequest
     * instance.
     */
    public static class DeviceInfoBean {
        /**
         * id is a boxed Integer and can stay null, unlike the int and double fields below, which
         * read 0 until set.
         */
        private Integer id;
        private String businessCode;
        private String categoryCode;
        private String purchaseGroupCode;
        private String shopCode;
        private String shelfNo;
        private String shopEquipmentType;
        /**
         * linearMeter, height and depth are whole numbers, so a fractional measurement must be
         * converted to int before it is set and loses its fraction.
         */
        private int linearMeter;
        private int height;
        private int depth;
        /**
         * sectionNum is a double, unlike the int measurements above, so half sections such as 1.5
         * fit.
         */
        private double sectionNum;
        /**
         * status and isDelete are int flags whose values are not defined in this class; both read
         * 0 when never set.
         */
        private int status;
        private int isDelete;
        /**
         * The created and updated fields are Strings, so times travel in whatever text form the
         * caller supplies; nothing here parses or checks them.
         */
        private String createdBy;
        private String createdTime;
        private String updatedBy;
        private String updatedTime;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getBusinessCode() {
            return businessCode;
        }

        public void setBusinessCode(String businessCode) {
            this.businessCode = businessCode;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public String getPurchaseGroupCode() {
            return purchaseGroupCode;
        }

        public void setPurchaseGroupCode(String purchaseGroupCode) {
            this.purchaseGroupCode = purchaseGroupCode;
        }

        public String getShopCode() {
            return shopCode;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        public String getShelfNo() {
            return shelfNo;
        }

        public void setShelfNo(String shelfNo) {
            this.shelfNo = shelfNo;
        }

        public String getShopEquipmentType() {
            return shopEquipmentType;
        }

        public void setShopEquipmentType(String shopEquipmentType) {
            this.shopEquipmentType = shopEquipmentType;
        }

        public int getLinearMeter() {
            return linearMeter;
        }

        public void setLinearMeter(int linearMeter) {
            this.linearMeter = linearMeter;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getDepth() {
            return depth;
        }

        public void setDepth(int depth) {
            this.depth = depth;
        }

        public double getSectionNum() {
            return sectionNum;
        }

        public void setSectionNum(double sectionNum) {
            this.sectionNum = sectionNum;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }
    }
}
