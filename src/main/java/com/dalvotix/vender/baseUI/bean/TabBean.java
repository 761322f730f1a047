/*
 * A plain holder whose resId is an int resource id, 0 until set, and whose tabName starts null.
 */
package com.dalvotix.vender.baseUI.bean;

/**
 * One entry of a tab grid: its label and its icon.
 */
public class TabBean {
    private String tabName;
    private int resId;

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
