/*
 * Feedback report data with a record count string and a list of per-date items; every field is
 * public and there are no methods.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.bean;

import java.io.Serializable;
import java.util.List;

public class FeedbackReportformBean implements Serializable {
    public String recordCount;
    public List<Item> item;

    /**
     * Each item pairs a date string with a count string. Neither value is parsed.
     */
    public static class Item implements Serializable{
        public String date;
        public String count;
    }
}
