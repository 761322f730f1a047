/*
 * Builds a date and time editor: a text row shows the value formatted by a pattern, and tapping it
 * reveals a panel holding a date picker and a time picker, chosen with two tabs. setFormat derives
 * the picker mode, the hour style and the am/pm flag from the pattern, then splits it into runs of
 * equal characters. setValue splits a millisecond value into year to second fields and pushes them
 * into both pickers. The picker listeners write the fields back, and refreshText rebuilds the text
 * by looking up each run in the segment map. initMinMaxDateValue parses bounds with the same
 * pattern, clamps the value and sets picker limits. setFormat must run before setValue, because
 * the hour pattern depends on it.
 */
package com.fr.android.parameter.ui.widget.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFDateUtils;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.utils.CustomDatePicker;
import com.fr.android.parameter.utils.CustomTimePicker;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 日期控件
 */
public class CoreDateTimeEditor extends CoreBaseEditor {
    /**
     * Values for pickerMode. 0 is left for mixed date and time, which neither switch over
     * pickerMode handles, so it takes their default branch or no branch.
     */
    private static final int DATE_ONLY = 1;
    private static final int TIME_ONLY = 2;
    //  日期类型 0 - 2 , 时间类型 3 - 6
    private static final int TYPE_YEAR = 0;
    private static final int TYPE_MONTH = 1;
    private static final int TYPE_DAY = 2;

    /**
     * Show code returned when a picker's fields are all present in the format or all absent.
     */
    private static final int DEFAULT_TYPE = 100;
    /**
     * Length 2 also marks the zero-padded forms "MM", "dd", "HH" and "hh" in getMonth, getDay and
     * getHour.
     */
    private static final int YY_LEN = 2;
    private static final int YYYY_LEN = 4;
    private static final int TOTAL_HOURS= 24;
    private static final int HALF_DAY = 12;
    /**
     * Values below this get a leading zero in convertStr.
     */
    private static final int DEC_MAX = 10;

    /**
     * 0 means mixed, and DATE_ONLY or TIME_ONLY are set only by setPickerMode.
     */
    private int pickerMode;
    private int year;
    /**
     * Month is stored 1-based (1 to 12), while the DatePicker calls use 0-based months.
     */
    private int month;
    private int day;
    /**
     * Holds 0 to 23 when the format has "a" or "H", and 1 to 12 otherwise, as set by setValue.
     */
    private int hour;
    private int minute;
    private int second;

    /**
     * Maps each format run, such as "yyyy" or "/", to the kind of segment generateText prints for
     * it.
     */
    private Map<String, Integer> map = new HashMap<String, Integer>();
    /**
     * Current value in epoch milliseconds, which initMinMaxDateValue clamps against the bounds.
     */
    private transient long currentTime = 0;

    /**
     * Runs of equal characters cut from format by convertFormat, in the order they appear.
     */
    private ArrayList<String> formatStr = new ArrayList<String>();
    private String hourStr ="hh";     // hh小时有上下午之分，HH没有上下午之分
    /**
     * True when the format contains "a". It makes setValue read 0 to 23 hours and shows the time
     * picker in 12-hour mode.
     */
    private boolean amPm;


    /**
     * Panel under the text row holding the tab bar and whichever picker is active.
     */
    private LinearLayout bottomLayout;
    private LinearLayout root;
    private TextView switchToDate;
    private TextView switchToTime;
    private ImageView separator, line,line1,line2;
    private CustomDatePicker customDatePicker;
    private CustomTimePicker customTimePicker;
    private LinearLayout switcher;

    private TextView textView;
    /**
     * Last text produced by generateText, which is also what the text view shows.
     */
    private String date;

    // 日期形式
    private String format;

    /**
     * Bounds in epoch milliseconds. 0 means no bound, as the "> 0" checks in initMinMaxDateValue
     * show.
     */
    private long startDate;
    private long endDate;

    /**
     * The order of calls matters: the views are built first, because setFormat touches switcher,
     * bottomLayout and the pickers, and setValue needs the amPm and hourStr that setFormat sets.
     */
    public CoreDateTimeEditor(Context context, String format, long currentTime, String startDate, String endDate){
        super(context);
        initMap();
        initWidget(context);
        initTimePicker(context);
        initLayout(context);
        initClickListener(context);

        setFormat(format);
        setValue(currentTime);
        initMinMaxDateValue(startDate, endDate);
    }

    @Override
    public void setValue(String value) {
        // The string is read as decimal epoch milliseconds, so a non-numeric value throws
        // NumberFormatException. getValue returns formatted text instead, which this method cannot
        // read back.
        setValue(Long.valueOf(value));
    }

    /**
     * Changing the format does not reformat the current text until refreshText runs again, for
     * example through setValue or getDate.
     */
    public void setFormat(String format) {
        this.format = format;

        setPickerMode();

        convertFormat();
    }

    /**
     * Decomposes the milliseconds with SimpleDateFormat, which uses the default time zone and
     * locale. It then reinitialises both pickers and rewrites the text.
     */
    public void setValue(long date){
        this.currentTime = date;

        //设置日期控件当前值
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        // Each field comes from formatting the same instant with a one-field pattern and parsing
        // the digits back to an int.
        this.year = Integer.parseInt(simpleDateFormat.format(date));
        simpleDateFormat.applyPattern("MM");
        this.month = Integer.parseInt(simpleDateFormat.format(date));
        simpleDateFormat.applyPattern("dd");
        this.day = Integer.parseInt(simpleDateFormat.format(date));
        // With the am/pm marker the hour is parsed as 0 to 23 so afternoon can be told apart.
        // Otherwise hourStr is "hh" unless the format holds "H", giving 1 to 12 or 0 to 23.
        // setFormat must run before this for the right pattern to apply.
        simpleDateFormat.applyPattern(amPm ? "HH" : hourStr);
        this.hour = Integer.parseInt(simpleDateFormat.format(date));

        simpleDateFormat.applyPattern("mm");
        this.minute = Integer.parseInt(simpleDateFormat.format(date));
        simpleDateFormat.applyPattern("ss");
        this.second = Integer.parseInt(simpleDateFormat.format(date));

        // Passes the 1-based month, and initCustomDatePicker lowers it for DatePicker.
        initCustomDatePicker(year,month,day);

        customTimePicker.setCurrentHour(hour);
        customTimePicker.setCurrentMinute(minute);
        customTimePicker.setCurrentSecond(second);
        // The listener is replaced on each call. It copies the picker's hour straight into the
        // hour field, so getHour and getAmpm interpret it in the same range.
        customTimePicker.setOnTimeChangedListener(new CustomTimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(CustomTimePicker view, int hour, int minute, int second) {
                CoreDateTimeEditor.this.hour = hour;
                CoreDateTimeEditor.this.minute = minute;
                CoreDateTimeEditor.this.second = second;
                refreshText();
                doWhenEdited();
            }
        } );
        refreshText();
    }

    /**
     * changedListener is a field initializer, so it is already set when the constructor reaches
     * this call through setValue.
     */
    private void initCustomDatePicker(int year, int monthOfYear,int dayOfMonth) {
        if(customDatePicker != null) {
            // DatePicker 的月份从 0 开始
            customDatePicker.init(year, monthOfYear - 1, dayOfMonth, changedListener);
        }
    }

    /**
     * 日期选择控件改变监听
     */
    private DatePicker.OnDateChangedListener changedListener = new DatePicker.OnDateChangedListener() {
        @Override
        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            CoreDateTimeEditor.this.year = year;
            // Converts DatePicker's 0-based month back to the 1-based value that getMonth prints,
            // so 0 becomes 1.
            CoreDateTimeEditor.this.month = monthOfYear + 1;
            CoreDateTimeEditor.this.day = dayOfMonth;
            refreshText();
            doWhenEdited();
        }
    };

    /**
     * Creates the text row, the two tabs, the tab separator and three divider lines. They are
     * arranged later in initLayout.
     */
    private void initWidget(Context context){
        pickerMode = 0;// 初始为日期时间混合，之后可根据format设置

        textView = new TextView(context);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 39)));
        textView.setPadding(IFHelper.dip2px(context, 15),0,0,0);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        textView.setTextSize(17);
        textView.setHint(IFInternationalUtil.getString(context,"fr_select_date_time"));
        // bottomLayout does not exist yet at this point. It is read only when a click happens,
        // after initLayout has run.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, CoreDateTimeEditor.class);
                bottomLayout.setVisibility(VISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The date tab starts blue because initLayout shows the date picker first.
        switchToDate = new TextView(context);
        switchToDate.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, IFHelper.dip2px(context, 38)));
        switchToDate.setPadding(IFHelper.dip2px(context, 15),0,IFHelper.dip2px(context,8),0);
        switchToDate.setGravity(Gravity.CENTER_VERTICAL);
        switchToDate.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
        switchToDate.setTextSize(17);
        switchToDate.setText(IFInternationalUtil.getString(context, "fr_date"));

        switchToTime = new TextView(context);
        switchToTime.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, IFHelper.dip2px(context, 38)));
        switchToTime.setPadding(IFHelper.dip2px(context,8),0,0,0);
        switchToTime.setGravity(Gravity.CENTER_VERTICAL);
        switchToTime.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        switchToTime.setTextSize(17);
        switchToTime.setText(IFInternationalUtil.getString(context,"fr_time"));

        // A thin vertical bar, 2 pixels wide and 18dp tall, that sits between the two tabs.
        separator = new ImageView(context);
        separator.setLayoutParams(new LinearLayout.LayoutParams(2, IFHelper.dip2px(context, 18)));
        separator.setBackgroundColor(Color.LTGRAY);

        // line goes under the text row, and line1 and line2 frame the tab bar.
        line = new ImageView(context);
        line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(getContext(), 1)));
        line.setBackgroundColor(Color.LTGRAY);

        line1 = new ImageView(context);
        line1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(getContext(), 1)));
        line1.setBackgroundColor(Color.LTGRAY);

        line2 = new ImageView(context);
        line2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(getContext(), 1)));
        line2.setBackgroundColor(Color.LTGRAY);
    }

    /**
     * Creates both pickers at 214dp tall. Only the date picker is placed by initLayout.
     */
    private void initTimePicker(Context context){
        customDatePicker = new CustomDatePicker(context);
        customDatePicker.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 214)));
        // Hides the calendar, so the date picker shows only its spinner fields.
        customDatePicker.setCalendarViewShown(false);

        customTimePicker = new CustomTimePicker(context);
        customTimePicker.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 214)));
    }

    /**
     * Replaces the text view's listener from initWidget with one that has the same effect. It also
     * wires the tabs that swap the picker under the tab bar.
     */
    private void initClickListener(Context context){
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, CoreDateTimeEditor.class);
                bottomLayout.setVisibility(VISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        switchToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, CoreDateTimeEditor.class);
                // Both pickers are removed before one is added. Removing a view that is not a
                // child does nothing, and adding the same view twice would throw because it would
                // already have a parent.
                bottomLayout.removeView(customTimePicker);
                bottomLayout.removeView(customDatePicker);

                // The picker is added at the end of bottomLayout, so it always sits below line2.
                bottomLayout.addView(customDatePicker);

                switchToDate.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
                switchToTime.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        switchToTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, CoreDateTimeEditor.class);
                bottomLayout.removeView(customDatePicker);
                bottomLayout.removeView(customTimePicker);

                bottomLayout.addView(customTimePicker);

                switchToTime.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
                switchToDate.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Builds the tree: root holds the text row, a line and bottomLayout, and bottomLayout holds
     * line1, the tab bar, line2 and the date picker.
     */
    private void initLayout(Context context){
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        switcher = new LinearLayout(context);
        switcher.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 40)));
        switcher.setGravity(Gravity.CENTER_VERTICAL);
        switcher.setOrientation(LinearLayout.HORIZONTAL);
        switcher.addView(switchToDate);
        switcher.addView(separator);
        switcher.addView(switchToTime);

        bottomLayout = new LinearLayout(context);
        bottomLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bottomLayout.setOrientation(LinearLayout.VERTICAL);
        // 日期时间切换条
        bottomLayout.addView(line1);
        bottomLayout.addView(switcher);
        bottomLayout.addView(line2);
        bottomLayout.addView(customDatePicker);

        // Pushes the panel's content to the bottom of the space it fills.
        bottomLayout.setGravity(Gravity.BOTTOM);

        root = new LinearLayout(context);
        root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(textView);
        root.addView(line);
        root.addView(bottomLayout);

        addView(root);
    }

    /**
     * For example, "yyyy-MM-dd" has no time letters and becomes DATE_ONLY, "HH:mm" becomes
     * TIME_ONLY, and "yyyy-MM-dd HH:mm" keeps the current mode. The checks are case-sensitive, so
     * "M" means month and "m" means minute.
     */
    private void setPickerMode(){
        if(format.contains("H") || format.contains("h")||format.contains("m")|| format.contains("s")){
            //时间显示监测
            if(format.contains("y") || format.contains("M")|| format.contains("d")){
            //包含日期
            }else {
                pickerMode = TIME_ONLY;
                applyPickerMode();
            }
        }else {
            //不包含时间
            pickerMode = DATE_ONLY;
            applyPickerMode();
        }

        // Once set to "HH", hourStr stays "HH" for later formats in this object.
        if (format.contains("H")){
            hourStr = "HH";
        }

        if (format.contains("a")){
            amPm = true;
        } else {
            amPm = false;
        }
        // With am/pm in the format the time picker runs in 12-hour view, and otherwise in 24-hour
        // view.
        customTimePicker.setIs24HourView(!amPm);

        // Runs after applyPickerMode, so the show codes go to the pickers that the mode kept.
        setPickerShowType();
    }

    private void setPickerShowType() {
        switch (pickerMode) {
            case DATE_ONLY:
                customDatePicker.setShowType(getShowType4Date());
                break;
            case TIME_ONLY:
                customTimePicker.setShowType(getShowType4Time());
                break;
            // Mixed mode configures both pickers, since either can be shown through the tabs.
            default:
                customTimePicker.setShowType(getShowType4Time());
                customDatePicker.setShowType(getShowType4Date());
                break;
        }
    }

    private final static int YEAR_ONLY = 5;
    private final static int MONTH_ONLY = 4;
    private final static int DAY_ONLY = 3;
    /**
     * Encodes which of y, M and d appear in the format as a show code for CustomDatePicker. For
     * example, "yyyy-MM" has y and M but no d, so it returns TYPE_YEAR (0). Both the all-present
     * case and the none-present case give DEFAULT_TYPE.
     */
    private int getShowType4Date() {
        if (format.contains("y")) {
            if (format.contains("M")) {
                if (format.contains("d")) {
                    return DEFAULT_TYPE;
                }else{
                    return TYPE_YEAR;
                }
            }else {
                if (format.contains("d")) {
                    return TYPE_MONTH;
                } else {
                    return YEAR_ONLY;
                }
            }
        } else {
            if (format.contains("M")) {
                if (format.contains("d")) {
                    return TYPE_DAY;
                }else {
                    return MONTH_ONLY;
                }
            }else {
                if (format.contains("d")) {
                    return DAY_ONLY;
                } else {
                    return DEFAULT_TYPE;
                }
            }
        }
    }

    private final static int HOUR_ONLY = 11;
    private final static int MINUTE_ONLY = 10;
    private final static int SECOND_ONLY = 9;
    private final static int NO_SECOND = 6;
    private final static int NO_MINUTE = 7;
    private final static int NO_HOUR = 8;
    /**
     * Same scheme for the time picker, using H or h, m and s. For example, "HH:mm:ss" gives
     * DEFAULT_TYPE and "mm:ss" gives NO_HOUR (8).
     */
    private int getShowType4Time() {
        if (format.contains("H")||format.contains("h")) {
            if (format.contains("m")) {
                if (format.contains("s")) {
                    return DEFAULT_TYPE;
                }else{
                    // Hour and minute without seconds returns TYPE_AMPM, whose value is 6.
                    return TYPE_AMPM;
                }
            }else {
                if (format.contains("s")) {
                    return NO_MINUTE;
                } else {
                    return HOUR_ONLY;
                }
            }
        } else {
            if (format.contains("m")) {
                if (format.contains("s")) {
                    return NO_HOUR;
                }else {
                    return MINUTE_ONLY;
                }
            }else {
                if (format.contains("s")) {
                    return SECOND_ONLY;
                } else {
                    return DEFAULT_TYPE;
                }
            }
        }
    }

    /**
     * The TYPE_ constants serve as segment kinds in map and generateText, and some of them double
     * as show codes from the methods above.
     */
    private final static int TYPE_AMPM = 6;
    private final static int TYPE_SECOND = 5;
    private final static int TYPE_MINUTE = 4;

    private final static int TYPE_HOUR = 3;
    private final static int TYPE_DELIMITER = 7;      // / - : 年月日后跟的"日" 或者汉字 中的“年，月”

    /**
     * Fills the lookup that generateText uses. Any run not listed here, such as "m", "s" or "yyy",
     * is copied into the text literally.
     */
    private void initMap(){
        String yearString = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_year_chinese"));
        String monthString = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_month"));
        String dayString = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_day"));

        map.put("yyyy", TYPE_YEAR);
        map.put("yy", TYPE_YEAR);

        map.put("MM", TYPE_MONTH);
        map.put("M", TYPE_MONTH);

        map.put("dd", TYPE_DAY);
        map.put("d", TYPE_DAY);

        map.put("HH", TYPE_HOUR);
        map.put("H", TYPE_HOUR);
        map.put("hh", TYPE_HOUR);
        map.put("h", TYPE_HOUR);

        // Only the two-letter runs are keys, so minutes and seconds print only for "mm" and "ss".
        map.put("mm", TYPE_MINUTE);
         map.put("ss", TYPE_SECOND);

        map.put("a", TYPE_AMPM);

        map.put(" ", TYPE_DELIMITER);
        map.put("/", TYPE_DELIMITER);
        map.put("-", TYPE_DELIMITER);
        map.put(":", TYPE_DELIMITER);
        // Localized year, month and day words from resources are treated as plain delimiters and
        // copied as they are.
        map.put(yearString, TYPE_DELIMITER);
        map.put(monthString, TYPE_DELIMITER);
        map.put(dayString, TYPE_DELIMITER);
        map.put(".", TYPE_DELIMITER);
    }

    /**
     * Cuts format into runs of equal characters. For example, "yyyy-MM-dd HH:mm" gives [yyyy, -,
     * MM, -, dd, space, HH, :, mm].
     */
    private void convertFormat(){
        String s = "";
        formatStr.clear();
        if (IFStringUtils.isNotBlank(format)) {
            char[] ds = format.toCharArray();
            int length = format.length();
            // Advances by the length of the run just read. Each run has at least one character, so
            // the loop always ends.
            for (int i = 0; i < length; i += s.length()) {
                s = getStr(ds, i);
                formatStr.add(s);
            }
        } else {
            IFLogger.error("empty format");
        }
    }

    /**
     * Returns the run starting at cursor. For example, cursor 0 in "yyyy-MM" extends over the four
     * y's and stops at "-", giving "yyyy".
     */
    private String getStr(char[] ds, int cursor) {
        char s = ds[cursor];
        String ret = String.valueOf(s);
        for (int i = 1; cursor + i < ds.length; i++) {
            if (IFComparatorUtils.equals(ds[cursor + i],s)) {
                ret += s;
            } else {
                break;
            }
        }
        return ret;
    }

    /**
     * Concatenates one piece per run, formatting field runs from the current fields and copying
     * delimiters and unknown runs unchanged.
     */
    private String generateText() {
        String ret = "";
        for (int i = 0; i < formatStr.size(); i++) {
            String cur = formatStr.get(i);
            if (!map.containsKey(cur)) {
                // 未识别的片段原样保留
                ret += cur;
                continue;
            }
            switch (map.get(cur)) {
                case TYPE_YEAR:
                    ret += getYear(cur);
                    break;
                case TYPE_MONTH:
                    ret += getMonth(cur);
                    break;
                case TYPE_DAY:
                    ret += getDay(cur);
                    break;
                case TYPE_HOUR:
                    ret += getHour(cur);
                    break;
                case TYPE_MINUTE:
                    ret += getMinute();
                    break;
                case TYPE_SECOND:
                    ret += getSecond();
                    break;
                case TYPE_AMPM:
                    ret += getAmpm();
                    break;
                case TYPE_DELIMITER:
                    ret += cur;
                    break;
            }
        }
        return ret;
    }

    /**
     * Receives only "yyyy" or "yy", the year keys in map. "yyyy" prints the full year.
     */
    private String getYear(String cur) {
        String year = "";
        if (cur.length() == YYYY_LEN) {
            year += this.year;
        }else {
            // For "yy" it drops the first two digits of the decimal year, so a four-digit year
            // keeps its last two.
            year = ("" + this.year).substring(YY_LEN);
        }
        return year;
    }

    /**
     * "MM" pads to two digits and "M" does not, so month 7 prints "07" or "7".
     */
    private String getMonth(String cur) {
        String month = "";
        if (cur.length() == YY_LEN){
            month = convertStr(this.month);
        }else {
            month += this.month;
        }
        return month;
    }

    /**
     * Same padding rule as getMonth, keyed on "dd" versus "d".
     */
    private String getDay(String cur) {
        String day = "";
        if (cur.length() == YY_LEN){
            day = convertStr(this.day);
        }else {
            day += this.day;
        }
        return day;
    }

    private String getHour(String cur) {
        String hour = "";
        if (cur.length() == YY_LEN) {
            // In 12-hour display, 13 to 23 map to 1 to 11 (e.g. 15 gives "03"), and 24 is shown as
            // "00". With the am/pm marker the hour holds 0 to 23.
            if (amPm) {
                if (this.hour == TOTAL_HOURS) {
                    hour = "00";
                } else if (this.hour >= HALF_DAY + 1) {
                    hour = convertStr(this.hour - HALF_DAY);
                } else {
                    hour = convertStr(this.hour);
                }
            } else {
                hour = convertStr(this.hour);
            }
        } else {
            // The single-letter "H" or "h" runs print without padding. For example, with am/pm an
            // hour of 9 gives "9", and 12 stays "12" because only 13 and above are reduced.
            if (amPm) {
                if (this.hour == TOTAL_HOURS) {
                    hour = "00";
                } else if (this.hour >= HALF_DAY + 1) {
                    hour += (this.hour - HALF_DAY);
                } else {
                    hour += this.hour;
                }
            } else {
                hour += this.hour;
            }
        }
        return hour;
    }

    /**
     * Always two digits, because only "mm" reaches here. The same holds for seconds through "ss".
     */
    private String getMinute() {
        return convertStr(minute);
    }

    private String getSecond() {
        return convertStr(second);
    }

    /**
     * Looks up the morning and afternoon words from resources on each call and picks one from the
     * stored hour.
     */
    private String getAmpm() {
        String amPmStr = "";

        String am = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_am"));
        String pm = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_pm"));
        // Hour 24 counts as morning, 12 and above as afternoon. With the marker present the stored
        // hour is 0 to 23.
        if (this.hour == TOTAL_HOURS) {
            amPmStr = am;
        } else if (this.hour >= HALF_DAY) {
            amPmStr = pm;
        } else {
            amPmStr = am;
        }
        return amPmStr;
    }

    /**
     * DATE_ONLY hides the time tab and the separator. TIME_ONLY hides the date tab and swaps in
     * the time picker. Mixed mode changes nothing.
     */
    private void applyPickerMode() {
        switch (pickerMode) {
            case DATE_ONLY:
                switcher.removeView(separator);
                switcher.removeView(switchToTime);
                switchToTime.setClickable(false );
                break;
            case TIME_ONLY:
                switchToTime.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
                // The time tab takes the 15dp left padding the date tab had, because it is now
                // first in the bar.
                switchToTime.setPadding(IFHelper.dip2px(getContext(), 15), 0, 0,0);

                switcher.removeView(separator);
                switcher.removeView(switchToDate);
                switchToDate.setClickable(false);

                bottomLayout.removeView(customDatePicker);
                bottomLayout.addView(customTimePicker);
                break;
        }
    }

    /**
     * 根据当前值刷新显示文本
     */
    private void refreshText() {
        // Every field change goes through here, so the text view and date always match the fields.
        date = generateText();
        textView.setText(date);
    }



    /**
     * 单个时间转字符串
     * @param time 单个时间
     * @return 单个时间字符串
     */
    private String convertStr(int time) {
        // Pads values below 10 with one zero, so 7 becomes "07" and 12 stays "12".
        if (time < DEC_MAX) {
            return "0" + time;
        } else {
            return "" + time;
        }
    }

    /**
     * Returns the displayed text, not milliseconds. After reset it is an empty string.
     */
    @Override
    public String getValue() {
        return String.valueOf(textView.getText());
    }

    /**
     * Rebuilds the text from the fields first, so it returns the formatted value even after reset
     * has cleared the view.
     */
    public String getDate(){
        refreshText();
        return date;
    }

    /**
     * 初始化起止日期
     */
    public void initMinMaxDateValue(String min, String max) {
        // Bounds are parsed with the editor's own format, so they must be written in that pattern.
        Date startDate = IFDateUtils.convertFormatDateString2Date(min,format);
        Date endDate = IFDateUtils.convertFormatDateString2Date(max,format);
        // A bound that parses to null keeps its previous value, which is 0 (no bound) unless set
        // before.
        this.startDate = startDate == null ? this.startDate : startDate.getTime();
        this.endDate = endDate == null ? this.endDate : endDate.getTime();

        // A picker that already has bounds is swapped for a fresh one so new bounds can be set.
        // The new picker is re-added when the old one was on screen; otherwise it is shown by the
        // switch buttons.
        if (this.customDatePicker == null || this.customDatePicker.isHasSetMinMax()){
            boolean shown = this.customDatePicker != null && this.customDatePicker.getParent() == bottomLayout;
            // customDatePicker has set the min & max,then remove it
            bottomLayout.removeView(customDatePicker);
            // The new picker has no date or listener yet. The setValue call below runs
            // initCustomDatePicker, which gives it both.
            this.customDatePicker = new CustomDatePicker(this.getContext());
            this.customDatePicker.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(getContext(), 214)));
            this.customDatePicker.setCalendarViewShown(false);
            this.customDatePicker.setShowType(getShowType4Date());

            if (shown){
                bottomLayout.addView(customDatePicker);
            }
        }

        // Clamps the current value into the bounds. For example, with start 1000, end 5000 and
        // current 7000, the value becomes 5000. A bound of 0 is skipped.
        if(this.currentTime < this.startDate && this.startDate > 0){
            setValue(this.startDate);
        }else if(this.currentTime > this.endDate && this.endDate > 0){
            setValue(this.endDate);
        }else{
            setValue(this.currentTime);
        }

        // Any exception from setting a bound is caught and dropped, so this method still returns
        // normally.
        try {
            if (this.startDate > 0){
                this.customDatePicker.setMinDate(this.startDate);
            }
            if (this.endDate > 0){
                // An end earlier than the start is raised to the start. For example, start 5000
                // and end 3000 give a maximum of 5000.
                this.endDate = Math.max(this.startDate, this.endDate);
                this.customDatePicker.setMaxDate(this.endDate);
            }
        } catch (Exception err) {
        }
    }

    /**
     * 清空输入框
     */
    public void reset() {
        // Only the visible text is cleared. The fields keep their values, so getDate still returns
        // the old value.
        textView.setText("");
    }

    /**
     * The hint replaces the initial "select date time" hint and shows whenever the text is empty,
     * for example after reset.
     */
    @Override
    public void setWaterMark(String waterMark) {
        textView.setHint(waterMark);
    }
}
