/*
 * Shows a year wheel and a quarter wheel side by side, each followed by a localized label, and
 * reports every change as a combined year and quarter pair. The constructor builds the two
 * pickers, lays them out and wires their listeners in that order, because the layout and listener
 * steps use the pickers the first step creates. Years run from 1900 to 2100 and quarters from 1 to
 * 4.
 */
package com.fr.android.parameter.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fr.android.stable.IFResourceUtil;

public class QuarterPicker extends LinearLayout {

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_START_QUARTER = 1;
    private static final int DEFAULT_END_YEAR = 2100;    //最多选到2100年
    private static final int DEFAULT_END_QUARTER = 4;

    private NumberPicker yearPicker;
    private NumberPicker quarterPicker;

    /**
     * Receives both values on any change; while it is null, changes are not reported.
     */
    private OnDateChangedListener onDateChangedListener;

    public QuarterPicker(Context context) {
        super(context);
        initWidget(context);
        initLayout(context);
        initListener();
    }

    /**
     * Both wheels fill the layout's height and take only the width they need.
     */
    private void initWidget(Context context) {
        this.yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(DEFAULT_START_YEAR);
        yearPicker.setMaxValue(DEFAULT_END_YEAR);
        yearPicker.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.quarterPicker = new NumberPicker(context);
        quarterPicker.setMinValue(DEFAULT_START_QUARTER);
        quarterPicker.setMaxValue(DEFAULT_END_QUARTER);
        quarterPicker.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void initLayout(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Views are added left to right: year wheel, year label, quarter wheel, quarter label.
        addView(this.yearPicker);
        TextView tvY = new TextView(context);
        tvY.setText(context.getString(IFResourceUtil.getStringId(context, "fr_yy")));
        tvY.setGravity(Gravity.CENTER);
        tvY.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(tvY);
        addView(this.quarterPicker);
        TextView tvQ = new TextView(context);
        tvQ.setText(context.getString(IFResourceUtil.getStringId(context, "fr_quarter")));
        tvQ.setGravity(Gravity.CENTER);
        tvQ.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(tvQ);
    }

    private void initListener() {
        // Each listener reads the other wheel's current value, so the callback always gets a
        // complete year and quarter pair.
        this.yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (QuarterPicker.this.onDateChangedListener != null) {
                    QuarterPicker.this.onDateChangedListener.onDateChange(newVal, QuarterPicker.this.quarterPicker.getValue());
                }
            }
        });
        this.quarterPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (QuarterPicker.this.onDateChangedListener != null) {
                    QuarterPicker.this.onDateChangedListener.onDateChange(QuarterPicker.this.yearPicker.getValue(), newVal);
                }
            }
        });
    }

    public void setYear (int year) {
        if (this.yearPicker != null) {
            this.yearPicker.setValue(year);
        }
    }

    public void setQuarter (int quarter) {
        if (this.quarterPicker != null) {
            this.quarterPicker.setValue(quarter);
        }
    }

    /**
     * Returns -1 only if the year picker is missing, and the constructor always creates it.
     */
    public int getYear () {
        return this.yearPicker == null ? -1 : this.yearPicker.getValue();
    }

    public int getQuarter () {
        return this.quarterPicker == null ? -1 : this.quarterPicker.getValue();
    }

    public void setOnDateChangedListener(OnDateChangedListener onDateChangedListener) {
        this.onDateChangedListener = onDateChangedListener;
    }

    /**
     * Callback for the picker's combined value, with quarter in the range 1 to 4.
     */
    public interface OnDateChangedListener {
        void onDateChange(int year, int quarter);
    }

}
