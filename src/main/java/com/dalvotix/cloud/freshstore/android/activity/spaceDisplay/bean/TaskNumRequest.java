/*
 * Request identifying tasks by shop code, combination code, task code and status, each with a
 * getter and setter.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean;

public class TaskNumRequest {

    /**
     * 门店代码
     * */
    private String shopCode;

    /**
     * 空间陈列组合编码
     * */
    private String displayCombinationCode;

    /**
     * Task code and status have no field comments; the code is null until set.
     */
    private String taskCode;

    /**
     * An unset status reads 0.
     */
    private int taskStatus;


    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }


    public void setDisplayCombinationCode(String displayCombinationCode) {
        this.displayCombinationCode = displayCombinationCode;
    }

    public String getDisplayCombinationCode() {
        return displayCombinationCode;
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
}
