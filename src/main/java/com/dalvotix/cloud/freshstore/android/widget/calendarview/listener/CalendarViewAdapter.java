/*
 * Declares one callback that receives an inflated day view with its DateBean and returns the two
 * text views for the calendar to style.
 */
package com.dalvotix.cloud.freshstore.android.widget.calendarview.listener;

import android.view.View;
import android.widget.TextView;

import com.dalvotix.cloud.freshstore.android.widget.calendarview.bean.DateBean;

/**
 * Binds a day cell made from the calendar's item layout and returns its {solar, lunar} text views,
 * which the calendar then colours and fills.
 */
public interface CalendarViewAdapter {
    TextView[] convertView(View view, DateBean date);
}
