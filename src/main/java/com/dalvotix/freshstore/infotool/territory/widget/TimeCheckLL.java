/*
 * Offers a start date and an end date, each shown in a TextView; tapping either row opens a
 * year-month-day picker, and the chosen date is written back as text. Callers read and set the
 * dates as plain strings. A TextWatcher attached here fires both for picker choices and for
 * setStartTime or setEndTime. Only the constructor taking an AttributeSet inflates the layout and
 * attaches the click listeners.
 */
package com.dalvotix.freshstore.infotool.territory.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview2.TimePickerView;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.freshstore.infotool.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeCheckLL extends LinearLayout {

    private LinearLayout start_time_ll, end_time_ll;
    private Context context;
    private TextView start_time_tv, end_time_tv;

    public TimeCheckLL(Context context) {
        super(context);
        this.context = context;
    }

    public TimeCheckLL(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        findView();
        initListener();
    }

    private View view;

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.time_check_ll, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(view, layoutParams);
    }

    private void findView() {
        start_time_ll = view.findViewById(R.id.start_time_ll);
        end_time_ll = view.findViewById(R.id.end_time_ll);
        start_time_tv = view.findViewById(R.id.start_time_tv);
        end_time_tv = view.findViewById(R.id.end_time_tv);
    }

    private void initListener() {
        start_time_ll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row passes the click to CrashTrail and SensorsDataAutoTrackHelper around
                // opening the picker, and the picker writes only to that row's own TextView.
                CrashTrail.getInstance().onClickEventEnter(v, TimeCheckLL.class);
                showTimePack(start_time_tv);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        end_time_ll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, TimeCheckLL.class);
                showTimePack(end_time_tv);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Returns whatever the TextView shows, so the text is in the picker's dotted format only if it
     * came from the picker or from a caller using the same format; start and end are never
     * compared here.
     */
    public String getStartTime() {
        return start_time_tv.getText().toString();
    }

    public String getEndTime() {
        return end_time_tv.getText().toString();
    }

    /**
     * A new picker is built on every tap, so no earlier choice carries over, and it opens on the
     * current moment rather than on the date already shown.
     */
    private void showTimePack(final TextView textView) {
        Calendar calendar = Calendar.getInstance();
        // Of the six type flags only the first three are true, so the picker offers year, month
        // and day with no time of day; the current calendar is passed as the range start, with no
        // end.
        TimePickerView timePickerView = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Writes a four-digit year, a two-digit month and a two-digit day joined by dots.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
                textView.setText(sdf.format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelColor(Color.parseColor("#F77B22"))//取消按钮文字颜色
                .setTitleText("选择时间").setRangDate(calendar, null).setTitleColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#F77B22"))//确定按钮文字颜色
                .build();
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show();
    }

    public void setStartTime(String startTime) {
        start_time_tv.setText(startTime);
    }

    public void setEndTime(String endTime) {
        end_time_tv.setText(endTime);
    }

    /**
     * Ignores a null watcher and skips any TextView that is null; one watcher on both views can't
     * tell which date changed.
     */
    public void addTextChangedListener(TextWatcher textWatcher) {
        if (textWatcher == null) {
            return;
        }
        if (start_time_tv != null) {
            start_time_tv.addTextChangedListener(textWatcher);
        }
        if (end_time_tv != null) {
            end_time_tv.addTextChangedListener(textWatcher);
        }
    }
}
