/*
 * Represents one delivery area, by code and name, together with the storage locations listed under
 * it. Each location is a FreshStorageLocationVOListBean holding its own code and name. The area
 * and location code fields share names and String types with deliveryArea and storageLoc in
 * AddGoodsRequest.
 */
package com.dalvotix.cloud.freshstore.bean.respond.ordercreate;

import java.util.List;

public class RegionInventoryBean {

    private String deliveryArea;
    private String deliveryAreaName;
    /**
     * Null until set; the setter keeps the given list reference rather than a copy.
     */
    private List<FreshStorageLocationVOListBean> freshStorageLocationVOList;

    public String getDeliveryArea() {
        return deliveryArea;
    }

    public void setDeliveryArea(String deliveryArea) {
        this.deliveryArea = deliveryArea;
    }

    public String getDeliveryAreaName() {
        return deliveryAreaName;
    }

    public void setDeliveryAreaName(String deliveryAreaName) {
        this.deliveryAreaName = deliveryAreaName;
    }

    public List<FreshStorageLocationVOListBean> getFreshStorageLocationVOList() {
        return freshStorageLocationVOList;
    }

    public void setFreshStorageLocationVOList(List<FreshStorageLocationVOListBean> freshStorageLocationVOList) {
        this.freshStorageLocationVOList = freshStorageLocationVOList;
    }

    /**
     * Static, so entries can be built without an enclosing RegionInventoryBean instance.
     */
    public static class FreshStorageLocationVOListBean {

        private String storageLoc;
        private String storageLocName;

        public String getStorageLoc() {
            return storageLoc;
        }

        public void setStorageLoc(String storageLoc) {
            this.storageLoc = storageLoc;
        }

        public String getStorageLocName() {
            return storageLocName;
        }

        public void setStorageLocName(String storageLocName) {
            this.storageLocName = storageLocName;
        }
    }
}
