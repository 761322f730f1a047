/*
 * Holds the working state of a space display task during execution: a list of image entries for
 * SpaceImageChooser, the shelf section count, shop, display and task identifiers, the task status
 * and update information. Every String field except updatedTime starts with fixed non-null text,
 * the section count starts at 1 and the status at 1, so getters return usable values before any
 * setter runs.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean;

import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.adapter.SpaceImageChooser;

import java.util.ArrayList;
import java.util.List;

public class SpaceExecBean {

    /**
     * The list belongs to this object until setDataList replaces the reference.
     */
    List<SpaceImageChooser.ImageData> dataList = new ArrayList<>();
    private int shelvesSectionNumber = 1;//货架节数  1
    private String shopCode = "门店编码";//门店编码
    private String shopName = "门店名称";//门店名称
    private String spaceDisplayCode = "空间陈列编号";//空间陈列编号
    private String spaceDisplayName = "空间陈列名称";//空间陈列名称
    private String taskCode = "任务编码";//任务编码
    private int taskStatus = 1;//任务状态；1待执行；2待复核；3已完成
    /**
     * The only String field with no starting text, so it is null until setUpdatedTime is called.
     */
    private String updatedTime;
    /**
     * Starts at 0, the same starting value as isUpdate in SaveSpaceInfoItemBean.
     */
    private int isUpdate = 0;

    /**
     * Adds one empty ImageData, so a new object's list has size 1 rather than 0.
     */
    public SpaceExecBean() {
        dataList.add(new SpaceImageChooser.ImageData());
    }

    public List<SpaceImageChooser.ImageData> getDataList() {
        return dataList;
    }

    /**
     * Replaces the reference without copying, so the entry seeded by the constructor is dropped,
     * and null is accepted.
     */
    public void setDataList(List<SpaceImageChooser.ImageData> dataList) {
        this.dataList = dataList;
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

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }
}
