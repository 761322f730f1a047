/*
 * Declares three callbacks for the month pager: a month change with its date parts and page index,
 * and two forwarded scroll events.
 */
package com.dalvotix.cloud.freshstore.android.widget.calendarview.listener;

/**
 * Month paging: the new month as {year, month, 1} and its page index, plus the pager's scroll
 * callbacks.
 */
public interface OnPagerChangeListener {
    void onPagerChanged(int[] date, int pager);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageScrollStateChanged(int state);
}
