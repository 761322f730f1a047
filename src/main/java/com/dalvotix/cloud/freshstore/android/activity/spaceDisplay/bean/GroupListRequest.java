/*
 * Request holding a purchase group code, a shop code and one task status, each with a getter and
 * setter.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean;

public class GroupListRequest {

    /**
     * 采购组代码
     * */
    private String purchaseGroupCode;

    /**
     * 店铺代码
     * */
    private String shopCode;

    /**
     * 任务状态； 1待执行； 2待复核  3已完成
     * */
    private int taskStatus;


    /**
     * The field comment lists status 1 (pending execution), 2 (pending review) and 3 (completed);
     * an unset int stays 0, which is none of these.
     */
    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setPurchaseGroupCode(String purchaseGroupCode) {
        this.purchaseGroupCode = purchaseGroupCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getPurchaseGroupCode() {
        return purchaseGroupCode;
    }

    public String getShopCode() {
        return shopCode;
    }

    public int getTaskStatus() {
        return taskStatus;
    }
}
