/*
 * Row contract: cell strings, a width per cell, and the cell count.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.bean;

public interface TabBean {

    String[] getRawStr();
    int[] getRawWidth();
    int getRaw();
}
