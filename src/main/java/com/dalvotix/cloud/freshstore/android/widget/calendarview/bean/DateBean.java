package com.dalvotix.cloud.freshstore.android.widget.calendarview.bean;

import java.io.Serializable;

public class DateBean implements Serializable {
    private String solar;
    private String lunar;

    public String getSolar() {
        return solar;
    }

    public String getLunar() {
        return lunar;
    }
}
