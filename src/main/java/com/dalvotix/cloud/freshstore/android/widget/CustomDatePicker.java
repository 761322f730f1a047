/*
 * Holds three calendars. The start and end bounds are parsed once in the constructor; the
 * selection is edited by every wheel. Each wheel's select listener writes one field into
 * selectedCalendar. clampAndRefresh() then pulls the selection back inside the bounds and rebuilds
 * all five wheels' item lists, so months and days outside the range are never offered. The
 * constructor already inflates the dialog, so the configuration methods may be called right after
 * it. show() resets the selection and is the only way to open the dialog.
 */
package com.dalvotix.cloud.freshstore.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dalvotix.cloud.freshstore.databinding.CustomDatePickerBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A bottom dialog with year, month and day wheels (and hour and minute wheels when
 * showSpecificTime(true)) between a start and an end date. "Select" hands the chosen time to the
 * ResultHandler as "yyyy-MM-dd HH:mm", or as "yyyy.MM.dd" when the picker was made with the dotted
 * date format (the constructor's last argument true). Dates are read in either format, with or
 * without the time.
 */
public class CustomDatePicker {

    /**
     * Receives the formatted time when Select is tapped. It is called before the dialog is
     * dismissed.
     */
    public interface ResultHandler {
        void handle(String time);
    }

    /**
     * These are the upper bounds of the hour and minute wheels. Those wheels always list 0-23 and
     * 0-59 whatever the range; clamping keeps the chosen time inside the range instead.
     */
    private static final int MAX_MINUTE = 59;
    private static final int MAX_HOUR = 23;

    private final Context context;
    private final ResultHandler handler;
    private final boolean dotDateFormat;
    private final Calendar startCalendar = Calendar.getInstance();
    private final Calendar endCalendar = Calendar.getInstance();
    /**
     * The selection that the wheels edit. clampAndRefresh() keeps it within startCalendar to
     * endCalendar.
     */
    private final Calendar selectedCalendar = Calendar.getInstance();
    private Dialog datePickerDialog;
    private CustomDatePickerBinding binding;
    /**
     * show() reads these to decide whether hour and minute are zeroed; both default to true.
     */
    private boolean showTime = true;
    private boolean showMinute = true;
    /**
     * False when the start is after the end. show() then returns without opening the dialog.
     */
    private boolean canAccess = false;

    public CustomDatePicker(Context context, String title, ResultHandler resultHandler, String startDate, String endDate) {
        this(context, title, resultHandler, startDate, endDate, false);
    }

    public CustomDatePicker(Context context, String title, ResultHandler resultHandler, String startDate, String endDate,
                            boolean dotDateFormat) {
        this.context = context;
        this.handler = resultHandler;
        this.dotDateFormat = dotDateFormat;
        // A missing or unreadable start falls back to the epoch, and an unreadable end falls back
        // to the construction time. So with no end given, later times are clamped to the
        // construction moment, including the "now" that show() reads.
        Date start = parse(startDate);
        Date end = parse(endDate);
        startCalendar.setTime(start != null ? start : new Date(0));
        endCalendar.setTime(end != null ? end : new Date());
        canAccess = !startCalendar.after(endCalendar);
        initDialog(title);
    }

    /**
     * Tries the patterns in order and returns the first that parses, or null for null, blank or
     * unmatched text. Patterns with a time come first so that "2024-05-06 08:30" keeps its time.
     * "2024.05.06" fails the first three patterns: the dash patterns stop at the first dot, and
     * the dotted-with-time pattern runs out of text. It then matches the fourth.
     * DateFormat.parse(String) may stop before the end of the text, so characters after a match
     * are ignored.
     */
    static Date parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String[] patterns = {"yyyy-MM-dd HH:mm", "yyyy.MM.dd HH:mm", "yyyy-MM-dd", "yyyy.MM.dd", "yyyy/MM/dd"};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                // Strict parsing makes out-of-range fields such as month 13 fail, so the next
                // pattern is tried instead of the value rolling over.
                format.setLenient(false);
                return format.parse(text.trim());
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    /**
     * Builds the dialog once, full width at the bottom of the screen, and wires up Cancel, Select
     * and the five wheel listeners. The wheels get their items only from refreshWheels().
     */
    private void initDialog(String title) {
        datePickerDialog = new Dialog(context);
        datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        datePickerDialog.setCancelable(true);
        binding = CustomDatePickerBinding.inflate(LayoutInflater.from(context));
        datePickerDialog.setContentView(binding.getRoot());
        Window window = datePickerDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        // A null title keeps whatever the layout's title view already shows.
        if (title != null) {
            binding.tvTitle.setText(title);
        }
        binding.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog.dismiss();
            }
        });
        binding.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dotted format drops the time even when the hour and minute wheels are
                // visible. The other format always includes hour and minute, as 00:00 when show()
                // zeroed the hidden fields.
                String pattern = dotDateFormat ? "yyyy.MM.dd" : "yyyy-MM-dd HH:mm";
                handler.handle(new SimpleDateFormat(pattern, Locale.getDefault()).format(selectedCalendar.getTime()));
                datePickerDialog.dismiss();
            }
        });
        binding.yearPv.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // Year items are plain numbers. clampAndRefresh() may then move the whole date to
                // a bound; for example, picking the end year while the month is past the end month
                // snaps the selection to the end date.
                selectedCalendar.set(Calendar.YEAR, Integer.parseInt(text));
                clampAndRefresh();
            }
        });
        binding.monthPv.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // The day is set to 1 before the month so the lenient Calendar cannot roll over:
                // from 31 January 2023, setting February alone would give 3 March. As a result,
                // the day restarts at 1 after a month change, or jumps to the start date when that
                // is later.
                selectedCalendar.set(Calendar.DAY_OF_MONTH, 1);
                // Wheel months run 1-12, while Calendar months run 0-11.
                selectedCalendar.set(Calendar.MONTH, Integer.parseInt(text) - 1);
                clampAndRefresh();
            }
        });
        binding.dayPv.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // Day items come only from the current day range, so the value always fits the
                // selected month. parseInt reads the zero-padded text, e.g. "08" gives 8.
                selectedCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(text));
                clampAndRefresh();
            }
        });
        binding.hourPv.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selectedCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(text));
                clampAndRefresh();
            }
        });
        binding.minutePv.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selectedCalendar.set(Calendar.MINUTE, Integer.parseInt(text));
                clampAndRefresh();
            }
        });
    }

    /**
     * Moves the selection to the bound it has crossed, copying the bound's full time including
     * hour and minute. For example, with start 2023-03-15 00:00, a selection of 2023-03-10 14:20
     * becomes 2023-03-15 00:00. Every wheel is then rebuilt from the result.
     */
    private void clampAndRefresh() {
        if (selectedCalendar.before(startCalendar)) {
            selectedCalendar.setTime(startCalendar.getTime());
        } else if (selectedCalendar.after(endCalendar)) {
            selectedCalendar.setTime(endCalendar.getTime());
        }
        refreshWheels();
    }

    /**
     * Returns an inclusive list of two-digit labels. range(8, 11) gives 08, 09, 10, 11; a from
     * greater than to gives an empty list.
     */
    private static List<String> range(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        return list;
    }

    /**
     * Derives each wheel's bounds from the current selection. Months are limited only in the start
     * or end year, and days only in the start or end month. Otherwise the months are 1-12 and the
     * days run from 1 to the month's length.
     */
    private void refreshWheels() {
        int year = selectedCalendar.get(Calendar.YEAR);
        int month = selectedCalendar.get(Calendar.MONTH) + 1;
        int day = selectedCalendar.get(Calendar.DAY_OF_MONTH);
        int hour = selectedCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = selectedCalendar.get(Calendar.MINUTE);
        boolean startYear = year == startCalendar.get(Calendar.YEAR);
        boolean endYear = year == endCalendar.get(Calendar.YEAR);
        int minMonth = startYear ? startCalendar.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = endYear ? endCalendar.get(Calendar.MONTH) + 1 : 12;
        // Worked example with start 2023-03-15 and end 2024-02-10. A selection of 2023-03-20 gives
        // months 03-12 and days 15-31. A selection of 2024-02-05 gives months 01-02 and days
        // 01-10.
        boolean startMonth = startYear && month == minMonth;
        boolean endMonth = endYear && month == maxMonth;
        int minDay = startMonth ? startCalendar.get(Calendar.DAY_OF_MONTH) : 1;
        // getActualMaximum follows the selected year and month, e.g. 29 for February 2024 and 28
        // for February 2023.
        int maxDay = endMonth ? endCalendar.get(Calendar.DAY_OF_MONTH) : selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // Years are listed unpadded, from the start year to the end year inclusive.
        List<String> years = new ArrayList<>();
        for (int y = startCalendar.get(Calendar.YEAR); y <= endCalendar.get(Calendar.YEAR); y++) {
            years.add(String.valueOf(y));
        }
        set(binding.yearPv, years, String.valueOf(year));
        set(binding.monthPv, range(minMonth, maxMonth), two(month));
        set(binding.dayPv, range(minDay, maxDay), two(day));
        set(binding.hourPv, range(0, MAX_HOUR), two(hour));
        set(binding.minutePv, range(0, MAX_MINUTE), two(minute));
    }

    /**
     * Uses the same padding as range(), so the selected label matches one of the wheel's items.
     */
    private static String two(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * Replaces a wheel's items and selects the given label. Scrolling is disabled when one item or
     * none remains, e.g. the month wheel when the start and end fall in the same month.
     */
    private static void set(DatePickerView view, List<String> data, String selected) {
        view.setData(data);
        view.setSelected(selected);
        view.setCanScroll(data.size() > 1);
    }

    /**
     * Whether the hour and minute wheels are shown (before show).
     */
    public void showSpecificTime(boolean show) {
        showSpecificTime(show, show);
    }

    /**
     * Shows the hour wheel when showHour, the minute wheel when also showMinute.
     */
    public void showSpecificTime(boolean showHour, boolean showMinute) {
        // The stored flags also make show() zero the fields whose wheels are hidden. Minutes are
        // never shown without hours.
        this.showTime = showHour;
        this.showMinute = showHour && showMinute;
        int hourVisibility = showHour ? View.VISIBLE : View.GONE;
        int minuteVisibility = this.showMinute ? View.VISIBLE : View.GONE;
        binding.hourPv.setVisibility(hourVisibility);
        binding.hourText.setVisibility(hourVisibility);
        binding.minutePv.setVisibility(minuteVisibility);
        binding.minuteText.setVisibility(minuteVisibility);
    }

    /**
     * Passes the same looping setting to all five wheels.
     */
    public void setIsLoop(boolean isLoop) {
        binding.yearPv.setIsLoop(isLoop);
        binding.monthPv.setIsLoop(isLoop);
        binding.dayPv.setIsLoop(isLoop);
        binding.hourPv.setIsLoop(isLoop);
        binding.minutePv.setIsLoop(isLoop);
    }

    /**
     * Opens the picker on the given time (clamped into the range; now when it cannot be read).
     */
    public void show(String time) {
        // When the start is after the end, the call is ignored and no dialog appears.
        if (!canAccess) {
            return;
        }
        Date date = parse(time);
        selectedCalendar.setTime(date != null ? date : new Date());
        // Hidden fields are zeroed before clamping. For example, after showSpecificTime(false),
        // 2024-05-06 14:30 becomes 2024-05-06 00:00.
        if (!showTime) {
            selectedCalendar.set(Calendar.HOUR_OF_DAY, 0);
        }
        if (!showMinute) {
            selectedCalendar.set(Calendar.MINUTE, 0);
        }
        // Fills the wheels' items before the dialog appears.
        clampAndRefresh();
        datePickerDialog.show();
    }
}
