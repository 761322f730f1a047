/*
 * Pairs a package size with its checked state for a selectable list. packageNum is a boxed Double,
 * fixed at construction and possibly null; only the checked flag changes later, through
 * setChecked.
 */
package com.dalvotix.freshstore.smartorder.bean;

/**
 * A package size to pick on the table-quantity screen; -1 stands for "no package".
 */
public class PackageItem {
    private Double packageNum;
    private boolean isChecked;

    public PackageItem(Double packageNum, boolean isChecked) {
        this.packageNum = packageNum;
        this.isChecked = isChecked;
    }

    public Double getPackageNum() {
        return packageNum;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
