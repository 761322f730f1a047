/*
 * A DatePicker that reaches into the platform's inner layout to find its year, month and day
 * NumberPickers, so that it can block keyboard entry in them and hide chosen columns. Every
 * constructor calls findPickers after super, once the inner layout exists. setShowType hides
 * columns by type constant, and setMinDate and setMaxDate record that a range was set, which
 * isHasSetMinMax reports.
 */
package com.fr.android.parameter.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.fr.android.stable.IFLogger;

/**
 * 日历
 */
public class CustomDatePicker extends DatePicker {

    /**
     * 无日
     */
    public static final int NO_DAY = 0;
    /**
     * 无月
     */
    public static final int NO_MONTH = 1;
    /**
     * 无年
     */
    public static final int NO_YEAR = 2;
    /**
     * 只选择日
     */
    public static final int DAY_ONLY = 3;
    /**
     * 只选择月
     */
    public static final int MONTH_ONLY = 4;
    /**
     * 只选择年
     */
    public static final int YEAR_ONLY = 5;
    
    /**
     * Set to true by either bound setter and never reset, so it only records that a bound was set
     * at some point.
     */
    private boolean hasSetMinMax = false;
    
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;

    public CustomDatePicker(Context context) {
        super(context);
        findPickers();
    }

    public CustomDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        findPickers();
    }

    public CustomDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        findPickers();
    }
    
    @Override
    public void setMinDate(long minDate) {
        super.setMinDate(minDate);
        hasSetMinMax = true;
    }
    
    @Override
    public void setMaxDate(long maxDate) {
        super.setMaxDate(maxDate);
        hasSetMinMax = true;
    }

    /**
     * 系统日历没有提供直接修改选择器的方法，所以通过该方法取得系统内部的选择器，并禁止其输入
     */
    private void findPickers() {
        // Expects a LinearLayout at each of the two outer levels; these casts sit outside the try
        // blocks, so a mismatch there is not caught.
        LinearLayout linearLayout = (LinearLayout) getChildAt(0);
        if (linearLayout != null) {
            LinearLayout pickerContainer = (LinearLayout) linearLayout.getChildAt(0);
            if (pickerContainer != null) {
                try {
                    // by platform id, else standard orientation (year -> month -> day)
                    yearPicker = findPicker(pickerContainer, "year", 0);
                    // Each lookup may throw ClassCastException from its index fallback, which
                    // moves the search to the spaced layout below.
                    monthPicker = findPicker(pickerContainer, "month", 1);
                    dayPicker = findPicker(pickerContainer, "day", 2);
                } catch (Exception e) {
                    IFLogger.error("error in CustomDatepicker # 53 : not a standard layout");
                    try {
                        // pickers separated by other views
                        yearPicker = (NumberPicker) pickerContainer.getChildAt(0);
                        monthPicker = (NumberPicker) pickerContainer.getChildAt(2);
                        dayPicker = (NumberPicker) pickerContainer.getChildAt(4);
                    } catch (Exception e2) {
                        IFLogger.error("error in CustomDatepicker # 59 : not an known layout");
                    }
                }
            } else {
                IFLogger.error("Error in findPickers with pickerContainer == null");
            }
            
            // Input is blocked only on the pickers that were found.
            if(yearPicker != null) {
                disableInput(yearPicker);
            }
            if(monthPicker != null) {
                disableInput(monthPicker);
            }
            if(dayPicker != null) {
                disableInput(dayPicker);
            }
        }
    }
    
    private NumberPicker findPicker(LinearLayout container, String name, int index) {
        // getIdentifier returns 0 when the platform has no public id of that name. In that case,
        // or when the view found is not a NumberPicker, the child at index is cast instead, and
        // that cast throws if the child is another view type.
        int id = Resources.getSystem().getIdentifier(name, "id", "android");
        View v = id != 0 ? container.findViewById(id) : null;
        return v instanceof NumberPicker ? (NumberPicker) v : (NumberPicker) container.getChildAt(index);
    }

    private void disableInput(NumberPicker np) {
        // Only the first EditText child, the picker's text field, is made unfocusable, so the
        // keyboard cannot open while the picker still scrolls.
        final int count = np.getChildCount();
        
        for (int i = 0; i < count; i++) {
            final View child = np.getChildAt(i);
            if (child instanceof EditText) {
                child.setFocusable(false);
                break;
            }
        }
    }

    /**
     * 设置控件显示类型
     * 
     * @param type 显示类型，取值为 NO_DAY 至 YEAR_ONLY
     */
    public void setShowType(int type) {
        // Does nothing unless all three pickers were found.
        if (yearPicker == null || monthPicker == null || dayPicker == null) {
            return;
        }
        
        // Types only hide columns and never show them again, so NO_DAY followed by NO_YEAR leaves
        // only the month visible; values outside 0 to 5 change nothing.
        switch (type) {
        case NO_DAY:
            dayPicker.setVisibility(View.GONE);
            break;
        case NO_MONTH:
            monthPicker.setVisibility(View.GONE);
            break;
        case NO_YEAR:
            yearPicker.setVisibility(View.GONE);
            break;
        case DAY_ONLY:
            yearPicker.setVisibility(View.GONE);
            monthPicker.setVisibility(View.GONE);
            break;
        case MONTH_ONLY:
            yearPicker.setVisibility(View.GONE);
            dayPicker.setVisibility(View.GONE);
            break;
        case YEAR_ONLY:
            monthPicker.setVisibility(View.GONE);
            dayPicker.setVisibility(View.GONE);
            break;
        }
    }
    
    public boolean isHasSetMinMax() {
        return hasSetMinMax;
    }
}
