// Stand-in for the range date picker (com.savvi.rangedatepicker), which no registry here serves:
// a scrolling list of months between two dates, each a grid of days. A tap selects a day (SINGLE)
// or, in RANGE mode, the first and then the last day of a range; days of the deactivated weekdays
// (Calendar.DAY_OF_WEEK values) cannot be chosen.
package com.savvi.rangedatepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class CalendarPickerView extends ListView {
    public enum SelectionMode { SINGLE, MULTIPLE, RANGE }

    private final List<Calendar> months = new ArrayList<>();
    private final List<Calendar> selected = new ArrayList<>();
    private final List<Integer> deactivatedDays = new ArrayList<>();
    private Calendar minDate;
    private Calendar maxDate;
    private DateFormat monthFormat;
    private SelectionMode mode = SelectionMode.SINGLE;
    private final MonthAdapter adapter = new MonthAdapter();

    public CalendarPickerView(Context context) {
        this(context, null);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setAdapter(adapter);
    }

    /** Shows the months from minDate up to (not including) maxDate. */
    public FluentInitializer init(Date minDate, Date maxDate, DateFormat monthFormat) {
        // No argument checks in this stub. A null date throws NullPointerException from
        // Calendar.setTime, and a minDate after maxDate just leaves no months. The library throws
        // IllegalArgumentException for a null or misordered range.
        this.minDate = dayOf(minDate);
        this.maxDate = dayOf(maxDate);
        this.monthFormat = monthFormat;
        months.clear();
        selected.clear();
        Calendar month = dayOf(minDate);
        month.set(Calendar.DAY_OF_MONTH, 1);
        while (month.before(this.maxDate)) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        adapter.notifyDataSetChanged();
        return new FluentInitializer();
    }

    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode selectionMode) {
            mode = selectionMode;
            return this;
        }

        public FluentInitializer withSelectedDate(Date date) {
            if (date != null) {
                if (mode != SelectionMode.MULTIPLE && mode != SelectionMode.RANGE) {
                    selected.clear();
                }
                // Any date is taken in this stub, even one outside minDate..maxDate or on a
                // deactivated weekday. The library throws IllegalArgumentException when a selected
                // date lies outside the range.
                select(dayOf(date));
            }
            return this;
        }

        public FluentInitializer withSelectedDates(Collection<Date> dates) {
            if (dates != null) {
                for (Date d : dates) {
                    withSelectedDate(d);
                }
            }
            return this;
        }

        public FluentInitializer withDeactivateDates(ArrayList<Integer> daysOfWeek) {
            deactivateDates(daysOfWeek);
            return this;
        }
    }

    public void deactivateDates(ArrayList<Integer> daysOfWeek) {
        deactivatedDays.clear();
        if (daysOfWeek != null) {
            deactivatedDays.addAll(daysOfWeek);
        }
        adapter.notifyDataSetChanged();
    }

    public void scrollToDate(Date date) {
        Calendar c = dayOf(date);
        for (int i = 0; i < months.size(); i++) {
            Calendar m = months.get(i);
            if (m.get(Calendar.YEAR) == c.get(Calendar.YEAR) && m.get(Calendar.MONTH) == c.get(Calendar.MONTH)) {
                setSelection(i);
                return;
            }
        }
    }

    public Date getSelectedDate() {
        return selected.isEmpty() ? null : selected.get(0).getTime();
    }

    /** The chosen days; in RANGE mode every day from the first to the last one chosen. */
    public List<Date> getSelectedDates() {
        List<Date> dates = new ArrayList<>();
        if (mode == SelectionMode.RANGE && selected.size() == 2) {
            Calendar c = (Calendar) selected.get(0).clone();
            while (!c.after(selected.get(1))) {
                dates.add(c.getTime());
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
            return dates;
        }
        for (Calendar c : selected) {
            dates.add(c.getTime());
        }
        return dates;
    }

    private static Calendar dayOf(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private boolean selectable(Calendar day) {
        return !day.before(minDate) && day.before(maxDate) && !deactivatedDays.contains(day.get(Calendar.DAY_OF_WEEK));
    }

    private void select(Calendar day) {
        switch (mode) {
            case SINGLE:
                selected.clear();
                selected.add(day);
                break;
            case MULTIPLE:
                if (!selected.remove(day)) {
                    selected.add(day);
                }
                break;
            default:
                if (selected.size() == 1 && !day.before(selected.get(0))) {
                    selected.add(day);
                } else {
                    selected.clear();
                    selected.add(day);
                }
                break;
        }
        adapter.notifyDataSetChanged();
    }

    private boolean isSelected(Calendar day) {
        if (mode == SelectionMode.RANGE && selected.size() == 2) {
            return !day.before(selected.get(0)) && !day.after(selected.get(1));
        }
        return selected.contains(day);
    }

    private class MonthAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return months.size();
        }

        @Override
        public Object getItem(int position) {
            return months.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            LinearLayout month = new LinearLayout(context);
            month.setOrientation(LinearLayout.VERTICAL);
            Calendar first = months.get(position);
            TextView title = new TextView(context);
            title.setText(monthFormat != null ? monthFormat.format(first.getTime()) : first.getTime().toString());
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, 16, 0, 16);
            month.addView(title);
            Calendar day = (Calendar) first.clone();
            int lead = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            int daysInMonth = day.getActualMaximum(Calendar.DAY_OF_MONTH);
            int cells = lead + daysInMonth;
            for (int row = 0; row * 7 < cells; row++) {
                LinearLayout week = new LinearLayout(context);
                week.setOrientation(LinearLayout.HORIZONTAL);
                for (int col = 0; col < 7; col++) {
                    int dayNumber = row * 7 + col - lead + 1;
                    TextView cell = new TextView(context);
                    cell.setGravity(Gravity.CENTER);
                    cell.setPadding(0, 20, 0, 20);
                    if (dayNumber >= 1 && dayNumber <= daysInMonth) {
                        final Calendar date = (Calendar) first.clone();
                        date.set(Calendar.DAY_OF_MONTH, dayNumber);
                        cell.setText(String.valueOf(dayNumber));
                        boolean enabled = selectable(date);
                        cell.setEnabled(enabled);
                        cell.setTextColor(!enabled ? Color.LTGRAY : isSelected(date) ? Color.WHITE : Color.DKGRAY);
                        if (isSelected(date)) {
                            cell.setBackgroundColor(0xFFF77B22);
                        }
                        cell.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                select(date);
                            }
                        });
                    }
                    week.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                }
                month.addView(week);
            }
            return month;
        }
    }
}
