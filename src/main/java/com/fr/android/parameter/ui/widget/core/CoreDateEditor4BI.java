/*
 * Edits one BI date, or a start and an end date in range mode, as rows that each show a label and
 * a formatted value and open a date picker when tapped. Each DateRow keeps its own parts and set
 * flag, while text() and toJSON() choose which parts to use from the shared mode. getValueJSON
 * builds JSON only from rows that are set, and setValue reads the same shape back. Only a picker
 * choice calls doWhenEdited; the setters and setValue change rows without reporting it.
 */
package com.fr.android.parameter.ui.widget.core;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fr.android.stable.IFLogger;

import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Date editor of the BI date widgets. The mode comes from the widget type:
 * {@link #MODE_YEAR} (49), {@link #MODE_RANGE} (48: a start and an end date),
 * {@link #MODE_YEAR_QUARTER} (50), {@link #MODE_YEAR_MONTH} (51) and {@link #MODE_DATE} (52).
 * Each date is kept as year, zero-based month, day and quarter (1–4), the way IFBIDateUtils
 * writes them; a row per date shows its label and value, and a tap opens a date picker.
 * {@link #getValueJSON()} gives {"year","month","day","quarter"} (the parts the mode uses), or
 * {"start":{…},"end":{…}} for a range; an unset date is left out.
 */
public class CoreDateEditor4BI extends CoreBaseEditor {

    /**
     * text() and toJSON() switch on these values; MODE_RANGE and MODE_DATE both fall to the
     * default branch, so their dates carry month and day.
     */
    public static final int MODE_YEAR = 0;
    public static final int MODE_RANGE = 1;
    public static final int MODE_YEAR_QUARTER = 2;
    public static final int MODE_YEAR_MONTH = 3;
    public static final int MODE_DATE = 4;

    /**
     * Fixed at construction; it decides whether a second row exists and which date parts are shown
     * and serialised.
     */
    private final int mode;
    private String format = "";

    private final DateRow firstRow;
    /**
     * Built only in range mode and null otherwise, which is why every second-row method checks it
     * first.
     */
    private DateRow secondRow;

    /** One date: its label, its value and the row showing them. */
    private class DateRow {
        int year;
        int month;
        int day;
        int quarter;
        /**
         * True only when the last set gave a year above zero; getValueJSON leaves out rows where
         * it is false, and pick opens such rows at today.
         */
        boolean set;
        final TextView label;
        final TextView value;

        /**
         * Adds its row to the editor as it is built, so rows appear in creation order, with the
         * first date above the second.
         */
        DateRow(Context context) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            row.setPadding(pad, pad, pad, pad);
            label = new TextView(context);
            label.setTextColor(Color.DKGRAY);
            value = new TextView(context);
            value.setGravity(Gravity.END);
            value.setTextColor(Color.BLACK);
            // Both widths are 0 with weights 1 and 2, so the label takes a third of the row and
            // the value two thirds.
            row.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            row.addView(value, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pick(DateRow.this);
                }
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        /**
         * Stores the parts and refreshes the shown text; a year of 0 or less leaves the row unset
         * and blank, though the other parts are still stored.
         */
        void set(int y, int m, int d, int q) {
            year = y;
            month = m;
            // A missing day (optInt gives 0) or a negative one becomes 1.
            day = d <= 0 ? 1 : d;
            // With no quarter given, it is derived from the zero-based month: month 7 gives 7 / 3
            // + 1 = 3, and month 11 gives 4.
            quarter = q > 0 ? q : m / 3 + 1;
            set = y > 0;
            value.setText(set ? text(this) : "");
        }

        void set(long millis) {
            if (millis <= 0) {
                clear();
                return;
            }
            // Reads the parts in the device's default time zone; quarter 0 lets set derive it from
            // the month.
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(millis);
            set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 0);
        }

        void clear() {
            year = month = day = quarter = 0;
            set = false;
            value.setText("");
        }

        /**
         * Year is always written, and the mode adds quarter, month, or month and day; a year-month
         * date writes only year and month, with the month still zero-based as stored.
         */
        JSONObject toJSON() throws JSONException {
            JSONObject json = new JSONObject();
            json.put("year", year);
            switch (mode) {
                case MODE_YEAR:
                    break;
                case MODE_YEAR_QUARTER:
                    json.put("quarter", quarter);
                    break;
                case MODE_YEAR_MONTH:
                    json.put("month", month);
                    break;
                default:
                    json.put("month", month).put("day", day);
                    break;
            }
            return json;
        }
    }

    public CoreDateEditor4BI(Context context, int mode) {
        super(context);
        this.mode = mode;
        setOrientation(VERTICAL);
        firstRow = new DateRow(context);
        if (mode == MODE_RANGE) {
            secondRow = new DateRow(context);
        }
    }

    public int getMode() {
        return mode;
    }

    /** The display pattern ("yyyy", "yyyy-MM", "yyyy-MM-dd"); empty shows "yyyy Qn" for quarters. */
    public void setFormat(String format) {
        this.format = format == null ? "" : format;
        firstRow.value.setText(firstRow.set ? text(firstRow) : "");
        if (secondRow != null) {
            secondRow.value.setText(secondRow.set ? text(secondRow) : "");
        }
    }

    public void setFirstEditorName(String name) {
        firstRow.label.setText(name);
    }

    public void setSecondEditorLabel(String name) {
        if (secondRow != null) {
            secondRow.label.setText(name);
        }
    }

    public void setFirstDateValue(int year, int month, int day, int quarter) {
        firstRow.set(year, month, day, quarter);
    }

    public void setFirstDateValue(long millis) {
        firstRow.set(millis);
    }

    public void setSecondDateValue(int year, int month, int day, int quarter) {
        if (secondRow != null) {
            secondRow.set(year, month, day, quarter);
        }
    }

    public void setSecondDateValue(long millis) {
        if (secondRow != null) {
            secondRow.set(millis);
        }
    }

    /** The value as JSON (see the class comment); an empty object when nothing is set. */
    public Object getValueJSON() {
        // Starts empty, so with nothing set the result is {} and getValue gives the string "{}".
        JSONObject json = new JSONObject();
        try {
            if (mode == MODE_RANGE) {
                // Each end is written only when its row is set, so a half-filled range gives just
                // start or just end.
                if (firstRow.set) {
                    json.put("start", firstRow.toJSON());
                }
                if (secondRow != null && secondRow.set) {
                    json.put("end", secondRow.toJSON());
                }
            } else if (firstRow.set) {
                // Outside range mode the row's own object becomes the result, with no start/end
                // wrapper.
                json = firstRow.toJSON();
            }
        } catch (JSONException e) {
            IFLogger.error("Error in BI date value");
        }
        return json;
    }

    @Override
    public String getValue() {
        return getValueJSON().toString();
    }

    /** Takes a value as getValue gives it. */
    @Override
    public void setValue(String value) {
        if (value == null || value.length() == 0) {
            reset();
            return;
        }
        try {
            JSONObject json = new JSONObject(value);
            JSONObject start = json.optJSONObject("start");
            JSONObject end = json.optJSONObject("end");
            // The range shape is recognised by a start or end object, not by the mode; outside
            // range mode an end is dropped because setSecondDateValue has no row to fill.
            if (start != null || end != null) {
                if (start != null) {
                    setFirstDateValue(start.optInt("year"), start.optInt("month"), start.optInt("day"), start.optInt("quarter"));
                } else {
                    // Only an end was given, so the first row is cleared; when no end is given,
                    // the second row keeps what it had.
                    firstRow.clear();
                }
                if (end != null) {
                    setSecondDateValue(end.optInt("year"), end.optInt("month"), end.optInt("day"), end.optInt("quarter"));
                }
            } else {
                // Missing keys read as 0, so {} or an object without a year leaves the first row
                // unset.
                setFirstDateValue(json.optInt("year"), json.optInt("month"), json.optInt("day"), json.optInt("quarter"));
            }
        } catch (JSONException e) {
            // Text that is not JSON is logged and leaves the rows unchanged.
            IFLogger.error("BI date value is not JSON: " + value);
        }
    }

    public void reset() {
        firstRow.clear();
        if (secondRow != null) {
            secondRow.clear();
        }
    }

    private void pick(final DateRow row) {
        Calendar now = Calendar.getInstance();
        int y = row.set ? row.year : now.get(Calendar.YEAR);
        int m = row.set ? row.month : now.get(Calendar.MONTH);
        int d = row.set ? row.day : now.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker month is zero-based like the rows, so the quarter is derived from it
                // directly; doWhenEdited then reports the change.
                row.set(year, month, dayOfMonth, month / 3 + 1);
                doWhenEdited();
            }
        }, y, m, d);
        dialog.show();
    }

    private String text(DateRow row) {
        // Months are shown one-based with two digits, and Locale.ROOT keeps ASCII digits:
        // zero-based month 2, day 5 shows as year-03-05.
        switch (mode) {
            case MODE_YEAR:
                return String.valueOf(row.year);
            case MODE_YEAR_QUARTER:
                return row.year + " Q" + row.quarter;
            case MODE_YEAR_MONTH:
                return String.format(Locale.ROOT, "%d-%02d", row.year, row.month + 1);
            default:
                return String.format(Locale.ROOT, "%d-%02d-%02d", row.year, row.month + 1, row.day);
        }
    }
}
