/*
 * Wraps a list of shelf or equipment records to be saved. The outer class exposes only that list.
 * The list starts empty and is returned directly, so callers fill it by adding to the returned
 * list. Each record holds dimensions, codes, a status and audit fields, with getters and setters
 * for most of them.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf.bean;

import java.util.ArrayList;
import java.util.List;

public class SaveShelfInfoRequestBean {
    //货柜信息
    List<SaveShelfInfoItemBean> baseShopEquipmentInfoVOS = new ArrayList<>();

    public List<SaveShelfInfoItemBean> getBaseShopEquipmentInfoVOS() {
        return baseShopEquipmentInfoVOS;
    }

    public static class SaveShelfInfoItemBean {
        /**
         * Defaults to "01" and has no setter in this class, so every new item reports "01" from
         * its getter.
         */
        String shopEquipmentType = "01";//	    设备类型

        /**
         * The dimensions are whole numbers and read as 0 until they are set.
         */
        int linearMeter ;// ：		长度
        int height;//      高度
        int depth;// 	 深度
        String categoryCode;// 				设备品类
        String shelfNo;//编码
        int status;
        /**
         * Neither isDelete nor the four audit fields below have accessors in this class, and
         * isDelete stays 0 unless it is set by other means.
         */
        int isDelete;
        String shopCode;//门店编码
        String businessCode;//业务类型
        String purchaseGroupCode;//采购组织
        /**
         * Boxed, so it stays null until setId is called. setId takes an int, so once set the id is
         * never null.
         */
        Integer id;
        String createdBy;
        String updatedBy;
        String createdTime;
        String updatedTime;

        public String getShopEquipmentType() {
            return shopEquipmentType;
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

        public int getDepth() {
            return depth;
        }

        public void setDepth(int depth) {
            this.depth = depth;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public Integer getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLinearMeter() {
            return linearMeter;
        }

        public void setLinearMeter(int linearMeter) {
            this.linearMeter = linearMeter;
        }

        public String getPurchaseGroupCode() {
            return purchaseGroupCode;
        }

        public void setPurchaseGroupCode(String purchaseGroupCode) {
            this.purchaseGroupCode = purchaseGroupCode;
        }

        public String getShelfNo() {
            return shelfNo;
        }

        public void setShelfNo(String shelfNo) {
            this.shelfNo = shelfNo;
        }

        public String getShopCode() {
            return shopCode;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }


        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
