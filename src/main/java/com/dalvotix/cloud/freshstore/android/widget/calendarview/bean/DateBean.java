/*
 * Holds one calendar cell: the solar date parts, the lunar names, and a type code.
 * CalendarUtil.getMonthDate sets the type to 0, 1 or 2 for the previous, shown and next month.
 */
package com.dalvotix.cloud.freshstore.android.widget.calendarview.bean;

import java.io.Serializable;

/**
 * One day cell: the solar date {year, month, day}, the lunar names {month, day} and whether it
 * belongs to the previous month (0), the shown month (1) or the next month (2).
 */
public class DateBean implements Serializable {
    private int[] solar;
    private String[] lunar;
    private int type;

    public int[] getSolar() {
        return solar;
    }

    public void setSolar(int year, int month, int day) {
        // Stores a new three-element array. The month is 1-based, as getMonthDate builds it from
        // Calendar.MONTH + 1.
        this.solar = new int[]{year, month, day};
    }

    public String[] getLunar() {
        return lunar;
    }

    public void setLunar(String[] lunar) {
        this.lunar = lunar;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
