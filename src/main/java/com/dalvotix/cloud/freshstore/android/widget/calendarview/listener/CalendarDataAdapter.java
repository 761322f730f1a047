/*
 * Declares one callback that maps a day's DateBean to a string the calendar can show for that day.
 */
package com.dalvotix.cloud.freshstore.android.widget.calendarview.listener;

import com.dalvotix.cloud.freshstore.android.widget.calendarview.bean.DateBean;

/**
 * The caller's text for a day (e.g. a price), shown in the cell's second line when not empty.
 */
public interface CalendarDataAdapter {
    String convertData(DateBean date);
}
