// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry here serves:
// wheels for year, month, day, hour, minute and second (those that setType turns on), kept within
// the range set; the chosen date goes to the listener.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final String[] NAMES = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
            Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    private final int[] first = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : yearStart(1900);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : yearStart(2100);
        LinearLayout row = initViews();
        for (int i = 0; i < 6; i++) {
            final int field = i;
            wheels[i] = wheel(NAMES[i], row, options.type == null || options.type.length <= i || options.type[i]);
            // Wheels never loop here, whatever options.cyclic holds, unlike the library, which
            // passes that setting to its time wheels.
            wheels[i].setCyclic(false);
            wheels[i].setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    setTime(current(field));
                    if (mPickerOptions.timeSelectChangeListener != null) {
                        mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(current(-1).getTime());
                    }
                }
            });
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, 0, 1);
        return c;
    }

    /** The date the wheels show; a field changed by the wheel 'changed' keeps the others in range. */
    private Calendar current(int changed) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(first[0] + wheels[0].getCurrentItem(), 0, 1);
        for (int i = 1; i < 6; i++) {
            int max = c.getActualMaximum(FIELDS[i]);
            int value = Math.min(first[i] + wheels[i].getCurrentItem(), max);
            c.set(FIELDS[i], value);
        }
        return c;
    }

    public void setDate(Calendar date) {
        setTime(date);
    }

    private void setTime(Calendar wanted) {
        Calendar c = (Calendar) wanted.clone();
        if (c.before(start)) {
            c = (Calendar) start.clone();
        } else if (c.after(end)) {
            c = (Calendar) end.clone();
        }
        for (int i = 0; i < 6; i++) {
            int lo = c.getActualMinimum(FIELDS[i]);
            int hi = c.getActualMaximum(FIELDS[i]);
            if (i == 0) {
                lo = start.get(Calendar.YEAR);
                hi = end.get(Calendar.YEAR);
            } else if (sameUpTo(c, start, i)) {
                lo = Math.max(lo, start.get(FIELDS[i]));
            }
            if (i > 0 && sameUpTo(c, end, i)) {
                hi = Math.min(hi, end.get(FIELDS[i]));
            }
            first[i] = lo;
            final int from = lo;
            final int count = Math.max(0, hi - lo + 1);
            final int field = i;
            wheels[i].setAdapter(new WheelAdapter<Integer>() {
                @Override
                public int getItemsCount() {
                    return count;
                }

                @Override
                public Integer getItem(int index) {
                    return field == 1 ? from + index + 1 : from + index;
                }

                @Override
                public int indexOf(Integer o) {
                    return o - from;
                }
            });
            wheels[i].setCurrentItem(c.get(FIELDS[i]) - lo);
        }
    }

    private static boolean sameUpTo(Calendar a, Calendar b, int fieldIndex) {
        for (int i = 0; i < fieldIndex; i++) {
            if (a.get(FIELDS[i]) != b.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    public Date getTime() {
        return current(-1).getTime();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), clickView);
        }
    }
}
