/*
 * Serializable record of one diagram entry for a shop's display space. It holds category, display
 * combination, shelves section, shop, space and task identifiers, a file URL, and several int
 * codes. Every field has only a plain getter and setter, with no validation and no derived values,
 * so string fields stay null and int fields stay 0 until set.
 */
package com.dalvotix.cloud.freshstore.android.activity.modular.bean;

import java.io.Serializable;

public class ModularDiagram implements Serializable {

    private String categoryCode;
    private String categoryName;
    /**
     * A primitive int, so it reads 0 when never set and a missing value cannot be told apart from
     * an explicit 0.
     */
    private int position;
    private String displayCombinationCode;
    private String displayCombinationName;
    /**
     * An int code with no named constants here, so its meaning is defined by whoever sets it.
     */
    private int dataStatus;
    private String fileUrl;
    /**
     * A flag-like value kept as an int rather than a boolean, so values other than 0 and 1 pass
     * through unchecked.
     */
    private int isExist;
    private String shelvesSectionNumber;
    private String shopCode;
    private String shopName;
    private String spaceDisplayCode;
    private String spaceDisplayName;
    private String taskCode;
    /**
     * Unlike the task status that ModularListAdapter null-checks on ModularShopDiagram, this one
     * is a primitive and cannot be null. An unset value reads as 0, the value the adapter shows
     * with its status-0 label.
     */
    private int taskStatus;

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

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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

    public int getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getIsExist() {
        return isExist;
    }

    public void setIsExist(int isExist) {
        this.isExist = isExist;
    }

    public String getShelvesSectionNumber() {
        return shelvesSectionNumber;
    }

    public void setShelvesSectionNumber(String shelvesSectionNumber) {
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
}
