/*
 * Request for saving shelf photos of one task: the task code, who executed it, and one entry per
 * shelf with its number, photo URL, update flag and update time.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean;

import java.util.ArrayList;
import java.util.List;

public class SaveSpaceInfoRequestBean {

    /**
     * Starts as an empty list and has no setter, so callers add entries to the list the getter
     * returns; it is non-null unless code in this package reassigns it.
     */
    List<SaveSpaceInfoItemBean> shelfDisplayUrlVOS = new ArrayList<>();
    String executeBy;
    String taskCode;

    public List<SaveSpaceInfoItemBean> getShelfDisplayUrlVOS() {
        return shelfDisplayUrlVOS;
    }


    public String getExecuteBy() {
        return executeBy;
    }

    public void setExecuteBy(String executeBy) {
        this.executeBy = executeBy;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    /**
     * SpaceTaskBean also uses this type for its shelf list, so its entries can go into this
     * request without conversion.
     */
    public static class SaveSpaceInfoItemBean {

        int shelvesNo;
        String shelvesUrl;
        /**
         * An int flag that starts at 0 and keeps that value unless setIsUpdate changes it.
         */
        int isUpdate = 0;
        String updatedTime;

        public int getShelvesNo() {
            return shelvesNo;
        }

        public void setShelvesNo(int shelvesNo) {
            this.shelvesNo = shelvesNo;
        }

        public String getShelvesUrl() {
            return shelvesUrl;
        }

        public void setShelvesUrl(String shelvesUrl) {
            this.shelvesUrl = shelvesUrl;
        }

        public int getIsUpdate() {
            return isUpdate;
        }

        public void setIsUpdate(int isUpdate) {
            this.isUpdate = isUpdate;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }
    }
}
