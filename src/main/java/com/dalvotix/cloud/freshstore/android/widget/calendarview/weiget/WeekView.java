/*
 * Builds a fixed row of seven weekday labels in the constructor; nothing changes after creation.
 */
package com.dalvotix.cloud.freshstore.android.widget.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The weekday heading of the calendar, Sunday first.
 */
public class WeekView extends LinearLayout {
    /**
     * The order must match the column order of the calendar's day cells.
     */
    private static final String[] WEEKS = {"日", "一", "二", "三", "四", "五", "六"};

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (String week : WEEKS) {
            TextView tv = new TextView(context);
            tv.setText(week);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.parseColor("#666666"));
            // Zero width with weight 1 splits the row into seven equal columns, whatever the
            // parent's width.
            addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
