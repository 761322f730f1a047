/*
 * Pages month grids of a date range in a ViewPager: a month's index is year*12+month-1, and a page
 * position is that index minus the start month's, which is how monthOf and positionOf convert
 * between them. refresh recomputes the page count and jumps to the initial month. Every setter
 * that changes what cells show calls notifyDataSetChanged, and because MonthAdapter answers
 * POSITION_NONE, that rebuilds each live page through makeCell. A click on a day stores its date
 * as the selection and triggers the same rebuild, which recolours both the old and the new
 * selected cell.
 */
package com.dalvotix.cloud.freshstore.android.widget.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalvotix.cloud.freshstore.android.widget.calendarview.bean.DateBean;
import com.dalvotix.cloud.freshstore.android.widget.calendarview.listener.CalendarDataAdapter;
import com.dalvotix.cloud.freshstore.android.widget.calendarview.listener.CalendarViewAdapter;
import com.dalvotix.cloud.freshstore.android.widget.calendarview.listener.OnMonthItemClickListener;
import com.dalvotix.cloud.freshstore.android.widget.calendarview.listener.OnPagerChangeListener;
import com.dalvotix.cloud.freshstore.android.widget.calendarview.utils.CalendarUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A month calendar that pages between a start and an end month ("yyyy.M"). Each day cell comes from
 * the item layout through the CalendarViewAdapter, which returns its {solar, lunar} text views: the
 * second line shows the specify-map text of the day ("yyyy.M.d" or "yyyy.MM.dd" keys), else the
 * data adapter's text, else the lunar day when lunar is on. The initial day ("yyyy.M.d") is
 * selected; a click on a day of the shown month selects it and reaches the item listener.
 */
public class CalendarView extends ViewPager {
    /**
     * Start and end are {year, month}; once refresh runs, these defaults give 1800 pages
     * (positionOf(2049, 12) is 2049*12+11 - 1900*12 = 1799).
     */
    private int[] startMonth = {1900, 1};
    private int[] endMonth = {2049, 12};
    /**
     * {year, month, day}; getDateInit needs at least three parts, while only year and month choose
     * the page.
     */
    private int[] initDate;
    /**
     * Null means no day is highlighted; otherwise it is compared part by part with each cell's
     * solar date, and it may be the same array as initDate or as a cell's DateBean.
     */
    private int[] selectedDate;
    private boolean showLunar = true;
    private int itemLayoutId;
    private CalendarViewAdapter viewAdapter;
    private CalendarDataAdapter dataAdapter;
    private OnMonthItemClickListener itemClickListener;
    private OnPagerChangeListener pagerChangeListener;
    /**
     * Keys are date strings in either the unpadded or the zero-padded form; values replace the
     * second line of a cell.
     */
    private final Map<String, String> specifyMap = new HashMap<>();
    private final MonthAdapter monthAdapter = new MonthAdapter();
    /**
     * Page count; it stays 0 until refresh runs, so the pager shows no month until
     * setDateStartEnd, setDateInit or setOnCalendarViewAdapter is called.
     */
    private int count;

    public CalendarView(@NonNull Context context) {
        this(context, null);
    }

    public CalendarView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar now = Calendar.getInstance();
        // Calendar's months start at zero, so one is added to get the 1..12 month used everywhere
        // else.
        initDate = new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)};
        setAdapter(monthAdapter);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pagerChangeListener != null) {
                    pagerChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (pagerChangeListener != null) {
                    int[] ym = monthOf(position);
                    // Listeners get the first day of the newly shown month, not the selected day.
                    pagerChangeListener.onPagerChanged(new int[]{ym[0], ym[1], 1}, position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pagerChangeListener != null) {
                    pagerChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private static int[] parse(String date) {
        // Accepts both dot and hyphen separators, and the array has as many entries as there are
        // parts; a part that isn't a number throws NumberFormatException.
        String[] parts = date.split("[.\\-]");
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = Integer.parseInt(parts[i].trim());
        }
        return result;
    }

    private int[] monthOf(int position) {
        // With start 1900.1, position 13 gives index 22813, which is year 1901 (22813/12) and
        // month 2 (22813%12+1).
        int index = startMonth[0] * 12 + (startMonth[1] - 1) + position;
        return new int[]{index / 12, index % 12 + 1};
    }

    private int positionOf(int year, int month) {
        // Inverse of monthOf: with start 1900.1, positionOf(1901, 2) is 22813 - 22800 = 13; months
        // before the start give negative values.
        return (year * 12 + month - 1) - (startMonth[0] * 12 + startMonth[1] - 1);
    }

    private void refresh() {
        // An end month before the start still leaves one page.
        count = Math.max(1, positionOf(endMonth[0], endMonth[1]) + 1);
        // The pager learns the new count first, so the position set next is within range.
        monthAdapter.notifyDataSetChanged();
        // Clamped, so an initial day outside the range opens the first or the last month.
        int position = Math.max(0, Math.min(count - 1, positionOf(initDate[0], initDate[1])));
        setCurrentItem(position, false);
    }

    public CalendarView setDateStartEnd(String start, String end) {
        int[] s = parse(start);
        int[] e = parse(end);
        startMonth = new int[]{s[0], s[1]};
        endMonth = new int[]{e[0], e[1]};
        refresh();
        return this;
    }

    /**
     * The day shown first ("yyyy.M.d"); with select it is also marked as chosen.
     */
    public CalendarView setDateInit(String date, boolean select) {
        initDate = parse(date);
        // Shares the array with initDate; a later click assigns a new reference rather than
        // changing the init day.
        selectedDate = select ? initDate : null;
        refresh();
        return this;
    }

    public DateBean getDateInit() {
        DateBean bean = new DateBean();
        bean.setSolar(initDate[0], initDate[1], initDate[2]);
        bean.setLunar(CalendarUtil.solarToLunar(initDate[0], initDate[1], initDate[2]));
        // Type 1 is what makeCell treats as a day of the shown month.
        bean.setType(1);
        return bean;
    }

    public CalendarView setSpecifyMap(HashMap<String, String> map) {
        // The entries are copied in, so later changes to the caller's map don't show until this is
        // called again; null clears every mark.
        specifyMap.clear();
        if (map != null) {
            specifyMap.putAll(map);
        }
        monthAdapter.notifyDataSetChanged();
        return this;
    }

    public CalendarView setShowLunar(boolean showLunar) {
        this.showLunar = showLunar;
        monthAdapter.notifyDataSetChanged();
        return this;
    }

    public CalendarView setOnCalendarViewAdapter(int layoutId, CalendarViewAdapter adapter) {
        this.itemLayoutId = layoutId;
        this.viewAdapter = adapter;
        // Calls refresh rather than a plain notify, since it also recounts the pages and moves to
        // the initial month.
        refresh();
        return this;
    }

    public CalendarView setOnCalendarDataAdapter(CalendarDataAdapter adapter) {
        this.dataAdapter = adapter;
        monthAdapter.notifyDataSetChanged();
        return this;
    }

    public void setOnItemClickListener(OnMonthItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setCustomOnPagerChangeListener(OnPagerChangeListener listener) {
        this.pagerChangeListener = listener;
    }

    public void lastMonth() {
        // Nothing happens at the first page or, in nextMonth, at the last page (count - 1).
        if (getCurrentItem() > 0) {
            setCurrentItem(getCurrentItem() - 1, true);
        }
    }

    public void nextMonth() {
        if (getCurrentItem() < count - 1) {
            setCurrentItem(getCurrentItem() + 1, true);
        }
    }

    private String specifyText(int[] solar) {
        // For year Y, month 3 and day 5, the keys tried are "Y.3.5" and then "Y.03.05"; the
        // unpadded key wins when both exist.
        String dotted = solar[0] + "." + solar[1] + "." + solar[2];
        String padded = solar[0] + "." + (solar[1] < 10 ? "0" : "") + solar[1] + "." + (solar[2] < 10 ? "0" : "") + solar[2];
        if (specifyMap.containsKey(dotted)) {
            return specifyMap.get(dotted);
        }
        return specifyMap.get(padded);
    }

    private View makeCell(ViewGroup parent, final DateBean date) {
        View cell;
        TextView[] views;
        // The custom layout is used only when both an adapter and a non-zero layout id are set;
        // otherwise a plain two-line cell is built with the day number on top.
        if (viewAdapter != null && itemLayoutId != 0) {
            cell = LayoutInflater.from(getContext()).inflate(itemLayoutId, parent, false);
            // The adapter returns the cell's text views; index 1, if present, receives the
            // second-line text below.
            views = viewAdapter.convertView(cell, date);
        } else {
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            TextView solar = new TextView(getContext());
            TextView lunar = new TextView(getContext());
            solar.setText(String.valueOf(date.getSolar()[2]));
            box.addView(solar);
            box.addView(lunar);
            cell = box;
            views = new TextView[]{solar, lunar};
        }
        int[] solar = date.getSolar();
        // Second-line priority is the specify-map text, then the data adapter's text, then the
        // lunar entry when showLunar is on; an empty string from either source also falls through
        // to lunar.
        if (views != null && views.length > 1 && views[1] != null) {
            String text = specifyText(solar);
            if (text == null && dataAdapter != null) {
                text = dataAdapter.convertData(date);
            }
            if ((text == null || text.isEmpty()) && showLunar) {
                text = date.getLunar()[1];
            }
            views[1].setText(text == null ? "" : text);
        }
        boolean inMonth = date.getType() == 1;
        // Days outside the shown month stay INVISIBLE, keeping their grid slot so the other days
        // line up in their columns, and they get no click listener.
        if (!inMonth) {
            cell.setVisibility(View.INVISIBLE);
            return cell;
        }
        // A cell is selected only when its year, month and day all match; the selected day gets
        // white text on an orange fill.
        boolean selected = selectedDate != null && selectedDate.length >= 3 && selectedDate[0] == solar[0]
                && selectedDate[1] == solar[1] && selectedDate[2] == solar[2];
        if (views != null) {
            for (TextView tv : views) {
                if (tv != null) {
                    tv.setTextColor(selected ? Color.WHITE : Color.parseColor("#333333"));
                }
            }
        }
        cell.setBackgroundColor(selected ? Color.parseColor("#FF7E00") : Color.TRANSPARENT);
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the cell's own solar array; the full notify redraws every live page, so
                // the old highlight clears.
                selectedDate = date.getSolar();
                monthAdapter.notifyDataSetChanged();
                if (itemClickListener != null) {
                    itemClickListener.onMonthItemClick(v, date);
                }
            }
        });
        return cell;
    }

    private class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return count;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and re-create every page, which is
            // how text, lunar and selection changes reach cells already on screen.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int[] ym = monthOf(position);
            GridLayout grid = new GridLayout(getContext());
            grid.setColumnCount(7);
            // Each DateBean becomes one cell in a seven-column grid, filled row by row in list
            // order.
            List<DateBean> days = CalendarUtil.getMonthDate(ym[0], ym[1]);
            // Before the pager is laid out its width is 0, so the screen width is used instead.
            int cellWidth = getWidth() > 0 ? getWidth() / 7 : getResources().getDisplayMetrics().widthPixels / 7;
            for (DateBean day : days) {
                View cell = makeCell(grid, day);
                GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                lp.width = cellWidth;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                grid.addView(cell, lp);
            }
            container.addView(grid);
            return grid;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the grid that instantiateItem returned.
            container.removeView((View) object);
        }
    }
}
