package com.dalvotix.cloud.freshstore.android.widget.calendarview.bean;

import java.io.Serializable;

public class DateBean implements Serializable {
}
