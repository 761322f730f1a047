/*
 * One row of the task list: the picture shown for the row, display and combination codes and
 * names, task code and status, executor, picture update and release times, shelf section count and
 * shop. executeBy, picUpdatedTime and releaseTime have only getters, so those three fields can
 * only be filled from outside the class's own methods.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean;

/**
 * 空间陈列-任务列表
 */
public class SpaceListBean {


    /**
     * 文件地址（任务列表中展示的图片）
     * */
    private String fileUrl;

    /**
     * 空间陈列编号
     * */
    private String spaceDisplayCode;

    /**
     * 空间陈列名称
     * */
    private String spaceDisplayName;

    /**
     * 任务编码
     * */
    private String taskCode;

    /**
     * 任务状态；1待执行；2待复核；3已完成
     * */
    private int taskStatus;

    /**
     * 执行人
     * */
    private String executeBy;

    /**
     * 反馈照片更新时间
     * */
    private String picUpdatedTime;

    /**
     * 任务下发时间
     * */
    private String releaseTime;

    /**
     * 货架节数
     * */
    private double shelvesSectionNumber;

    /**
     * 门店编码
     * */
    private String shopCode;

    /**
     * 门店名称
     * */
    private String shopName;

    /**
     * The combination code and name have no field comments; like the other fields, they are null
     * until set.
     */
    private String displayCombinationCode;

    private String displayCombinationName;


    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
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

    /**
     * The field comment lists 1 (pending execution), 2 (pending review) and 3 (completed); an
     * unset value reads 0.
     */
    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    /**
     * Read-only: there is no setter, so the value stays null unless set from outside the class's
     * methods.
     */
    public String getExecuteBy() {
        return executeBy;
    }

    /**
     * Read-only like executeBy; the field comment gives this as the update time of the feedback
     * photo.
     */
    public String getPicUpdatedTime() {
        return picUpdatedTime;
    }

    /**
     * Read-only; the field comment gives this as the time the task was issued.
     */
    public String getReleaseTime() {
        return releaseTime;
    }

    /**
     * A double here, while SpaceExecBean and SpaceTaskBean hold the section count as an int, so
     * copying needs a cast; (int) 2.0 gives 2, and (int) 2.5 truncates to 2.
     */
    public double getShelvesSectionNumber() {
        return shelvesSectionNumber;
    }

    public void setShelvesSectionNumber(double shelvesSectionNumber) {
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

    public String getDisplayCombinationCode() {
        return displayCombinationCode;
    }

    public void setDisplayCombinationCode(String displayCombinationCode) {
        this.displayCombinationCode = displayCombinationCode;
    }

    public String getDisplayCombinationName() {
        return displayCombinationName;
    }

    public void setDisplayCombinationName(String displayCombinationName) {
        this.displayCombinationName = displayCombinationName;
    }
}
