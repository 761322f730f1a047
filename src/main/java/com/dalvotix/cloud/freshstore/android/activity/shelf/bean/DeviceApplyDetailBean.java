/*
 * Holds two lists of the same device-detail type, so the old and the current device set of an
 * apply order can be compared entry by entry. Either list may be null when the data leaves it out.
 * Both lists are stored by reference.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf.bean;

import java.util.List;

/**
 * The devices of an apply order, before and after the change.
 */
public class DeviceApplyDetailBean {
    private List<DetailVOSBean> oldDetailVOS;
    private List<DetailVOSBean> currentDetailVOS;

    public List<DetailVOSBean> getOldDetailVOS() {
        return oldDetailVOS;
    }

    public void setOldDetailVOS(List<DetailVOSBean> oldDetailVOS) {
        this.oldDetailVOS = oldDetailVOS;
    }

    public List<DetailVOSBean> getCurrentDetailVOS() {
        return currentDetailVOS;
    }

    public void setCurrentDetailVOS(List<DetailVOSBean> currentDetailVOS) {
        this.currentDetailVOS = currentDetailVOS;
    }

    /**
     * Shared by both lists. The three sizes are whole numbers, while sectionNum is a double, so it
     * can hold a fractional count such as 2.5.
     */
    public static class DetailVOSBean {
        /**
         * Unset sizes read as 0, so a 0 can mean missing as well as a real zero.
         */
        private int linearMeter;
        private int height;
        private int depth;
        private double sectionNum;

        public int getLinearMeter() {
            return linearMeter;
        }

        public void setLinearMeter(int linearMeter) {
            this.linearMeter = linearMeter;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getDepth() {
            return depth;
        }

        public void setDepth(int depth) {
            this.depth = depth;
        }

        public double getSectionNum() {
            return sectionNum;
        }

        public void setSectionNum(double sectionNum) {
            this.sectionNum = sectionNum;
        }
    }
}
