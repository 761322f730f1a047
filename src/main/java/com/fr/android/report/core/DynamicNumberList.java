/*
 * Holds whole numbers by index with a default for every index not stored, so callers can read any
 * index without checking bounds. Setting an index beyond the end pads the list with the default.
 * Range sums and getValueIndex read through get, so unset indexes count as the default.
 */
package com.fr.android.report.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of whole numbers (row heights, column widths, pages per sheet) that has a value at every
 * index: an index never set holds the default value. It answers sums over index ranges.
 */
public class DynamicNumberList {

    private final int defaultValue;
    private final List<Integer> values = new ArrayList<Integer>();

    public DynamicNumberList(int defaultValue) {
        this.defaultValue = defaultValue;
    }

    public int get(int index) {
        // Negative and unset indexes both give the default.
        if (index < 0 || index >= values.size()) {
            return defaultValue;
        }
        return values.get(index);
    }

    public void set(int index, int value) {
        // Negative indexes are ignored silently.
        if (index < 0) {
            return;
        }
        // Example: default 20, empty list, set(3, 5) leaves [20, 20, 20, 5].
        while (values.size() <= index) {
            values.add(defaultValue);
        }
        values.set(index, value);
    }

    /**
     * The sum of the values from start (included) to end (left out).
     */
    public int getRangeValue(int start, int end) {
        int sum = 0;
        // A negative start counts from 0, and an end at or below the start gives 0.
        for (int i = Math.max(start, 0); i < end; i++) {
            sum += get(i);
        }
        return sum;
    }

    public int getRangeValueFromZero(int end) {
        return getRangeValue(0, end);
    }

    /**
     * The index whose range holds the position: the first index at which the running sum passes
     * it (page 3 of sheets with 3 and 2 pages is in sheet 1, counting from 0).
     */
    public int getValueIndex(int position) {
        int sum = 0;
        int index = 0;
        // The limit stops the loop when values are zero or negative and the running sum never
        // passes the position; then the last stored index (or 0) is returned.
        int limit = Math.max(values.size(), 1) + Math.max(position, 0) + 1;
        while (index < limit) {
            sum += get(index);
            // Example: values [3, 2] and position 3: the sum is 3 at index 0 (not past 3), then 5
            // at index 1, so 1 is returned.
            if (sum > position) {
                return index;
            }
            index++;
        }
        return Math.max(values.size() - 1, 0);
    }
}
