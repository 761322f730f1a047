// Stand-in for the range date picker (com.savvi.rangedatepicker), which no registry here serves:
// the single-date calendar: the same month list as CalendarPickerView.
package com.savvi.rangedatepicker;

import android.content.Context;
import android.util.AttributeSet;

public class CalendarDatePickerView extends CalendarPickerView {
    public CalendarDatePickerView(Context context) {
        super(context);
    }

    public CalendarDatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
