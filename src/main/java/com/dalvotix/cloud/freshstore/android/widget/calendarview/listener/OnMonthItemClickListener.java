/*
 * Declares one callback that carries the clicked cell's view and its DateBean.
 */
package com.dalvotix.cloud.freshstore.android.widget.calendarview.listener;

import android.view.View;

import com.dalvotix.cloud.freshstore.android.widget.calendarview.bean.DateBean;

/**
 * A click on a day of the shown month.
 */
public interface OnMonthItemClickListener {
    void onMonthItemClick(View view, DateBean date);
}
