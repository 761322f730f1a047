/*
 * Like RefreshAdapter, but an entry from an earlier calendar day sends the request to the network,
 * however fresh freshTime would call it.
 */
package com.yh.base.http.cache.adapter;

import com.yh.base.http.cache.MemCacheManager;

import java.util.Calendar;

/**
 * A RefreshAdapter whose kept answers last only for the day they were got: one from an earlier
 * day is not served, the network is asked.
 */
public class DailyRefreshAdapter extends RefreshAdapter {

    public DailyRefreshAdapter(long freshTime) {
        super(freshTime);
    }

    @Override
    public int decide(MemCacheManager.Entry entry, long now) {
        // Example: an entry kept at 23:50 and asked for at 00:10 goes to the network, whatever
        // freshTime is.
        if (!sameDay(entry.time, now)) {
            return USE_NETWORK;
        }
        return super.decide(entry, now);
    }

    private static boolean sameDay(long a, long b) {
        // Dates are compared in the device's default time zone; year and day of year together keep
        // dates a year apart from matching.
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
                && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }
}
