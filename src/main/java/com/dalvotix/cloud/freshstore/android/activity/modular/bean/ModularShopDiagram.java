/*
 * Holds one planogram's code, name, file link and task state, read back through getters. Only the
 * code, name, status and type can be set here.
 */
package com.dalvotix.cloud.freshstore.android.activity.modular.bean;

/**
 * One planogram (模块图) of the store with its task state.
 */
public class ModularShopDiagram {
    private String spaceDisplayCode;
    private String spaceDisplayName;
    /**
     * Boxed, so a missing status stays null and must be checked before unboxing; type, by
     * contrast, is a primitive that reads as 0 when unset.
     */
    private Integer taskStatus;
    private int type;
    /**
     * This field has a getter but no setter, so nothing in this class assigns it.
     */
    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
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

    public Integer getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(Integer taskStatus) {
        this.taskStatus = taskStatus;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
