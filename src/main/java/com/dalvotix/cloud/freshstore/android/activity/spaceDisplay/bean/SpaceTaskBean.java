/*
 * Detail of one space display task: shelf and section counts, shop, display code, name and type
 * with its type name, task code, status, task type, and one photo entry per shelf. The shelf
 * entries use SaveSpaceInfoRequestBean.SaveSpaceInfoItemBean, the same type the save request
 * sends, so a fetched list can be added to a save request without conversion.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean;

import java.util.List;

public class SpaceTaskBean {

    /**
     * Shelf count and section count are separate ints, and neither is checked against the length
     * of shelfDisplayUrlVOS.
     */
    private int shelfNumber;
    private int shelvesSectionNumber;
    private String shopCode;
    private String shopName;
    private String spaceDisplayCode;
    private String spaceDisplayName;
    /**
     * An int code with a separate name field beside it; no mapping between the two exists in this
     * class.
     */
    private int spaceDisplayType;
    private String spaceDisplayTypeName;
    private String taskCode;
    private int taskStatus;
    /**
     * No values for the task type are documented here.
     */
    private int taskType;

    /**
     * Null until setShelfDisplayUrlVOS is called, unlike the save request's list, which starts
     * empty.
     */
    private List<SaveSpaceInfoRequestBean.SaveSpaceInfoItemBean> shelfDisplayUrlVOS;

    public int getShelfNumber() {
        return shelfNumber;
    }

    public void setShelfNumber(int shelfNumber) {
        this.shelfNumber = shelfNumber;
    }

    public int getShelvesSectionNumber() {
        return shelvesSectionNumber;
    }

    public void setShelvesSectionNumber(int shelvesSectionNumber) {
        this.shelvesSectionNumber = shelvesSectionNumber;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getSpaceDisplayCode() {
        return spaceDisplayCode;
    }

    public void setSpaceDisplayCode(String spaceDisplayCode) {
        this.spaceDisplayCode = spaceDisplayCode;
    }

    public String getSpaceDisplayName() {
        return spaceDisplayName;
    }

    public void setSpaceDisplayName(String spaceDisplayName) {
        this.spaceDisplayName = spaceDisplayName;
    }

    public int getSpaceDisplayType() {
        return spaceDisplayType;
    }

    public void setSpaceDisplayType(int spaceDisplayType) {
        this.spaceDisplayType = spaceDisplayType;
    }

    public String getSpaceDisplayTypeName() {
        return spaceDisplayTypeName;
    }

    public void setSpaceDisplayTypeName(String spaceDisplayTypeName) {
        this.spaceDisplayTypeName = spaceDisplayTypeName;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public List<SaveSpaceInfoRequestBean.SaveSpaceInfoItemBean> getShelfDisplayUrlVOS() {
        return shelfDisplayUrlVOS;
    }

    /**
     * Stores the given list reference, so later changes to that list show through the getter.
     */
    public void setShelfDisplayUrlVOS(List<SaveSpaceInfoRequestBean.SaveSpaceInfoItemBean> shelfDisplayUrlVOS) {
        this.shelfDisplayUrlVOS = shelfDisplayUrlVOS;
    }
}
